/*
 * Saves a LazyListState as a two-element list, first visible item index then its scroll offset, in
 * the order MapperLambda.TWO reads back. p1 is only type-checked.
 */
package compose.grid

import O.d0_2
import androidx.compose.foundation.lazy.LazyListState
import kotlin.jvm.internal.Lambda

class SizeLambda(arity: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        p1 as X.a_2
        val state = p2 as LazyListState
        return listOf(
            (state.scrollPosition.index as d0_2).h(),
            (state.scrollPosition.scrollOffset as d0_2).h()
        )
    }

    companion object {
        @JvmField
        val INSTANCE = SizeLambda(2)
    }
}
