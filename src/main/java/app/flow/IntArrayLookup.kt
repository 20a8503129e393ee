package app.flow

import androidx.compose.ui.layout.IntrinsicMeasurable
import kotlin.jvm.internal.Lambda

/**
 * Returns the precomputed size stored for the child at the given index.
 */
class IntArrayLookup(
    val values: IntArray,
    val kind: Int,
) : Lambda<Int>(3), (IntrinsicMeasurable, Int, Int) -> Int {
    /**
     * Both kinds return values[index]; the other arguments are not read, and an index outside the
     * array throws.
     */
    override fun invoke(measurable: IntrinsicMeasurable, index: Int, size: Int): Int = when (kind) {
        0 -> values[index]
        else -> values[index]
    }
}
