// Stand-in for Compose foundation's layout pieces under the shrunk names lowered code uses:
// FillElement and its instances (c_2: a fillMaxWidth, c fillMaxSize), padding (a_2: g all sides,
// f padding values) and the column measure policy. Nothing is measured here.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

class FillElement internal constructor() : a0.Element()

object c_2 {
    /** fillMaxWidth(). */
    @JvmField
    val a: FillElement = FillElement()

    /** fillMaxSize(). */
    @JvmField
    val c: FillElement = FillElement()

    /** fillMaxHeight(). */
    @JvmField
    val b: FillElement = FillElement()

    /** height(height). */
    @JvmStatic
    fun b(modifier: Modifier, height: Float): Modifier = modifier.height(height)

    /** size(size). */
    @JvmStatic
    fun h(modifier: Modifier, size: Float): Modifier = modifier.size(size)
}

/**
 * Its aspectRatio takes any ratio; Compose requires one above zero.
 */
object a_2 {
    /** padding(paddingValues). */
    @JvmStatic
    fun f(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    /** padding(all). */
    @JvmStatic
    fun g(modifier: Modifier, all: Float): Modifier = modifier.padding(all)

    /** aspectRatio(ratio). */
    @JvmStatic
    fun d(modifier: Modifier, ratio: Float): Modifier = modifier.then(a0.Element())

    /** The insets padding of the bars (the mask picks which); nothing here. */
    @JvmStatic
    fun e(modifier: Modifier, mask: Int): Modifier = modifier.then(a0.Element())

    /** padding(horizontal, vertical) with defaults (mask). */
    @JvmStatic
    fun i(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = modifier.padding(horizontal, vertical)

    /** padding(start, top, end) with defaults (mask). */
    @JvmStatic
    fun j(modifier: Modifier, start: Float, top: Float, end: Float, mask: Int): Modifier = modifier.padding(start, top, end, 0f)
}

/** columnMeasurePolicy: layouts do not measure here. */
fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Any?, composer: Any?, changed: Int): Any? = null
