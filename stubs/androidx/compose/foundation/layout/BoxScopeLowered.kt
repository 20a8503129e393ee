// Stand-in for Compose foundation's BoxScopeInstance under its shrunk name (b_2.a): a = align.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

object b_2 {
    @JvmField
    val a: LoweredBoxScope = LoweredBoxScope()
}

class LoweredBoxScope internal constructor() : BoxScope {
    /** Modifier.align(alignment): layouts do not place anything here. */
    fun a(modifier: Modifier, alignment: Any?): Modifier = modifier
}
