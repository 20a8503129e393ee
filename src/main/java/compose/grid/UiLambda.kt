/*
 * Keeps a composable's arguments in untyped slots so invoke can call it again with the composer it
 * is given. Each constructor sets the mode and fills the same seven slots plus flag. invoke then
 * casts each slot back according to that mode, so a slot's type is fixed per mode, not per field.
 * Every constructor sets every lateinit slot, and p2 is only cast to Number.
 */
package compose.grid

import K.E_2
import K.F0_2
import com.google.android.gms.internal.measurement.C1_2
import com.google.android.gms.internal.measurement.Z1_2
import h0.S_2
import kotlin.jvm.internal.Lambda
import app.flow.W_2
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Restarts one of three composables, chosen by mode, with the captured arguments.
class UiLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {

    /**
     * Fixed by the constructor: 0, 1 or 2. Any value other than 0 or 1 runs the F0_2.i branch.
     */
    private var mode: Int = 0

    /**
     * Modes 0 and 1 put modifier, state, verticalArrangement, horizontalAlignment and
     * flingBehavior in first through fifth. Mode 2 puts onClick, modifier, shape, elevation and
     * border there. Moving an argument to another slot means changing the matching cast in invoke
     * too.
     */
    private lateinit var first: Any
    private lateinit var second: Any
    private var flag: Boolean = false
    private lateinit var third: Any
    private lateinit var fourth: Any
    private lateinit var fifth: Any
    /**
     * Holds contentPadding in every mode, so it is the one slot passed without a cast.
     */
    private lateinit var sixth: W_2
    private lateinit var callback: Function<*>
    /**
     * Stored as given; invoke sets bit 0 on changed in every mode.
     */
    private var changed: Int = 0
    private var changedSecond: Int = 0

    constructor(
        onClick: Function0<*>,
        modifier: a0.l_2,
        enabled: Boolean,
        shape: S_2,
        elevation: E_2,
        border: t.v_2,
        contentPadding: W_2,
        content: W.a_2,
        changed: Int,
        changedSecond: Int
    ) : super(2) {
        mode = 2
        this.first = onClick
        this.second = modifier
        this.flag = enabled
        this.third = shape
        this.fourth = elevation
        this.fifth = border
        this.sixth = contentPadding
        this.callback = content
        this.changed = changed
        this.changedSecond = changedSecond
    }

    /**
     * Takes the same parameter types as the mode 0 constructor in a different order, so the
     * caller's argument order alone picks mode 1. Both constructors fill the slots alike.
     */
    constructor(
        modifier: Modifier,
        state: LazyListState,
        contentPadding: W_2,
        flingBehavior: v.m_2,
        reverseLayout: Boolean,
        horizontalAlignment: Alignment.Horizontal,
        verticalArrangement: x.h_2,
        content: Function1<*, *>,
        changed: Int,
        changedSecond: Int
    ) : super(2) {
        mode = 1
        this.first = modifier
        this.second = state
        this.sixth = contentPadding
        this.fifth = flingBehavior
        this.flag = reverseLayout
        this.fourth = horizontalAlignment
        this.third = verticalArrangement
        this.callback = content
        this.changed = changed
        this.changedSecond = changedSecond
    }

    constructor(
        modifier: Modifier,
        state: LazyListState,
        contentPadding: W_2,
        verticalArrangement: x.h_2,
        horizontalAlignment: Alignment.Horizontal,
        flingBehavior: v.m_2,
        reverseLayout: Boolean,
        content: Function1<*, *>,
        changed: Int,
        changedSecond: Int
    ) : super(2) {
        mode = 0
        this.first = modifier
        this.second = state
        this.sixth = contentPadding
        this.third = verticalArrangement
        this.fourth = horizontalAlignment
        this.fifth = flingBehavior
        this.flag = reverseLayout
        this.callback = content
        this.changed = changed
        this.changedSecond = changedSecond
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (mode) {
            0 -> {
                val composer = p1 as O.p_2
                (p2 as Number).toInt()
                // changed or 1 sets bit 0 before O.d_2.W, and changedSecond goes through as
                // stored.
                val changedFlags = O.d_2.W(changed or 1)
                // Arguments go as content, horizontalAlignment, modifier, flingBehavior,
                // verticalArrangement, contentPadding, state, reverseLayout, the same order as the
                // Z1_2.b call below.
                C1_2.d(
                    changedFlags,
                    changedSecond,
                    composer,
                    callback as Function1<*, *>,
                    fourth as Alignment.Horizontal,
                    first as Modifier,
                    fifth as v.m_2,
                    third as x.h_2,
                    sixth,
                    second as LazyListState,
                    flag
                )
                Unit
            }

            1 -> {
                val composer = p1 as O.p_2
                (p2 as Number).toInt()
                val changedFlags = O.d_2.W(changed or 1)
                // Unlike modes 0 and 2, mode 1 also passes changedSecond through O.d_2.W.
                val changedFlagsSecond = O.d_2.W(changedSecond)
                Z1_2.b(
                    changedFlags,
                    changedFlagsSecond,
                    composer,
                    callback as Function1<*, *>,
                    fourth as Alignment.Horizontal,
                    first as Modifier,
                    fifth as v.m_2,
                    third as x.h_2,
                    sixth,
                    second as LazyListState,
                    flag
                )
                Unit
            }

            else -> {
                val composer = p1 as O.p_2
                (p2 as Number).toInt()
                val changedFlags = O.d_2.W(changed or 1)
                // Here the captured arguments come first, in constructor order, followed by the
                // composer and the flags.
                F0_2.i(
                    first as Function0<*>,
                    second as a0.l_2,
                    flag,
                    third as S_2,
                    fourth as E_2,
                    fifth as t.v_2,
                    sixth,
                    callback as W.a_2,
                    composer,
                    changedFlags,
                    changedSecond
                )
                Unit
            }
        }
    }
}
