// Stand-ins for the bases of DivKit's expression functions in app/query (array, number, dictionary
// and colour getters); compile-only.
package app.query

abstract class ArrayAccessor(triggerId: Int) {
    abstract fun lookupName(): String
}

abstract class ArrayNumberAccessor(triggerId: Int) {
    abstract fun lookupName(): String
}

abstract class RootAccessor(triggerId: Int) {
    abstract fun lookupName(): String
    open fun isEnabled(): Boolean = false
}

abstract class ColorAccessor(handler: Any) {
    abstract fun lookupName(): String
}

/** The colour component handlers. */
object ColorConstants {
    @JvmField
    val BLUE: (Any?, Any?) -> Any? = object : (Any?, Any?) -> Any? {
        override fun invoke(p1: Any?, p2: Any?): Any? = throw UnsupportedOperationException("stand-in")
    }
}

object IndexConstants {
    @JvmField
    val GREEN: (Any?) -> Any? = object : (Any?) -> Any? {
        override fun invoke(p1: Any?): Any? = throw UnsupportedOperationException("stand-in")
    }
}
