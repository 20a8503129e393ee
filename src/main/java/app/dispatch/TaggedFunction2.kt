/*
 * Implements several two-argument callbacks behind one Function2 class. The kind field picks the
 * branch, first, second and third carry the captured values, and p1 and p2 are the runtime
 * arguments. Most branches render captured content through a Composer, passing flags built by
 * RecomposeFlags.update. Kind 4 launches a swipe animation task on the captured scope. The last
 * branch turns an absolute scroll value into incremental scroll deltas, keeping its running
 * position in a shared FloatRef.
 */
package app.dispatch

import app.animation.TransitionState
import app.composable.ComposableBlock
import app.flow.CoroutineScope
import app.flow.Launchers
import app.interop.HostConfig
import app.navhost.EntryContent
import app.navigation.BackStackEntry
import app.node.LayoutTarget
import app.runtime.Composer
import app.runtime.RecomposeFlags
import app.saveable.StateHolder
import app.scroll.ScrollHolder
import app.scroll.ScrollLogic
import app.selection.SelectionState
import app.shared.Callback
import app.text.SelectionContainers
import app.transitions.SwipeAnimationTask
import app.ui.UiModifier
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class TaggedFunction2(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * The flags argument is accepted and dropped; only kind selects behavior.
     */
    constructor(first: Any?, second: Any?, third: Callback?, flags: Int, kind: Int) :
        this(first, second, third, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val composer = p1 as Composer
            // When the low two bits of the flags argument are 0b10 and the composer can skip, the
            // group is skipped and host locals are not provided again.
            if (((p2 as Number).toInt() and 0b11) == 0b10 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                val host = first as ComposeHost?
                val content = third as ComposableBlock?
                ProviderComposer.provideHostLocals(host,
                    second as HostEnvironment?,
                    content,
                    composer,
                    0)
            }
            Unit
        }
        1 -> {
            val composer = p1 as Composer?
            (p2 as Number).toInt()
            // This branch and the composing branches after it ignore the incoming flags and pass
            // fixed ones instead.
            val flags = RecomposeFlags.update(0b1)
            ProviderComposer.provideTargetLocals(first as LayoutTarget?,
                second as HostEnvironment?,
                third as ComposableBlock?, composer, flags)
            Unit
        }
        2 -> {
            val composer = p1 as Composer?
            (p2 as Number).toInt()
            val flags = RecomposeFlags.update(0b110000001)
            val state = second as SelectionState?
            val content = third as ComposableBlock?
            SelectionContainers.container(
                first as UiModifier?, state, content, composer,
                flags
            )
            Unit
        }
        3 -> {
            val composer = p1 as Composer?
            (p2 as Number).toInt()
            val flags = RecomposeFlags.update(0b110000001)
            val content = third as ComposableBlock?
            EntryContent.render(
                first as BackStackEntry?, second as StateHolder?, content, composer,
                flags
            )
            Unit
        }
        4 -> {
            val floatValue = (p1 as Number).toFloat()
            (p2 as Number).toFloat()
            val entry = third as BackStackEntry?
            val animatable = second as TransitionState?
            val task = SwipeAnimationTask(floatValue, animatable, entry, null)
            // The second float is ignored; the task gets the first value, the transition state and
            // the entry.
            Launchers.launchDefault(first as CoroutineScope?, null, null, task, 3)
            Unit
        }
        5 -> {
            val composer = p1 as Composer?
            (p2 as Number).toInt()
            val flags = RecomposeFlags.update(0b1)
            val config = third as HostConfig?
            androidx.compose.ui.viewinterop.a_2.b(
                first as Function1<*, *>?, second as UiModifier?, config, composer,
                flags
            )
            Unit
        }
        else -> {
            val floatValue = (p1 as Number).toFloat()
            (p2 as Number).toFloat()
            val ref = first as Ref.FloatRef
            // The delta is measured from the last value stored in ref, so each call scrolls by the
            // change since then.
            val delta = floatValue - ref.element
            val logic = second as ScrollLogic
            val offset = logic.toOffset(logic.reverseIfNeeded(delta))
            val active = (third as ScrollHolder).logic
            // ref advances by what performScroll returns, mapped back through fromOffset and
            // reverseIfNeeded, rather than by the delta itself. Example: with ref 10 and value 25
            // the delta is 15; if that path yields 5, ref becomes 15, and a repeated value of 25
            // gives a delta of 10.
            ref.element += logic.reverseIfNeeded(
                logic.fromOffset(ScrollLogic.performScroll(active, active.scope, offset, 1)))
            Unit
        }
    }
}
