// Stand-in for Ktor's URL types under their shrunk names; compile-only.
package b6

/** URLBuilder: a protocol, b host, c port, e user, f password, g fragment, h path segments,
 *  i parameters, j encoded parameters, d trailing query; b() builds. */
class z_2 {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null
    @JvmField var h: Any? = null
    @JvmField var i: Any? = null
    @JvmField var j: Any? = null

    fun b(): E_2 = throw UnsupportedOperationException("stand-in")
}

/** Url: a protocol, b host, a() port, g trailing query; i/j/k/l/m the encoded path, query, user,
 *  password and fragment. */
abstract class E_2 {
    abstract val a: Any?
    abstract val b: String
    abstract val g: Boolean
    abstract val i: Lazy<Any?>
    abstract val j: Lazy<Any?>
    abstract val k: Lazy<Any?>
    abstract val l: Lazy<Any?>
    abstract val m: Lazy<Any?>
    abstract fun a(): Int
}

/** ParametersBuilder: j = appendAll. */
class x_2(size: Int) {
    fun j(parameters: Any?): Unit = throw UnsupportedOperationException("stand-in")
}
