// Stand-in for the Compose runtime's group and key-hash helpers under their shrunk name.
package r

object c_2 {
    /** Sets the compound key hash on the node: here only the remembered slot is updated. */
    @JvmStatic
    fun m(key: Int, composer: O.p_2, value: Int, setter: Any?) {
        composer.b0(key)
    }

    /** The exception of a `when` over an enum with no matching branch (the composer's group is left as it is). */
    @JvmStatic
    fun f(composer: O.p_2, key: Int, isNode: Boolean): Throwable = NoWhenBranchMatchedException()

    /** A string built of three parts (compiler-generated concatenation). */
    @JvmStatic
    fun h(first: String?, second: String?, third: String?): String = first + second + third
}
