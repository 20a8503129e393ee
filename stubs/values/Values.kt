// Stand-ins for library holder types under the names the code uses.
package values

interface ValueStore

interface Codec
