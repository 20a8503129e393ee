// Stand-ins for DivKit's stored values under the names the code uses.
package storedvalues

/**
 * Each subclass only keeps its name and value, which name() and value() return unchanged.
 */
sealed class StoredValue(private val name: String, private val value: Any?) {
    fun name(): String = name
    fun value(): Any? = value
}

class StringValue(name: String, value: String) : StoredValue(name, value)
class IntegerValue(name: String, value: Long) : StoredValue(name, value)
class BooleanValue(name: String, value: Boolean) : StoredValue(name, value)
class DoubleValue(name: String, value: Double) : StoredValue(name, value)
class ColorValue(name: String, value: Int) : StoredValue(name, value)
class UrlValue(name: String, value: String) : StoredValue(name, value)
class ArrayValue(name: String, value: Any?) : StoredValue(name, value)
class DictValue(name: String, value: Any?) : StoredValue(name, value)
