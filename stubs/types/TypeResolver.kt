// The preferences store's corruption handler, under the name the definitions use: the store
// (modules/ModuleDefinition.kt) does not call it, so a file that can't be read fails the read.
package types

class TypeResolver(kind: Int)
