// Stand-ins for a library's field-type model under the names the code uses.
package fieldtypes

interface FieldType

enum class BasicFieldType : FieldType { OPTIONAL, REQUIRED }

class NamedFieldType(val inner: Any?, nullable: Boolean) : FieldType

class NestedFieldType(nullable: Boolean, val inner: Any?) : FieldType
