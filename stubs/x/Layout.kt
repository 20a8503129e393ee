// Stand-in for Compose foundation's layout types under their shrunk names: scopes and padding
// values are the source-form ones (androidx/compose/foundation/layout/Layout.kt); j_2 = Arrangement
// (c Top, g spacedBy), q_2.a = columnMeasurePolicy.
package x

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy

/** RowScope. */
typealias c0_2 = androidx.compose.foundation.layout.RowScope

/** ColumnScope. */
typealias s_2 = androidx.compose.foundation.layout.ColumnScope

/** PaddingValues. */
typealias W_2 = androidx.compose.foundation.layout.PaddingValues

object j_2 {
    /** Arrangement.Start. */
    @JvmField
    val a: Arrangement.Horizontal = Arrangement.Start

    /** Arrangement.Top. */
    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top

    /** Arrangement.spacedBy(space). */
    @JvmStatic
    fun g(space: Float): g_2 = g_2(space, true, null)
}

/** The modifier the modal sheets are given (h); nothing here. */
object b_2 {
    @JvmStatic
    fun h(): a0.o_2 = a0.o_2

    /** Spacer(modifier). */
    @JvmStatic
    fun a(composer: O.p_2, modifier: a0.o_2) {
        androidx.compose.foundation.layout.Spacer(modifier)
    }
}

/** rowMeasurePolicy: layouts do not measure here. */
object a0_2 {
    @JvmStatic
    fun b(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Any?, composer: O.p_2, changed: Int): Any? = null
}

/** Arrangement.SpacedAligned(space, rtlMirror, alignment). */
class g_2(space: Float, rtlMirror: Boolean, alignment: Any?) : Arrangement.HorizontalOrVertical

/** A bias alignment (horizontal). */
class i(bias: Int, mask: Int) : androidx.compose.ui.Alignment.Horizontal

object q_2 {
    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    @JvmStatic
    fun a(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Any?, composer: O.p_2, changed: Int): Any? =
        columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed)
}

/** boxMeasurePolicy(alignment, propagateMinConstraints) under its shrunk name (e): layouts do not measure here. */
object o_2 {
    @JvmStatic
    fun e(alignment: Any?, propagateMinConstraints: Boolean): Any? = null
}
