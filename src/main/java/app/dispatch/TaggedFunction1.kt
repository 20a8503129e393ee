/*
 * Implements many unrelated one-argument callbacks behind a single Function1 class. The kind field
 * selects the branch of invoke, target holds the object the callback acts on, and p1 is the
 * runtime argument, cast inside each branch to the type that branch expects. Branches cover
 * signalling, drawing, reader and selection bookkeeping, scroll clamping, a raw_json query,
 * navigation entry resolution and several view setters. A mismatched kind, target or argument type
 * fails with a ClassCastException only when invoke runs. Kinds 0, 8, 9, 14, 15, 17 and 19 return a
 * computed value, kind 10 returns null, and all others return Unit.
 */
package app.dispatch

import android.graphics.Bitmap
import android.os.CancellationSignal
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.animation.AnimatedValue
import app.channels.SignalChannel
import app.drawing.DrawScope
import app.entries.EntryFactory
import app.focus.KeyboardHelper
import app.graphics.DrawCanvas
import app.graphics.LayerScope
import app.graphics.TransformMatrix
import app.images.ImageDrawable
import app.input.InputEvent
import app.input.InputRequest
import app.layers.DrawLayer
import app.layout.LayoutElement
import app.layout.LayoutOwners
import app.layout2.EllipsizedTextView
import app.logging.CompositeLogId
import app.logging.DelayedActions
import app.model.ContainerOrientation
import app.navigation.BackStackEntry
import app.navigation.Navigator
import app.nodes.DrawBlock
import app.runtime.EffectScope
import app.runtime.IntState
import app.scale.ScaleMath
import app.selection.HandleInfo
import app.selection.HandleState
import app.selection.SelectionKeys
import app.semantics.RoleValue
import app.semantics.SemanticsReceiver
import app.semantics.SemanticsSetters
import app.storage.DatabaseAccess
import app.tags.LogTag
import app.text.HandleKind
import app.text.LayoutHolder
import app.text.ScrollRange
import app.textinput.TextCallback
import app.textlayout.LayoutResult
import app.units.PackedSize
import app.values.FloatSource
import app.views.ClippableView
import app.views.GridContainerView
import app.views.InputView
import app.views.InteractiveView
import app.views.LinearContainerView
import app.views.StatefulView
import app.views.WrapContainerView
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Lambda

/**
 * Arity 1 is passed to Lambda so the object reports one parameter. The kind is fixed for the
 * object's lifetime.
 */
