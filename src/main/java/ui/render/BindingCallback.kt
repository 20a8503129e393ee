/*
 * Runs one function object whose invoke picks one of many unrelated binding, animation, networking
 * and navigation steps by the integer branch code. Its inputs come from four untyped captured
 * slots (receiver, arg1, arg2, arg3) and the single call argument. Each branch casts these slots
 * to the types it expects, so whoever builds the callback must pair the branch code with values of
 * exactly those types, or a ClassCastException is thrown when it is invoked. Most branches return
 * Unit; branch 17 returns the resulting array, branch 0 an EmptyResult and the fallback branch a
 * LazyAction.
 */
package ui.render

import animation.AnimatedValue
import animation.AnimationRun
import animation.AnimationSupport
import animation.RepeatingTransition
import animation.TargetState
import animation.TransitionChild
import app.dispatch.LazyAction
import app.dispatch.SwitchLambda
import app.ui.view.MultiHolder
import app.view.BindingContext
import app.view.ErrorTarget
import binding.BindingTarget
import collections.EmptyValues
import coroutines.TaskScope
import errors.ThrowableMapper
import expression.Expression
import expression.ExpressionEvaluator
import fonts.TypefaceBinder
import gestures.Scroller
import io.ktor.client.engine.cio.p_2
import io.ktor.utils.io.F_2
import items.ItemKey
import items.ItemRef
import items.ItemStore
import items.ItemSubscription
import json.JsonOps
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import layout.LayoutView
import listeners.ListenerSource
import mapping.EntryMapper
import mask.TextInputState
import model.DivText
import model.DrawSpec
import model.PaddingModel
import model.PaddingSpec
import model.ShadowSpec
import model.SizeUnit
import model.TextAlignmentHorizontal
import model.TextAlignmentVertical
import model.TextModel
import mutations.ArrayMutation
import navigation.NavResult
import navigation.NavTarget
import navigation.Navigator
import network.ConnectionHolder
import network.ConnectionRelease
import reporting.ErrorReporter
import runtime.Outcome
import runtime.StateHolder
import runtime.ValueState
import shapes.ShapeRenderer
import slots.Options
import slots.Slot
import slots.Source
import styles.TextRenderer
import styling.TextStyler
import text.NumberFormat
import transforms.JsonTransform
import typeface.TypefaceProvider
import widget.DividedLayout
import widget.FontView
import widget.GravityLabel
import widget.GravityView
import widget.InputField
import widget.ShapeView
import widget.TextLabel
import android.os.Bundle
import android.text.Editable
import android.util.DisplayMetrics
import android.view.View
import com.google.android.gms.internal.measurement.u1
import java.util.concurrent.CancellationException
import org.json.JSONArray

/**
 * Shared callback whose behaviour is selected by [branch]; the captured values are interpreted per branch.
 */
