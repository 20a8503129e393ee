/*
 * Placement lambda for one line: it places placeables from startIndex up to endIndex. Main-axis
 * positions come from mainAxisPositions counted from the line start, and cross positions come from
 * alignment within crossAxisSize plus the line offset.
 */
package app.flow

import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Lambda

/**
 * Places the placeables of one line, aligning each on the cross axis.
 */
class ItemPlacementLambda(
    val lineOffsets: IntArray?,
    val lineIndex: Int,
    val startIndex: Int,
    val endIndex: Int,
    val placeables: Array<x0.Q_2?>,
    val measurePolicy: FlowMeasurePolicy,
    val crossAxisSize: Int,
    val measureScope: x0.H_2,
    val mainAxisPositions: IntArray,
) : Lambda<Unit>(1), (x0.P_2) -> Unit {

    override fun invoke(scope: x0.P_2) {
        val offsets = lineOffsets
        // Without an offsets array, every line starts at cross offset 0.
        val lineOffset = if (offsets != null) offsets[lineIndex] else 0
        val start = startIndex
        for (index in start until endIndex) {
            // Every index in the range must hold a placeable.
            val placeable = placeables[index]!!
            val parentData = placeable.h() as? FlowParentData
            measureScope.getLayoutDirection()
            val alignment: CrossAxisAlignment = if (parentData != null) {
                parentData.crossAxisAlignment ?: measurePolicy.crossAxisAlignment
            } else {
                measurePolicy.crossAxisAlignment
            }
            val height = placeable.a0()
            // The free cross space is passed to the alignment. For example, with line size 50 and
            // height 30, align receives 20; the direction is always Ltr.
            val y = alignment.align(crossAxisSize - height, LayoutDirection.Ltr) + lineOffset
            x0.P_2.d(scope, placeable, mainAxisPositions[index - start], y)
        }
    }
}
