/*
 * Packs many unrelated two-argument callbacks into one function object, where the integer kind
 * chosen at construction selects which branch of invoke runs. Each instance holds one captured
 * value, and the chosen branch casts it to the type that branch expects, so a kind paired with the
 * wrong captured type fails with ClassCastException only when invoked. Both arguments also arrive
 * untyped and are cast per branch. Depending on kind, the result is Unit, a Boolean, a Pair, a
 * Modifier or a saved value. The secondary constructors only reorder arguments or fix the kind.
 */
package app.dispatch

import android.graphics.RectF
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.collection.ScatterSetWrapper
import androidx.compose.runtime.composeRuntimeError
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.ReaderKind
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.ComposedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.materializeImpl
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import app.actions.ActionHandler
import app.anchors.AnchorsConfig
import app.anchors.MapAnchors
import app.animation.AnimationHolder
import app.animation.AnimationPhase
import app.dispatch3.ActionRunner
import app.dispatch3.ComposeColors
import androidx.compose.material3.SheetValue
import app.dispatch3.SheetBuilder
import app.dispatch3.SheetContext
import app.dispatch3.SheetLayout
import app.dispatch3.SizeKey
import app.flow.ContentBox
import app.gesture.DragData
import app.headers.ForbiddenHeaders
import app.http.RequestBuilder
import app.model.ScreenState
import app.motion.TransitionContent
import app.overlay.DialogHost
import app.overlay.PopupHost
import app.params.ParametersBuilder
import app.report.ErrorSink
import app.report.ReportBuilder
import app.request.HeaderSink
import app.saveable.SaveableHolder
import app.saver.FunctionSaver
import app.schema.ValueType
import app.screen.ScreenContent
import app.scroll.ScrollNode
import app.text.DragHandle
import app.text.DragObserver
import app.text.TextLayer
import java.util.regex.PatternSyntaxException
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch

