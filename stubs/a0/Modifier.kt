// Stand-in for Compose UI's Modifier and Alignment under their shrunk names (and Modifier under
// its real name). A modifier is the list of its elements; layouts only run their content here, so
// an element counts only when it gives its node an action (a NodeAction, such as clickable).
package a0

/** Modifier: k = then. */
interface o_2 : Iterable<o_2> {
    /**
     * Flattens into one list; Compose nests CombinedModifier, keeping the same order.
     */
    fun k(other: o_2): o_2 = if (other is l_2 || other === Companion) this else Chain(toList() + other.toList())

    fun then(other: o_2): o_2 = k(other)

    override fun iterator(): Iterator<o_2> = listOf(this).iterator()

    /** The empty modifier, as `Modifier` in source code. */
    companion object : o_2 {
        override fun k(other: o_2): o_2 = other
        override fun iterator(): Iterator<o_2> = emptyList<o_2>().iterator()
    }
}

private class Chain(private val elements: List<o_2>) : o_2 {
    override fun iterator(): Iterator<o_2> = elements.iterator()
}

/** A modifier element that only stands for itself (size, padding, background...). */
open class Element : o_2

/** Modifier's companion, the empty modifier. */
object l_2 : o_2 {
    @JvmField
    val b: l_2 = this

    override fun k(other: o_2): o_2 = other
    override fun iterator(): Iterator<o_2> = emptyList<o_2>().iterator()
}

/** materializeModifier. */
object a_2 {
    /**
     * Returns the modifier unchanged; Compose expands composed elements here.
     */
    @JvmStatic
    fun d(composer: O.p_2, modifier: o_2): o_2 = modifier
}

/** Alignment. */
interface g_2

/** Alignment constants. */
object b_2 {
    /** Alignment.TopStart. */
    @JvmField
    val b: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.TopStart

    /** Alignment.Top. */
    @JvmField
    val k: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.Top

    /** Alignment.CenterHorizontally. */
    @JvmField
    val n: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.CenterHorizontally

    /** Alignment.BottomEnd. */
    @JvmField
    val j: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.BottomEnd

    /** Alignment.Start. */
    @JvmField
    val m: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.Start

    /** Alignment.TopCenter. */
    @JvmField
    val c: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.TopCenter
}

/** Alignment.Horizontal. */
typealias e_2 = androidx.compose.ui.Alignment.Horizontal
