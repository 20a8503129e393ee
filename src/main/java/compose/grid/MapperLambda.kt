/*
 * Holds shared one-argument functions picked by mode, and each cast on the input throws
 * ClassCastException on a wrong type. Mode 2 reads the two-element list that SizeLambda builds,
 * taking the first element as the index and the second as the offset.
 */
package compose.grid

import kotlin.jvm.internal.Lambda
import x0.P_2
import androidx.compose.foundation.lazy.LazyListState

/**
 * Mode 0 checks the type and returns Unit. Mode 2 builds a LazyListState from a list. Every
 * other mode returns null.
 */
class MapperLambda(arity: Int, private val mode: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                p1 as P_2
                Unit
            }

            1 -> {
                (p1 as Number).toInt()
                null
            }

            // A list with fewer than two elements throws here, since component2 reads index 1.
            2 -> {
                (p1 as List<*>).let { (firstVisibleItemIndex, firstVisibleItemScrollOffset) ->
                    LazyListState(
                        (firstVisibleItemIndex as Number).toInt(),
                        (firstVisibleItemScrollOffset as Number).toInt()
                    )
                }
            }

            else -> {
                (p1 as Number).toInt()
                null
            }
        }
    }

    /**
     * Only modes 0, 1 and 2 have shared instances.
     */
    companion object {
        @JvmField
        val ZERO = MapperLambda(1, 0)

        @JvmField
        val ONE = MapperLambda(1, 1)

        @JvmField
        val TWO = MapperLambda(1, 2)
    }
}