class TaggedFunction1(
    val kind: Int,
    val target: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * The third argument is accepted and discarded.
     */
    constructor(kind: Int, target: Any?, ignored: Any?) : this(kind, target)

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            p1 as EffectScope
            // The effect scope is only type-checked; the result wraps the target alone.
            TaggedEffectResult(0, target as EffectTarget?)
        }
        1 -> {
            // The channel is offered Unit only when the shared flag moves from false to true, so
            // repeated invocations while it stays true send nothing.
            if (SnapshotGate.scheduled.compareAndSet(false, true)) (target as SignalChannel).offer(Unit)
            Unit
        }
        2 -> {
            val drawScope = p1 as DrawScope
            val canvas = drawScope.drawContext().canvas()
            val layerHost = target as LayerHost
            // Nothing is drawn when the host has no draw block; otherwise the block receives the
            // current canvas and the context's layer.
            layerHost.drawBlock?.invoke(
                canvas,
                drawScope.drawContext().layer as DrawLayer?,
            )
            Unit
        }
        3 -> {
            val reader = p1 as InputRequest
            // A pending callback is dispatched once and cleared before the reader is unregistered.
            reader.callback?.let {
                reader.dispatch(it)
                reader.callback = null
            }
            val registry = target as ReaderRegistry
            val entries = registry.readers
            val count = entries.size
            var index = -1
            if (count > 0) {
                val content = entries.content
                var i = 0
                do {
                    // the reader that the stored reference points to is compared with the reader
                    val reference: Any? = (content[i] as WeakReference<*>?)?.get()
                    // Uses equals, so the first stored entry equal to the reader is the one
                    // removed. Cleared references yield null and never match a non-null reader.
                    if (reference == reader) {
                        index = i
                        break
                    }
                } while (++i < count)
            }
            val readers = registry.readers
            if (index >= 0) readers.removeAt(index)
            // onEmpty fires whenever the list ends up empty, including when the reader was not
            // found and the list was already empty.
            if (readers.isEmpty()) registry.onEmpty.invoke()
            Unit
        }
        4 -> {
            (target as DrawBlock).invoke(p1 as DrawCanvas?, null)
            Unit
        }
        5 -> {
            (p1 as SemanticsReceiver).set(
                SelectionKeys.handleInfo,
                HandleInfo(HandleKind.Cursor, (target as HandleState).position(), 2, true)
            )
            Unit
        }
        6 -> {
            val result = p1 as LayoutResult?
            val holder = target as LayoutHolder?
            if (holder != null) holder.layoutResult.setValue(result)
            Unit
        }
        7 -> {
            val values = (p1 as TransformMatrix).values
            val node = target as LayoutElement
            // Detached nodes have no owner, so the transform is skipped for them.
            if (node.isAttached()) {
                LayoutOwners.requireOwner(node).applyTransform(node, values)
            }
            Unit
        }
        8 -> {
            var distance = (p1 as Number).toFloat()
            val indicator = target as ScrollRange
            val targetOffset = indicator.offset.read() + distance
            val limit = indicator.maxOffset
            val max = limit.read()
            val offset = indicator.offset
            // Clamps the offset to the range 0 to maxOffset and returns the distance actually
            // applied. Example: with offset 40, max 100 and delta 80, the target is 120, so
            // distance becomes 60 and offset becomes 100. With delta -50, the target is -10, so
            // distance becomes -40 and offset becomes 0.
            if (targetOffset > max) {
                distance = limit.read() - offset.read()
            } else if (targetOffset < 0f) {
                distance = -offset.read()
            }
            offset.write(offset.read() + distance)
            distance
        }
        9 -> {
            val database = p1 as DatabaseAccess
            // keys are quoted into the IN list, so embedded quotes are doubled
            val query = "\n    SELECT raw_json_id, raw_json_data\n    FROM raw_json\n    WHERE raw_json_id IN\n " +
                (target as Set<*>).joinToString("', '", "('", "')") { it.toString().replace("'", "''") }
            // Example: keys a and b'c build IN ('a', 'b''c'). The result of rawQuery is returned
            // as is.
            database.db.rawQuery(query, arrayOf<String>())
        }
        10 -> {
            (target as List<*>)[(p1 as Number).toInt()]
            null
        }
        11 -> {
            (target as TextCallback).accept(p1 as InputEvent?)
            Unit
        }
        12 -> {
            // Only a failure cancels the signal; a null argument leaves it untouched.
            if (p1 as Throwable? != null) (target as CancellationSignal).cancel()
            Unit
        }
        13 -> {
            SemanticsSetters.assignRole(p1 as SemanticsReceiver?, (target as RoleValue).value)
            Unit
        }
        14 -> {
            (p1 as MutableList<Any?>).add((target as FloatSource).invoke() as Float?)
            true
        }
        15 -> {
            val logId = p1 as CompositeLogId
            val item = (target as LogTag).id
            // Returns whether the id's tag equals the target tag's id.
            logId.tag == item
        }
        16 -> {
            val token = p1 as Map<*, *>
            val timer = (target as DelayedActions).handler
            // Removes every pending callback and message posted with this map as its token.
            timer.removeCallbacksAndMessages(token)
            Unit
        }
        17 -> {
            val first = p1 as BackStackEntry
            val destination = first.destination
            var second: BackStackEntry? = null
            // An entry without a destination resolves to null.
            if (destination != null) {
                first.arguments()
                val comparable = target as Navigator
                val navigated = comparable.navigate(destination)
                var current: BackStackEntry? = first
                // There are three outcomes. Null from navigate means no entry, and the same
                // destination keeps the original entry. A different destination builds a new entry
                // with merged arguments and the controller's context, lifecycle state and
                // view-model owner.
                if (navigated == null) {
                    current = null
                } else if (navigated != destination) {
                    val state = comparable.state()
                    val arguments = navigated.mergeArguments(first.arguments())
                    val source = state.controller
                    current = EntryFactory.create(
                        source.context,
                        navigated,
                        arguments,
                        source.hostLifecycleState(),
                        source.viewModelOwner
                    )
                }
                second = current
            }
            second
        }
        18 -> {
            val needClipping = p1 as Boolean
            val vg = target as ViewGroup
            (vg as ClippableView).setNeedClipping(needClipping)
            val parent = vg.parent
            // Turning clipping off also stops a ViewGroup parent from clipping its children.
            // Turning it on leaves the parent's setting as it was.
            if (!needClipping && parent is ViewGroup) {
                parent.setClipChildren(false)
            }
            Unit
        }
        19 -> {
            val view = p1 as View
            // Returns true for views that are not StatefulView. A StatefulView is recorded in the
            // map under its path, when it has one, and returns false.
            val p = if (view !is StatefulView) true else {
                view.getPath()?.let {
                    (target as LinkedHashMap<Any?, Any?>)[it] = view
                }
                false
            }
            p
        }
        20 -> {
            val bitmap = p1 as Bitmap
            val inputShadow = target as ImageDrawable
            inputShadow.bitmap = bitmap
            // The cache is cleared and the drawable marked dirty before invalidateSelf requests a
            // redraw.
            inputShadow.cache = null
            inputShadow.dirty = true
            inputShadow.invalidateSelf()
            Unit
        }
        21 -> {
            val orientation = when (p1 as ContainerOrientation) {
                // HORIZONTAL maps to 0 and every other orientation maps to 1.
                ContainerOrientation.HORIZONTAL -> 0
                else -> 1
            }
            (target as LinearContainerView).setOrientation(orientation)
            Unit
        }
        22 -> {
            (target as WrapContainerView).setWrapDirection(
                when (p1 as ContainerOrientation) {
                    // Uses the same mapping as kind 21.
                    ContainerOrientation.HORIZONTAL -> 0
                    else -> 1
                }
            )
            Unit
        }
        23 -> {
            val count = (p1 as Number).toLong()
            // values outside the Int range saturate
            (target as GridContainerView).setColumnCount(
                count.coerceIn(Int.MIN_VALUE.toLong(), Int.MAX_VALUE.toLong()).toInt()
            )
            Unit
        }
        24 -> {
            val state = p1 as Boolean
            val component = target as InputView
            // A focused view has the keyboard hidden before it is disabled; enabling never shows
            // the keyboard.
            if (!state &&
                component.isFocused) {
                KeyboardHelper.hide(component)
            }
            component.`setEnabled$div_release`(state)
            Unit
        }
        25 -> {
            val isInteractive = p1 as Boolean
            (target as InteractiveView).setInteractive(isInteractive)
            Unit
        }
        26 -> {
            val text = p1 as Spanned
            (target as EllipsizedTextView).setEllipsis(text)
            Unit
        }
        27 -> {
            (target as TextView).setText(p1 as Spanned,
                TextView.BufferType.NORMAL)
            Unit
        }
        28 -> {
            val scope = p1 as LayerScope
            val fraction = ((target as AnimatedValue).value() as Number).toFloat()
            val scaled = ScaleMath.scaledSize(scope, fraction)
            val base = ScaleMath.baseSize(scope, fraction)
            // A zero base size falls back to scale 1 instead of dividing by zero.
            scope.setScale(if (base == 0f) 1f else scaled / base)
            scope.setOrigin(ScaleMath.ORIGIN)
            Unit
        }
        else -> {
            // the upper 32 bits of the packed value
            val position = ((p1 as PackedSize).packed shr 32).toInt()
            (target as IntState).write(position)
            Unit
        }
    }
}
