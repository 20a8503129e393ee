// Stand-ins for the types of the static valueStore and codec fields of util/ViewUtils.kt (a merged
// shrunk class); nothing sets or reads them.
package values

interface ValueStore

interface Codec
