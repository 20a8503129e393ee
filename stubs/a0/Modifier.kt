// Stand-in for Compose UI's Modifier and Alignment under their shrunk names. Layouts only run their
// content here, so modifiers carry nothing.
package a0

/** Modifier: k = then. */
interface o_2 {
    fun k(other: o_2): o_2
}

/** Modifier's companion, the empty modifier. */
object l_2 : o_2 {
    @JvmField
    val b: l_2 = this

    override fun k(other: o_2): o_2 = other
}

/** materializeModifier. */
object a_2 {
    @JvmStatic
    fun d(composer: O.p_2, modifier: o_2): o_2 = modifier
}

/** Alignment. */
interface g_2

/** Alignment constants: f Center. */
object b_2 {
    @JvmField
    val f: g_2 = object : g_2 {}
}
