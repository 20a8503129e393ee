// Stand-in for the type of the static instance field of util/ViewUtils.kt (a merged shrunk class);
// nothing sets or reads it.
package util

interface RequestBuilder