class BindingCallback(
    val receiver: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val branch: Int,
) : (Any?) -> Any? {

    /**
     * Keeps view, arg1, arg2 and expression as receiver, arg1, arg2 and arg3, so owner is not
     * stored anywhere.
     */
    constructor(owner: Any?, view: View?, arg1: Any?, arg2: Any?, expression: Expression<*>?, branch: Int) :
        this(view, arg1, arg2, expression, branch)

    /**
     * Stores target as receiver and evaluator as arg3, so resolver is not kept in any slot.
     */
    constructor(
        target: BindingTarget?,
        resolver: ExpressionEvaluator?,
        arg1: Any?,
        arg2: Any?,
        evaluator: ExpressionEvaluator?,
        branch: Int,
    ) : this(target, arg1, arg2, evaluator, branch)

    /**
     * A code with no explicit branch, including any negative value, falls through to the final
     * else branch.
     */
    override fun invoke(value: Any?): Any? = when (branch) {
        20 -> {
            val run = value as AnimationRun
            val current = (run.valueState.value as Number).toFloat()
            val previous = receiver as Ref.FloatRef
            // The delta is measured against the value saved on the previous frame: with 100f saved
            // and 130f now, the scroller is asked to move by 30f.
            val delta = current - previous.element
            val consumed = (arg1 as Scroller).scrollBy(delta)
            // Saving the current value makes the next frame's delta relative to this frame, not to
            // the start of the animation.
            previous.element = (run.valueState.value as Number).toFloat()
            // The converted velocity is written to arg2 so that the caller can read the last
            // velocity after the run stops.
            val velocity = (run.typeConverter.convertFromVector.invoke(run.velocityVector) as Number).toFloat()
            (arg2 as Ref.FloatRef).element = velocity
            // If the scroller consumed noticeably less than asked, the edge was reached and the
            // run is stopped. For example, a delta of 30f with 12f consumed leaves 18f, which is
            // more than 0.5f, so running is cleared and onCancel is called.
            if (abs(delta - consumed) > 0.5f) {
                run.running.value = false
                (run.onCancel as () -> Unit).invoke()
            }
            Unit
        }
        19 -> {
            val frameTimeNanos = (value as Number).toLong()
            // The play time comes from the state held in receiver when there is one; otherwise the
            // frame time itself is used.
            val playTimeState = (receiver as StateHolder).value as ValueState?
            val playTimeNanos =
                if (playTimeState != null) (playTimeState.value as Number).toLong() else frameTimeNanos
            val transition = arg1 as RepeatingTransition
            val startTimeNanos = transition.startTimeNanos
            val children = transition.animations
            val scope = arg3 as TaskScope
            val durationScale = arg2 as Ref.FloatRef
            // Long.MIN_VALUE marks a transition that has never started. A changed duration scale
            // also restarts timing: the start moves to this frame and every child is flagged to
            // take a fresh offset.
            if (startTimeNanos == Long.MIN_VALUE ||
                durationScale.element != AnimationSupport.durationScale(scope.context())
            ) {
                transition.startTimeNanos = frameTimeNanos
                val size = children.size
                if (size > 0) {
                    val content = children.content
                    var index = 0
                    do {
                        (content[index] as TransitionChild).startOnNextFrame = true
                    } while (++index < size)
                }
                // Caching the scale lets the check above detect the next change in the scale.
                durationScale.element = AnimationSupport.durationScale(scope.context())
            }
            val scale = durationScale.element
            if (scale == 0.0f) {
                // Without a duration scale every child jumps straight to its target value.
                val size = children.size
                if (size > 0) {
                    val content = children.content
                    var index = 0
                    do {
                        val child = content[index] as TransitionChild
                        child.valueState.value = child.animation.targetValue
                        child.startOnNextFrame = true
                    } while (++index < size)
                }
            } else {
                // Elapsed time is divided by the scale, so 2_000_000 ns elapsed at a scale of 2.0
                // gives 1_000_000 ns of animation time.
                val scaledPlayTime = ((playTimeNanos - transition.startTimeNanos) / scale).toLong()
                val size = children.size
                var allFinished: Boolean
                if (size > 0) {
                    val content = children.content
                    var index = 0
                    allFinished = true
                    do {
                        val child = content[index] as TransitionChild
                        if (!child.isFinished) {
                            child.transition.refreshChildNeeded.value = false
                            // A child flagged to start records the current scaled time as its
                            // offset, so its own animation time begins at zero on this frame.
                            if (child.startOnNextFrame) {
                                child.startOnNextFrame = false
                                child.playTimeOffset = scaledPlayTime
                            }
                            val childPlayTime = scaledPlayTime - child.playTimeOffset
                            child.valueState.value = child.animation.valueAtNanos(childPlayTime)
                            child.isFinished = child.animation.isFinishedAtNanos(childPlayTime)
                        }
                        // allFinished stays true only if every child is finished, whether it
                        // finished on this frame or earlier.
                        if (!child.isFinished) {
                            allFinished = false
                        }
                    } while (++index < size)
                } else {
                    // With no children the transition counts as finished, so isRunning is set to
                    // false.
                    allFinished = true
                }
                transition.isRunning.value = !allFinished
            }
            Unit
        }
        18 -> {
            val run = value as AnimationRun
            val animated = receiver as AnimatedValue
            // The run's state is copied into the animated value before clamping, so the clamp sees
            // this frame's value.
            AnimationSupport.updateState(run, animated.internalState)
            val valueState = run.valueState
            val clamped = AnimatedValue.clampToBounds(animated, valueState.value)
            val block = arg2 as ((AnimatedValue) -> Unit)?
            if (clamped != valueState.value) {
                animated.internalState.valueState.value = clamped
                (arg1 as TargetState).valueState.value = clamped
                block?.invoke(animated)
                run.running.value = false
                (run.onCancel as () -> Unit).invoke()
                (arg3 as Ref.BooleanRef).element = true
            } else {
                // Inside the bounds only the optional block is called; the run keeps going.
                block?.invoke(animated)
            }
            Unit
        }
        17 -> {
            var array = value as JSONArray
            val length = array.length()
            // An index that is null or equal to the length takes the JsonTransform path, and one
            // from 0 to length minus one takes ArrayMutation. For length 3, index 3 takes the
            // first path, 2 the second, and 4 or -1 are reported.
            val index = receiver as Int?
            if (index == null || index == length) {
                array = JsonOps.mutate(array, JsonTransform(1, arg3))
            } else if (index in 0 until length) {
                array = JsonOps.mutate(array, ArrayMutation(25, index, arg3))
            } else {
                // An out-of-range index is reported to arg1 along with the mutation name from
                // arg2, and the array is returned unchanged.
                val error = IndexOutOfBoundsException(
                    "Index out of bound (" + index + ") for mutation " + (arg2 as String?) + " (" + length + ")"
                )
                ErrorReporter.report(arg1 as ErrorTarget, error)
            }
            array
        }
        16 -> {
            val cause = value as Throwable?
            val error = if (cause != null) ThrowableMapper.unwrap(cause) else null
            // All teardown steps share one try block, so a throw from any of them skips the
            // remaining steps without any report.
            try {
                (receiver as F_2).a(error ?: CancellationException("Channel has been cancelled"))
                (arg1 as F_2).a(error)
                (arg2 as ConnectionHolder).socket.close()
                val connection = arg3 as p_2
                val release = ConnectionRelease(connection.b, connection.c)
                connection.f.G(release)
                p_2.l.decrementAndGet(connection)
            } catch (e: Throwable) {
                // Failures while closing the connection are ignored.
            }
            Unit
        }
        15 -> {
            val padding = receiver as PaddingModel
            val start = padding.start
            val view: View = arg1 as LayoutView
            val bottom = padding.bottom
            val top = padding.top
            val end = padding.end
            val metrics = arg3 as DisplayMetrics
            val resolver = arg2 as ExpressionEvaluator
            // Left and right are used only when neither start nor end is set. Once either is
            // present, the relative form is used and a missing side is passed to dpToPx as null.
            if (start == null && end == null) {
                val leftPx = EntryMapper.dpToPx(padding.left.evaluate(resolver), metrics)
                val topPx = EntryMapper.dpToPx(top.evaluate(resolver), metrics)
                val rightPx = EntryMapper.dpToPx(padding.right.evaluate(resolver), metrics)
                val bottomPx = EntryMapper.dpToPx(bottom.evaluate(resolver), metrics)
                // Absolute padding: left and right stay on their sides in either layout direction.
                view.setPadding(leftPx, topPx, rightPx, bottomPx)
            } else {
                val startPx = EntryMapper.dpToPx(start?.evaluate(resolver), metrics)
                val topPx = EntryMapper.dpToPx(top.evaluate(resolver), metrics)
                val endPx = EntryMapper.dpToPx(end?.evaluate(resolver), metrics)
                val bottomPx = EntryMapper.dpToPx(bottom.evaluate(resolver), metrics)
                // Android maps start and end by layout direction, so in a right-to-left layout
                // start becomes the right padding.
                view.setPaddingRelative(startPx, topPx, endPx, bottomPx)
            }
            Unit
        }
        14 -> {
            (receiver as ShapeRenderer).applyShape(arg1 as ShapeView, arg2 as DrawSpec, arg3 as BindingContext)
            Unit
        }
        13 -> {
            val text = arg2 as DivText
            val resolver = arg3 as ExpressionEvaluator
            // The font family and the numeric weight are optional and may be null, while the named
            // weight is always evaluated.
            val fontFamily = text.fontFamily?.evaluate(resolver)
            val fontWeight = text.fontWeight.evaluate(resolver)
            val fontWeightValue = text.fontWeightValue?.evaluate(resolver)
            val binder = receiver as TypefaceBinder
            (arg1 as FontView).setTypeface(
                u1.x(binder.provider as TypefaceProvider, fontFamily, fontWeight, fontWeightValue)
            )
            Unit
        }
        12 -> {
            (receiver as TextRenderer).applyStyle(arg1 as TextLabel, arg2 as TextModel, arg3 as ExpressionEvaluator)
            Unit
        }
        11 -> {
            val resolver = arg1 as ExpressionEvaluator
            // One evaluated size drives both the line height and the letter spacing, so the two
            // always use the same value and unit.
            val size = ((receiver as Expression<*>).evaluate(resolver) as Number).toLong()
            val unit = (arg2 as TextModel).sizeUnit.evaluate(resolver)
            val label = arg3 as TextLabel
            val displayMetrics = label.resources.displayMetrics
            label.setLineHeight(EntryMapper.sizeToPx(size, displayMetrics, unit))
            EntryMapper.applyLetterSpacing(label, size, unit)
            Unit
        }
        10 -> {
            // The argument indexes both the prepared texts in arg1 and the runs of the TextModel,
            // so both lists need at least i + 1 entries.
            val i = (value as Number).toInt()
            val text = (arg1 as ArrayList<CharSequence>)[i]
            (receiver as TextLabel).apply {
                setText(text)
                // The foreground is evaluated only when a valueUpdater is set.
                valueUpdater?.invoke((arg2 as TextModel).runs[i].foreground.evaluate((arg3 as BindingContext).font))
            }
            Unit
        }
        9 -> {
            (receiver as TextStyler).applyShadow(arg1 as InputField, arg2 as ShadowSpec, arg3 as ExpressionEvaluator)
            Unit
        }
        8 -> {
            // This branch and branch 5 read the evaluator from arg2 and the horizontal expression
            // from arg1; branch 4 swaps these two slots.
            val hAlign = (arg1 as Expression<TextAlignmentHorizontal>).evaluate(arg2 as ExpressionEvaluator)
            val vAlign = (arg3 as Expression<TextAlignmentVertical>).evaluate(arg2)
            TextStyler.applyAlignment(receiver as InputField, hAlign, vAlign)
            Unit
        }
        7 -> {
            val text = value as Editable?
            val textStr = text?.toString() ?: ""
            val state = (receiver as Ref.ObjectRef<TextInputState?>).element
            // The mask is applied again only when a mask state exists and its display value
            // differs from the typed text, so text that already matches is left alone.
            if (state != null && state.displayValue() != textStr) {
                val field = arg2 as InputField
                val currentText = field.text?.toString() ?: ""
                val cursorPos = field.selectionStart
                // The change is computed from the field's current text and cursor. The display
                // value and the new cursor are then written back, and arg3 is passed the display
                // value.
                state.applyChange(currentText, cursorPos)
                field.setText(state.displayValue())
                field.setSelection(state.cursorPosition)
                (arg3 as SwitchLambda).invoke(state.displayValue())
            }
            // The state is read again after the mask step, so the value passed to arg1 reflects
            // any change made above.
            val currentState = (receiver as Ref.ObjectRef<TextInputState?>).element
            (arg1 as BindingLambda).invoke(
                if (currentState != null) NumberFormat.replace(',', '.', currentState.rawValue()) else textStr
            )
            Unit
        }
        6 -> {
            // The spacing expression is evaluated anew on every call, while the unit in arg3 was
            // fixed when the callback was built.
            val spacing = (arg1 as Expression<Long>).evaluate(arg2 as ExpressionEvaluator)
            EntryMapper.applyLetterSpacing(
                receiver as InputField,
                spacing,
                arg3 as SizeUnit
            )
            Unit
        }
        5 -> {
            val hAlign = (arg1 as Expression<TextAlignmentHorizontal>).evaluate(arg2 as ExpressionEvaluator)
            val vAlign = (arg3 as Expression<TextAlignmentVertical>).evaluate(arg2)
            val gravity = EntryMapper.combineGravity(hAlign, vAlign)
            (receiver as GravityLabel).setGravity(gravity)
            Unit
        }
        4 -> {
            // Unlike branches 5 and 8, the evaluator here is in arg1 and the horizontal expression
            // in arg2.
            val hAlign = (arg2 as Expression<TextAlignmentHorizontal>).evaluate(arg1 as ExpressionEvaluator)
            val vAlign = (arg3 as Expression<TextAlignmentVertical>).evaluate(arg1)
            val gravity = EntryMapper.combineGravity(hAlign, vAlign)
            (receiver as GravityView).setGravity(gravity)
            Unit
        }
        3 -> {
            // The divider mode is derived from the spec in receiver and set on the layout held in
            // arg1.
            val showDividers = TextStyler.computeShowDividers(
                arg2 as TextStyler,
                receiver as PaddingSpec,
                arg3 as ExpressionEvaluator
            )
            (arg1 as DividedLayout).setShowDividers(showDividers)
            Unit
        }
        2 -> {
            val layout = arg2 as DividedLayout
            val resources = layout.resources
            val insets = TextStyler.computeDividerInsets(
                arg1 as TextStyler,
                receiver as PaddingModel,
                resources,
                arg3 as ExpressionEvaluator,
            )
            // All four margins are set before requestLayout, so Android applies them together on
            // the next layout pass.
            layout.dividerMarginLeft = insets.left
            layout.dividerMarginRight = insets.right
            layout.dividerMarginTop = insets.top
            layout.dividerMarginBottom = insets.bottom
            layout.requestLayout()
            Unit
        }
        1 -> {
            val deferredResult = value as NavResult
            (receiver as Ref.BooleanRef).element = true
            val directExecutor = EmptyValues.INSTANCE
            (arg1 as Navigator).navigate(arg2 as NavTarget, arg3 as Bundle?, deferredResult, directExecutor)
            Unit
        }
        0 -> {
            val outcome = value as Outcome
            val holder = receiver as RequestHolder
            // An inactive holder gets no subscription, but an EmptyResult is still returned.
            if (holder.isActive()) {
                // The ref is handed to the completion before the subscription exists and is filled
                // in only after subscribe returns.
                val subscriptionRef = Ref.ObjectRef<ItemSubscription>()
                val completion = Completion(holder.processor, holder.onValueChange, subscriptionRef, 2)
                val store = arg1 as ItemStore
                val source = store.source
                source.subscribe(arg2 as ItemRef, arg3 as ItemKey, completion, holder.onAction)
                val subscription = ItemSubscription(store, source)
                // The same subscription is stored in three places: the store's current slot, the
                // completion's ref and the holder.
                store.currentSubscription.set(subscription)
                subscriptionRef.element = subscription
                holder.subscription = subscription
            }
            EmptyResult()
        }
        else -> {
            val outcome = value as Outcome
            // The three captured values become a MultiHolder that is installed as the slot's
            // handler. The returned LazyAction wraps the same slot.
            val holder = MultiHolder(arg1 as Source, arg2 as ListenerSource, arg3 as Options, 19)
            val slot = receiver as Slot
            slot.handler = holder
            LazyAction(8, slot)
        }
    }
}
