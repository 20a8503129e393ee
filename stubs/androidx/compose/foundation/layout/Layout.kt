// Stand-in for Compose foundation's layouts (source form): Box, Column, Row, FlowRow and Spacer
// open a node (carrying the modifier's actions) and run their content; nothing is measured or
// placed. Size and padding modifiers are plain elements.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@RequiresOptIn
annotation class ExperimentalLayoutApi

interface BoxScope {
    /**
     * Unlike Compose, where align adds the child's alignment to the modifier, this stub gives back
     * the receiver unchanged.
     */
    fun Modifier.align(alignment: Alignment): Modifier = this
}

interface ColumnScope {
    /** Under the shrunk name x.s_2, c is safeDrawingPadding (no window insets here). */
    companion object {
        @JvmStatic
        fun c(modifier: Modifier): Modifier = modifier
    }
}

interface RowScope {
    /**
     * Unlike Compose, where weight adds a weight element to the modifier, this stub gives back the
     * receiver unchanged.
     */
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this
}

interface FlowRowScope : RowScope

object BoxScopeInstance : BoxScope
object ColumnScopeInstance : ColumnScope
object RowScopeInstance : RowScope
private object FlowRowScopeInstance : FlowRowScope

object Arrangement {
    interface Horizontal
    interface Vertical
    interface HorizontalOrVertical : Horizontal, Vertical

    private class Of(val name: String) : HorizontalOrVertical {
        override fun toString() = name
    }

    val Start: Horizontal = Of("Start")
    val Top: Vertical = Of("Top")
    val Center: HorizontalOrVertical = Of("Center")
    val SpaceBetween: HorizontalOrVertical = Of("SpaceBetween")

    /**
     * Unlike Compose, where the arrangement puts the given space between children, this stub only
     * keeps a name that includes the space.
     */
    fun spacedBy(space: Dp): HorizontalOrVertical = Of("spacedBy($space)")
}

class PaddingValues(start: Dp, val top: Dp, end: Dp, val bottom: Dp) {
    constructor(all: Dp) : this(all, all, all, all)

    /** calculateBottomPadding, under its shrunk name. */
    fun a(): Dp = bottom

    /** calculateTopPadding, under its shrunk name. */
    fun d(): Dp = top
}

fun PaddingValues(horizontal: Dp = 0f, vertical: Dp = 0f): PaddingValues = PaddingValues(horizontal, vertical, horizontal, vertical)

@Composable
fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit = {},
) {
    Composition.current!!.node(modifier) { BoxScopeInstance.content() }
}

@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    Composition.current!!.node(modifier) { ColumnScopeInstance.content() }
}

@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) {
    Composition.current!!.node(modifier) { RowScopeInstance.content() }
}

@Composable
@ExperimentalLayoutApi
fun FlowRow(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    maxItemsInEachRow: Int = Int.MAX_VALUE,
    content: @Composable FlowRowScope.() -> Unit,
) {
    Composition.current!!.node(modifier) { FlowRowScopeInstance.content() }
}

@Composable
fun Spacer(modifier: Modifier) {
    Composition.current!!.node(modifier) {}
}

private fun Modifier.element(): Modifier = then(a0.Element())

fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = element()
fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = element()
fun Modifier.size(size: Dp): Modifier = element()
fun Modifier.width(width: Dp): Modifier = element()
fun Modifier.height(height: Dp): Modifier = element()
fun Modifier.padding(all: Dp): Modifier = element()
fun Modifier.padding(horizontal: Dp = 0f, vertical: Dp = 0f): Modifier = element()
fun Modifier.padding(start: Dp = 0f, top: Dp = 0f, end: Dp = 0f, bottom: Dp = 0f): Modifier = element()
fun Modifier.padding(paddingValues: PaddingValues): Modifier = element()
