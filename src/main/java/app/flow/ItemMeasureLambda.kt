/*
 * onMeasured callback: it writes a placeable and its size pair into one of two slot pairs of a
 * FlowOverflowState, chosen by kind. Size and placeable are always written together, so each slot
 * pair stays consistent.
 */
package app.flow

import androidx.collection.IntIntPair
import kotlin.jvm.internal.Lambda

/**
 * Stores a measured placeable and its size in [overflowState]:
 * kind 0 fills the first slot, any other kind the second.
 */
class ItemMeasureLambda(
    val overflowState: FlowOverflowState,
    val measurePolicy: FlowMeasurePolicy,
    val kind: Int,
) : Lambda<Unit>(1), (x0.Q_2?) -> Unit {

    override fun invoke(placeable: x0.Q_2?) {
        when (kind) {
            0 -> {
                val width: Int
                val height: Int
                // A null placeable still clears the slot: the size becomes (0, 0) and the stored
                // placeable becomes null.
                if (placeable != null) {
                    width = placeable.f0()
                    height = placeable.a0()
                } else {
                    width = 0
                    height = 0
                }
                val size = IntIntPair(width, height)
                overflowState.firstItemSize = size
                overflowState.firstItemPlaceable = placeable
            }
            else -> {
                val width: Int
                val height: Int
                if (placeable != null) {
                    width = placeable.f0()
                    height = placeable.a0()
                } else {
                    width = 0
                    height = 0
                }
                val size = IntIntPair(width, height)
                // Any kind other than 0 writes the second slot pair, overwriting earlier values.
                overflowState.secondItemSize = size
                overflowState.secondItemPlaceable = placeable
            }
        }
    }
}