/** Several two-argument lambdas merged into one class; [kind] selects the body that runs. */
class DispatchLambda(@JvmField val kind: Int, @JvmField val captured: Any?) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Fixes kind 16, so invoking runs the branch that calls this saver and checks that each
     * produced item can be saved.
     */
    constructor(saver: Function2<*, *, *>) : this(16, saver)

    /**
     * The middle Int is discarded; only captured and kind reach the primary constructor.
     */
    constructor(captured: Any?, ignored: Int, kind: Int) : this(kind, captured)

    /**
     * Casts are unchecked because captured and both parameters arrive as Any? and generic types
     * are erased at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any kind without its own branch falls to the last branch, which treats captured as a
        // Modifier.
        return when (kind) {
            // Composable branches receive (Composer, changed flags); the flags are unboxed even
            // where they are then ignored.
            0 -> { val c = p1 as Composer; val b = (p2 as Number).toInt()
                // Skips only when the low two bits equal 2 and the composer reports skipping; for
                // example, flags 2 with skipping true skips, while flags 3 always composes.
                if ((b and 3) == 2 && c.skipping) c.skipToGroupEnd() else (captured as ContentSlot).Content(0, c)
                Unit }
            // The incoming flags are dropped and updateChangedFlags(1) is passed instead, as in
            // the sibling content branches.
            1 -> { val c = p1 as Composer; (p2 as Number).toInt(); (captured as ComposeHost).Content(updateChangedFlags(1), c); Unit }
            2 -> { val c = p1 as Composer; (p2 as Number).toInt(); DragHandle(captured as DragData, c, updateChangedFlags(1)); Unit }
            // The pointer change is only type-checked; just the offset reaches the observer.
            3 -> { p1 as PointerInputChange; val o = p2 as Offset; (captured as DragObserver).onStart(o); Unit }
            4 -> { val c = p1 as Composer; (p2 as Number).toInt(); (captured as TextLayer).Content(updateChangedFlags(1), c); Unit }
            // Both RectF values are converted first so the overlap and centre tests use Compose
            // Rect geometry.
            5 -> { val a = p1 as RectF; val b = p2 as RectF; val ro = a.toComposeRect(); val rn = b.toComposeRect()
                // Handler kind 14 accepts any overlap; otherwise the first rect's centre must lie
                // inside the second, with left and top inclusive and right and bottom exclusive.
                // Centre (5,5) against (5,5,20,20) is true, but against (0,0,5,5) it is false.
                when ((captured as ActionHandler).kind) { 14 -> ro.overlaps(rn) else -> { val c = ro.center; c.x >= rn.left && c.x < rn.right && c.y >= rn.top && c.y < rn.bottom } } }
            6 -> { val e = p1 as Exception; val b = p2 as Function0<*>
                // Only PatternSyntaxException is rewrapped with its pattern and reported; any
                // other exception runs the fallback, and that exception itself is not passed on.
                if (e is PatternSyntaxException) { (captured as ErrorSink).onError(IllegalArgumentException("Invalid regex pattern '" + e.pattern + "'.")) } else b.invoke()
                Unit }
            7 -> { val c = p1 as Composer; (p2 as Number).toInt(); (captured as SheetLayout).Content(updateChangedFlags(1), c); Unit }
            8 -> { val size = p1 as IntSize; val r = p2 as Constraints
                // The full height comes from the maximum height constraint, not from the measured
                // size.
                val fullHeight = r.maxHeight.toFloat()
                val s = captured as SheetContext
                val builder = SheetBuilder(fullHeight, size, s)
                val config = AnchorsConfig()
                // The builder fills the config, whose anchor map then backs MapAnchors and the
                // target choice below.
                builder.invoke(config)
                val m = config.anchors
                val st = MapAnchors(m)
                // Hidden stays Hidden; a visible value moves to PartiallyExpanded if that anchor
                // exists, else Expanded, else Hidden. For example, Expanded with both anchors
                // present yields PartiallyExpanded.
                val target = when (s.draggableState.targetValue.value) {
                    SheetValue.Hidden -> SheetValue.Hidden
                    SheetValue.PartiallyExpanded, SheetValue.Expanded -> when {
                        m.containsKey(SheetValue.PartiallyExpanded) -> SheetValue.PartiallyExpanded
                        m.containsKey(SheetValue.Expanded) -> SheetValue.Expanded
                        else -> SheetValue.Hidden
                    }
                }
                Pair(st, target) }
            9 -> { val c = p1 as Composer; val b = (p2 as Number).toInt()
                if ((b and 3) == 2 && c.skipping) c.skipToGroupEnd() else {
                    // The clip shape comes from ComposeColors.shape(5, c) under this layout id.
                    val clipped = Modifier.layoutId("indicatorRipple").clip(ComposeColors.shape(5, c))
                    val ripple = SizeKey.ripple(0f, c, 0, 7)
                    ContentBox(clipped.indication(captured as InteractionSource, ripple), c, 0)
                }
                Unit }
            // Unlike the sibling branches, this one passes updateChangedFlags(7).
            10 -> { val c = p1 as Composer; (p2 as Number).toInt(); (captured as ActionRunner).Content(updateChangedFlags(7), c); Unit }
            11 -> { val c = p1 as Composer; (p2 as Number).toInt(); ScreenContent(captured as ScreenState, c, updateChangedFlags(1)); Unit }
            12 -> { val s = p1 as Set<Any>; p2 as Snapshot
                val e = captured as Recomposer
                var c: CancellableContinuation<Unit>? = null
                // Changes are recorded only while the recomposer state is at or after Idle in its
                // ordering, and the state check and the adds both happen under stateLock.
                synchronized(e.stateLock) { if (e._state.value >= Recomposer.State.Idle) {
                    val invalidations = e.snapshotInvalidations
                    // Both paths keep objects that are not StateObjectImpl, and keep
                    // StateObjectImpl entries only if isReadIn(ReaderKind(1)) is true.
                    if (s is ScatterSetWrapper<*>) {
                        (s as ScatterSetWrapper<Any>).set.forEach { if (it !is StateObjectImpl || it.isReadIn(ReaderKind(1))) invalidations.add(it) }
                    } else {
                        for (o in s) if (o !is StateObjectImpl || o.isReadIn(ReaderKind(1))) invalidations.add(o)
                    }
                    // The continuation is taken under the lock but resumed after the synchronized
                    // block ends, so resumed code does not run while holding stateLock.
                    c = e.deriveStateLocked()
                } }
                c?.resume(Unit)
                Unit }
            13 -> { val s = p1 as Set<Any>; p2 as Snapshot
                // Applies the same filter with ReaderKind(4), but sends the whole set once, at the
                // first match; return Unit exits invoke from inside the inline forEach.
                if (s is ScatterSetWrapper<*>) {
                    (s as ScatterSetWrapper<Any>).set.forEach { if (it !is StateObjectImpl || it.isReadIn(ReaderKind(4))) { (captured as SendChannel<Set<Any>>).trySend(s); return Unit } }
                } else if (s.any { it !is StateObjectImpl || it.isReadIn(ReaderKind(4)) }) (captured as SendChannel<Set<Any>>).trySend(s)
                Unit }
            14 -> { val e = p1 as List<*>; val w = p2 as List<*>
                val r = captured as ReportBuilder
                // When reporting is disabled, nothing is touched. Lists are stored reversed, so
                // take(25) shows the last 25 incoming entries, newest first; 30 errors give a
                // count of 30 and items 30 down to 6.
                if (r.enabled) { r.errors.clear(); r.errors.addAll(e.reversed()); r.warnings.clear(); r.warnings.addAll(w.reversed())
                    r.updateState(r.state.copy(errorCount = r.errors.size, warningCount = r.warnings.size,
                        errorText = "Last 25 errors:\n" + r.errors.take(25).joinToString("\n") { it.toString() },
                        warningText = "Last 25 warnings:\n" + r.warnings.take(25).joinToString("\n") { it.toString() })) }
                Unit }
            15 -> { val k = p1 as String; val vs = p2 as List<*>
                // Content-Length and Content-Type are skipped by case-sensitive comparison.
                if (!"Content-Length".equals(k) && !"Content-Type".equals(k)) {
                    val block = captured as DispatchLambda
                    // Names in ForbiddenHeaders get one call per value; other headers get one
                    // joined value, using "; " for Cookie (for example "a=1; b=2") and "," for the
                    // rest.
                    if (ForbiddenHeaders.names.contains(k)) { for (v in vs) block.invoke(k, v as String) }
                    else block.invoke(k, vs.joinToString(if ("Cookie".equals(k)) "; " else ","))
                }
                Unit }
            16 -> { val s = p1 as SaveableHolder
                val list = (captured as Function2<Any?, Any?, List<*>>).invoke(s, p2)
                for (i in list.indices) { val item = list[i]
                    // The check runs only when the holder has a registry; a null registry lets
                    // every item through.
                    if (item != null) { val registry = s.registry
                        if (registry != null && !registry.canBeSaved(item)) throw IllegalArgumentException("item can't be saved") } }
                // An empty result becomes null; otherwise a fresh ArrayList copy is returned.
                if (list.isNotEmpty()) ArrayList(list) else null }
            17 -> { val s = p1 as SaveableHolder; val st = p2 as MutableState<*>
                // Only snapshot-backed states are accepted, because the saved value is rewrapped
                // using the original state's policy.
                if (st !is SnapshotMutableState<*>) throw IllegalArgumentException("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()")
                val saver = captured as FunctionSaver
                val saved = saver.save.invoke(s, st.value)
                // A null from the saver yields null instead of a state.
                if (saved != null) mutableStateOf(saved, st.policy as SnapshotMutationPolicy<Any?>) else null }
            18 -> { val s = p1 as Set<*>; p2 as Snapshot
                // Lock-free append: this builds the combined pending value and retries whenever
                // compareAndSet loses a race.
                while (true) {
                    val d = captured as SnapshotStateObserver
                    val pending = d.pendingChanges
                    val o = pending.get()
                    // If nothing is pending, the new set is stored; a single pending Set becomes a
                    // two-item list; a list gains the new set at its end. Pending A plus B gives
                    // [A, B].
                    val next: Collection<*> = when (o) {
                        null -> s
                        is Set<*> -> listOf(o, s)
                        is List<*> -> o + listOf(s)
                        else -> composeRuntimeError("Unexpected notification")
                    }
                    if (pending.compareAndSet(o, next)) {
                        // Notifications are scheduled on the executor only when drainChanges
                        // reports true.
                        if (d.drainChanges()) d.onChangedExecutor.invoke { d.sendNotifications() }
                        return Unit
                    }
                } }
            19 -> { val c = p1 as Composer; (p2 as Number).toInt(); (captured as DialogHost).Content(updateChangedFlags(1), c); Unit }
            20 -> { val c = p1 as Composer; (p2 as Number).toInt(); (captured as PopupHost).Content(updateChangedFlags(1), c); Unit }
            21 -> { val t = p1 as ValueType; val declared = p2 as ValueType
                // Equal types match, and INTEGER also satisfies a declared NUMBER; NUMBER against
                // a declared INTEGER is false.
                if (t == declared) true else t == ValueType.INTEGER && when (declared) { ValueType.NUMBER -> true else -> false } }
            22 -> { val o = p1 as Modifier; var i: Modifier = p2 as Modifier.Element
                // Composed elements are materialized with the captured composer before chaining,
                // while other elements are chained as they are.
                if (i is ComposedModifier) {
                    val factory = i.factory as Function3<Modifier, Composer, Int, Modifier>
                    val composer = captured as Composer
                    i = composer.materializeImpl(factory.invoke(Modifier, composer, 0))
                }
                o.then(i) }
            23 -> { val k = p1 as String; val vs = p2 as List<String>; (captured as RequestBuilder).headers.appendAll(vs, k); Unit }
            24 -> { val k = p1 as String; val v = p2 as String
                // Content-Length and Expect are dropped by case-sensitive comparison; every other
                // header is forwarded.
                if (!k.equals("Content-Length") && !k.equals("Expect")) (captured as HeaderSink).add(k, v)
                Unit }
            25 -> { val n = p1 as String; val vs = p2 as List<String>; (captured as ParametersBuilder).appendAll(vs, n); Unit }
            26 -> { val i = p1 as AnimationPhase; val ii = p2 as AnimationPhase
                // True only when both phases are PostExit and the transition is not seeking.
                i == AnimationPhase.PostExit && ii == AnimationPhase.PostExit && !(captured as AnimationHolder).transition.isSeeking }
            27 -> { val c = p1 as Composer; (p2 as Number).toInt(); (captured as TransitionContent).Content(updateChangedFlags(1), c); Unit }
            28 -> { val f = (p1 as Number).toFloat(); val cx = (p2 as Number).toFloat()
                val e = captured as ScrollNode
                // The scroll is launched in the node's scope, and true is returned before it runs.
                e.coroutineScope.launch { e.scrollBy(f, cx) }
                true }
            else -> { val c = p1 as Composer; (p2 as Number).toInt(); ContentBox(captured as Modifier, c, updateChangedFlags(1)); Unit }
        }
    }
}
