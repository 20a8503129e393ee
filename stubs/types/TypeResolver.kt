// The preferences store's corruption handler, under the name the definitions use: a file that can't
// be read counts as empty.
package types

class TypeResolver(private val kind: Int)
