// Stand-ins for a library's field-type model under the names the code uses.
package fieldtypes

interface FieldType

enum class BasicFieldType : FieldType { OPTIONAL, REQUIRED }

class NamedFieldType(val inner: Any?, val nullable: Boolean) : FieldType

class NestedFieldType(val nullable: Boolean, val inner: Any?) : FieldType
