// Stand-ins for the field types that withNullability of util/ViewUtils.kt (a merged shrunk class)
// rebuilds, under the names the code uses.
package fieldtypes

interface FieldType

enum class BasicFieldType : FieldType { OPTIONAL, REQUIRED }

class NamedFieldType(val inner: Any?, nullable: Boolean) : FieldType

class NestedFieldType(nullable: Boolean, val inner: Any?) : FieldType
