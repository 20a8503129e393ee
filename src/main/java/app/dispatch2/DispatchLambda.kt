/*
 * Packs about thirty unrelated small actions into one zero-argument function object, and the
 * integer kind picks which one runs when it is invoked. Each action casts the two captured values
 * to the types it needs, so a kind must always be paired with a receiver and argument of those
 * types, or invoke fails with a ClassCastException. The actions read or write layout nodes,
 * accessibility state, text fields, navigation, storage files and collections. Several actions
 * return their result through a shared Ref holder or mutate the receiver, so callers observe
 * effects rather than only return values. Kinds above 28 fall through to the observer-callback
 * branch.
 */
package app.dispatch2

import accessibility.NodeInfo
import android.content.Context
import android.view.KeyEvent
import android.view.View
import anchors.AnchoredState
import collection.ScatterSet
import divmodel.ConditionHolder
import divstate.ViewState
import divview.ListenerHolder
import drag.AnchorDragScope
import drawing.DrawNode
import drawing.DrawState
import expressions.ExpressionContext
import focus.FocusNode
import focus.FocusRequest
import geometry.Bounds
import geometry.Point
import ime.ImeActionValue
import ime.ImeOptions
import ime.TextFieldValue
import items.ItemList
import items.NamedItem
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeIntrinsics
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import layoutnodes.Coordinator
import layoutnodes.CoordinatorScope
import layoutnodes.DelegatingNode
import layoutnodes.LayoutElement
import layoutnodes.LayoutModifierNode
import layoutnodes.MeasurePass
import layoutnodes.NodeUtils
import layoutnodes.ObserverEntry
import layoutnodes.OwnerLookup
import layoutnodes.PlaceRequest
import layoutnodes.SemanticsModifier
import layoutnodes.TailNode
import listutil.ListUtils
import mathutil.Clamp
import modifiers.ModifierNode
import navigator.Navigator
import navstate.BackStackEntry
import navstate.NavState
import org.json.JSONObject
import parsing.TokenReader
import placement.LayoutLocals
import placement.PlacementScope
import platform.AccessibilityBridge
import app.dispatch.AutofillHostView
import platform.DefaultKeyboardControl
import platform.NodeWithBounds
import platform.ScrollObservation
import prefs.StoreSpec
import results.ResultSink
import scroll.LocalHost
import scroll.ScrollNode
import scroll.Spacing
import selection.SelectionManager
import semantics.SemanticsConfig
import shapes.PointFactory
import app.ui.util.ViewUtils
import app.ui.UiUtils
import state.FloatState
import state.MutableValue
import state.ScatterCollector
import storage.CursorRecord
import storage.RecordTable
import text.AnnotatedText
import text.AnnotatedTextBuilder
import text.TextSpanRange
import textinput.SelectionHandle
import textinput.StyledTextCache
import textinput.TextBuilderScope
import textinput.TextFieldState
import units.PixelOffset
import units.PixelSize
import vectors.NodeVector
import vectors.Visitor
import viewinterop.ViewHolder
import java.io.File
import java.nio.charset.StandardCharsets

/** A zero-argument lambda whose body is chosen by [kind]; [receiver] and [argument] are its two captured values. */
class DispatchLambda(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Builds a kind-11 lambda whose invocation marks the entry as complete on the navigation
     * state.
     */
    constructor(state: NavState, entry: BackStackEntry, flag: Boolean) : this(11, state, entry)

    /**
     * Returns Unit for actions run only for their side effects; the other branches return the
     * value they compute.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // the given bounds, or the node's own bounds while it is attached
                val bounds = receiver as Bounds?
                if (bounds != null) {
                    return bounds
                }
                val node = argument as LayoutModifierNode
                // The rectangle starts at the packed origin 0 and has the node's measured size, so
                // a 40x20 node yields bounds from (0,0) to (40,20); a detached node yields null.
                return if (node.getNode().attached) ViewUtils.rectOf(0L, UiUtils.toSize(node.measuredSize)) else null
            }
            // Delegates the key event to the host view and returns its result unchanged.
            1 -> return AutofillHostView.handleKeyEvent(receiver as AutofillHostView, argument as KeyEvent)
            2 -> {
                val popup = receiver as AutofillHostView
                val view = argument as ViewHolder
                // The view leaves the layout first, and then both lookup maps are cleared.
                popup.`getAndroidViewsHandler$ui_release`().removeViewInLayout(view)
                val layoutNodeToHolder = popup.`getAndroidViewsHandler$ui_release`().getLayoutNodeToHolder()
                // The holder-to-node entry must be removed first, because its returned layout node
                // is the key needed to clear the reverse map on the next line.
                val removed = popup.`getAndroidViewsHandler$ui_release`().getHolderToLayoutNode().remove(view)
                TypeIntrinsics.asMutableMap(layoutNodeToHolder).remove(removed)
                // Resets the detached view's accessibility importance to 0, the platform's
                // automatic setting.
                view.setImportantForAccessibility(0)
                return Unit
            }
            3 -> {
                val observation = receiver as ScrollObservation
                val horizontal = observation.horizontalRange
                val vertical = observation.verticalRange
                val oldHorizontal = observation.oldHorizontal
                val oldVertical = observation.oldVertical
                // Each delta is the current axis value minus the value stored on the previous
                // call, for example 25 now and 10 before gives 15; a missing axis or missing old
                // value counts as no movement.
                val dx = if (horizontal != null && oldHorizontal != null)
                    ((horizontal.valueProvider as Function0<*>).invoke() as Number).toFloat() - oldHorizontal else 0.0f
                val dy = if (vertical != null && oldVertical != null)
                    ((vertical.valueProvider as Function0<*>).invoke() as Number).toFloat() - oldVertical else 0.0f
                // Bounds and axis updates happen only when the scroll position actually moved on
                // at least one axis.
                if (dx != 0.0f || dy != 0.0f) {
                    val bridge = argument as AccessibilityBridge
                    val virtualId = bridge.mapVirtualId(observation.semanticsId)
                    val focused = bridge.currentNodes().get(bridge.focusedVirtualId) as NodeWithBounds?
                    if (focused != null) {
                        // An IllegalStateException while refreshing the focused node's screen
                        // bounds is caught, so the rest of the update still runs with the old
                        // bounds left in place.
                        try {
                            val info: NodeInfo? = bridge.focusedNodeInfo
                            if (info != null) {
                                val rect = bridge.boundsFor(focused)
                                info.info.setBoundsInScreen(rect)
                            }
                        } catch (e: IllegalStateException) {
                        }
                    }
                    bridge.hostView.invalidate()
                    val scrolled = bridge.currentNodes().get(virtualId) as NodeWithBounds?
                    if (scrolled != null) {
                        val node = scrolled.node
                        if (node != null) {
                            val layoutNode = node.layoutNode
                            if (layoutNode != null) {
                                if (horizontal != null) {
                                    // The current axis objects are recorded under the scrolled
                                    // node's virtual id before the subtree change is reported, so
                                    // the notification can read them.
                                    bridge.horizontalScrollAxes.set(virtualId, horizontal)
                                }
                                if (vertical != null) {
                                    bridge.verticalScrollAxes.set(virtualId, vertical)
                                }
                                bridge.notifySubtreeChanged(layoutNode)
                            }
                        }
                    }
                }
                // Stores the values read now as the new baseline, so the next call measures
                // movement since this call even when nothing changed.
                if (horizontal != null) {
                    observation.oldHorizontal = (horizontal.valueProvider as Function0<*>).invoke() as Float?
                }
                if (vertical != null) {
                    observation.oldVertical = (vertical.valueProvider as Function0<*>).invoke() as Float?
                }
                return Unit
            }
            4 -> {
                val newValue = receiver as TextFieldValue
                val holder = argument as MutableValue<Any?>
                val selection = (holder.value as TextFieldValue).selection
                // The holder is written only when the selection or the composition differs, so an
                // identical value leaves the existing instance in place.
                if (TextSpanRange.equal(newValue.selection, selection)) {
                    val composition = (holder.value as TextFieldValue).composition
                    if (newValue.composition == composition) {
                        return Unit
                    }
                }
                holder.value = newValue
                return Unit
            }
            5 -> {
                val style = receiver as StyledTextCache?
                if (style != null) {
                    val transforms = style.transforms
                    val text: AnnotatedText?
                    if (transforms.isEmpty()) {
                        text = style.cached
                    } else {
                        val builder = AnnotatedTextBuilder()
                        builder.append(style.source)
                        val scope = TextBuilderScope(builder)
                        for (i in 0 until transforms.size) {
                            (transforms.get(i) as (Any?) -> Any?).invoke(scope)
                        }
                        text = builder.build()
                    }
                    // The freshly computed text replaces the cache even when it is null.
                    style.cached = text
                    if (text != null) {
                        return text
                    }
                }
                // Falls back to the captured default text when there is no style cache or it
                // produced null.
                return argument as AnnotatedText?
            }
            6 -> {
                val state = receiver as TextFieldState
                val action = (argument as ImeOptions).imeAction
                // Forwards the configured IME action to the field's handler and reports the action
                // as consumed by returning true.
                state.onImeAction.invoke(ImeActionValue(action))
                return true
            }
            7 -> {
                val state = receiver as TextFieldState
                // An unfocused field is asked to take focus; a focused field only shows the
                // keyboard, when a keyboard control exists.
                if (!state.hasFocus()) {
                    (argument as FocusRequest).request()
                } else {
                    val control = state.keyboardControl
                    if (control != null) {
                        (control as DefaultKeyboardControl).show()
                    }
                }
                return true
            }
            8 -> {
                // advance the index to the next named item and return its label
                val index = receiver as Ref.IntRef
                val list = argument as ItemList
                // The index is shared through a Ref, so it stays on the found item and a later
                // call continues from there; with entries [plain, named B] starting at 0 it stops
                // at 1 and returns B's label.
                while (index.element < list.entries().size) {
                    if (list.entries().get(index.element) is NamedItem) {
                        break
                    }
                    index.element++
                }
                // When no named item remains, the index ends at the list size and the lookup
                // yields null.
                val found = ListUtils.getOrNull(index.element, list.entries()) as? NamedItem
                return found?.label
            }
            9 -> {
                val record = receiver as CursorRecord
                // Reading after the record is closed throws instead of touching the cursor.
                if (record.closed) {
                    throw IllegalStateException("Data no longer valid!")
                }
                val cursor = record.cursor
                // The "raw_json_data" column is resolved against the table, and its bytes are
                // decoded as UTF-8 text and parsed as a JSON object.
                val blob = cursor.getBlob(RecordTable.columnIndex(argument as RecordTable, cursor, "raw_json_data"))
                return JSONObject(String(blob, StandardCharsets.UTF_8))
            }
            10 -> {
                // The box width sits in the high 32 bits of this packed size; it is used below as
                // a tolerance.
                val boxSize = ((argument as MutableValue<*>).value as PixelSize).packed
                val manager = receiver as SelectionManager
                val position = manager.dragPosition()
                // packed value of an unspecified point
                var result = 9205357640488583168L
                // The result stays unspecified unless there is a drag position, non-empty text, a
                // dragged handle and a layout result.
                if (position != null) {
                    val text = manager.state?.textDelegate?.text
                    if (text != null && text.text.length != 0) {
                        val handle = manager.draggingHandle.value as SelectionHandle?
                        if (handle != null) {
                            // the selection packs its start into the high and its end into the low 32 bits
                            val offset = when (handle) {
                                SelectionHandle.CURSOR, SelectionHandle.SELECTION_START ->
                                    (manager.value().selection shr 32).toInt()
                                SelectionHandle.SELECTION_END ->
                                    (manager.value().selection and 0xffffffffL).toInt()
                            }
                            val layoutResult = manager.state?.layoutResult()
                            if (layoutResult != null) {
                                val currentText = manager.state?.textDelegate?.text
                                if (currentText != null) {
                                    val transformed = manager.offsetMapping.toTransformed(offset)
                                    // The transformed offset is clamped to 0..length, so a stale
                                    // selection past the end of the text still maps to a line.
                                    val clamped = Clamp.clampInt(transformed, 0, currentText.text.length)
                                    // The pointer's x is clamped between the line's left and right
                                    // edges, taking the smaller edge as the lower bound for
                                    // right-to-left lines.
                                    val x = Point.xOf(layoutResult.toLayoutOffset(position.packed))
                                    val layout = layoutResult.layout
                                    val line = layout.lineForOffset(clamped)
                                    val left = layout.lineLeft(line)
                                    val right = layout.lineRight(line)
                                    val clampedX = Clamp.clampFloat(x, min(left, right), max(left, right))
                                    // A non-zero box accepts the point only if the pointer lies
                                    // within half the box width of the clamped x; with width 40
                                    // and a line spanning 10..100, x 130 clamps to 100, misses by
                                    // 30 > 20, and stays unspecified.
                                    if (PixelSize.equal(boxSize, 0L) || !(abs(x - clampedX) > (boxSize shr 32).toInt() / 2)) {
                                        val lines = layout.lines
                                        val top = lines.lineTop(line)
                                        // The y coordinate is the vertical middle of the line: top
                                        // 50 and bottom 70 give 60.
                                        result = PointFactory.pointOf(clampedX, (lines.lineBottom(line) - top) / 2 + top)
                                    }
                                }
                            }
                        }
                    }
                }
                return Point(result)
            }
            11 -> {
                (receiver as NavState).markComplete(argument as BackStackEntry)
                return Unit
            }
            12 -> {
                (receiver as View.OnClickListener).onClick(argument as View)
                return Unit
            }
            // Evaluates the stored condition in the given context; a non-Boolean result throws on
            // the cast.
            13 -> return (receiver as ConditionHolder).condition.evaluate(argument as ExpressionContext) as Boolean
            14 -> {
                (receiver as Navigator).pop(argument as BackStackEntry, false)
                return Unit
            }
            15 -> {
                val state = receiver as AnchoredState
                val dragScope = state.dragScope as AnchorDragScope
                // A NaN position means the value has no anchor, so offset and velocity are left
                // untouched and only the current value changes.
                val position = state.anchors().positionOf(argument)
                if (!position.isNaN()) {
                    // Snaps the drag offset onto the anchor, stops motion by zeroing velocity and
                    // clears any pending target.
                    val target = dragScope.state
                    (target.offset as FloatState).setFloat(position)
                    (target.velocity as FloatState).setFloat(0.0f)
                    state.setTarget(null)
                }
                // The current value is updated in every case, with or without a matching anchor.
                state.setCurrentValue(argument)
                return Unit
            }
            16 -> {
                // walk the occupied slots of the set, eight control bytes per metadata word
                val set = receiver as ScatterSet
                val elements = set.elements
                val metadata = set.metadata
                // The metadata array holds one word beyond the last one scanned, so an array of
                // size 1 gives lastIndex -1 and nothing is visited.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // A word is unpacked only when this bitwise test differs from the mask;
                        // otherwise all eight of its slots are skipped.
                        if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            // Gives 8 for each word before the last and 7 for the last: for i
                            // below lastIndex the inverted negative difference has a clear sign
                            // bit, and for i equal to lastIndex the inverse of 0 is -1, whose top
                            // bit is 1.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                // A control byte below 128 marks an occupied slot; the word is
                                // shifted right by 8 after each slot, so the next slot's byte
                                // becomes the lowest.
                                if ((slot and 0xffL) < 128L) {
                                    (argument as ScatterCollector).collect(elements[(i shl 3) + j])
                                }
                                slot = slot shr 8
                            }
                            // A partial count only happens on the last word, so the walk ends
                            // there.
                            if (count != 8) {
                                return Unit
                            }
                        }
                        if (i == lastIndex) {
                            return Unit
                        }
                        i++
                    }
                }
                return Unit
            }
            17 -> {
                val reader = argument as TokenReader
                val token = reader.current
                // Visits the current token before advancing, so the visitor sees the token the
                // reader was on when the lambda ran.
                val result = (receiver as Visitor).visit(token)
                reader.advance(reader.current.next)
                return result
            }
            18 -> {
                (receiver as DrawNode).onDraw.invoke(argument as DrawState)
                return Unit
            }
            19 -> {
                // Takes the focus node's snapshot and hands it back through the shared Ref rather
                // than the return value.
                val snapshot = (argument as FocusNode).snapshot()
                (receiver as Ref.ObjectRef<Any?>).element = snapshot
                return Unit
            }
            20 -> {
                (receiver as io.ktor.client.engine.cio.e_2).g.remove(argument as String)
                return Unit
            }
            21 -> {
                ((receiver as ListenerHolder).callback as (Any?) -> Any?).invoke(argument as ViewState)
                return Unit
            }
            22 -> {
                val filesDir = (receiver as Context).filesDir
                // The argument fills the %s slot of the fixed name pattern, and the file lives
                // directly under the context's files directory.
                val fileName = String.format("divkit_optimized_viewpool_profile_%s.json", argument as String)
                return File(filesDir, fileName)
            }
            23 -> {
                (receiver as ResultSink).send(argument)
                return Unit
            }
            24 -> {
                // Reads the layout local from the host and returns it through the shared Ref.
                val value = NodeUtils.readLocal(argument as LocalHost, LayoutLocals.key)
                (receiver as Ref.ObjectRef<Any?>).element = value
                return Unit
            }
            25 -> {
                val node = argument as ScrollNode
                // Both scroll states are read before the spacing amount is converted to pixels
                // with the node's density.
                val density = NodeUtils.requireLayoutNode(node).density
                node.horizontalState.read()
                node.verticalState.read()
                return density.toPx((receiver as Spacing).amount)
            }
            26 -> {
                val context = receiver as Context
                val name = (argument as StoreSpec).name
                val fileName = name + ".preferences_pb"
                // The file sits in the datastore subfolder of the application context's files
                // directory; a store named settings maps to datastore/settings.preferences_pb.
                return File(context.applicationContext.filesDir, "datastore/" + fileName)
            }
            27 -> {
                // collect the semantics of every semantics node in the chain into the shared config
                val nodes = (receiver as LayoutElement).nodes
                // Bit 8 marks semantics nodes; the head's aggregated child kinds let the whole
                // walk be skipped when no node in the chain has it.
                if ((nodes.head as ModifierNode).childKindSet and 8 != 0) {
                    // The walk starts at the tail and follows child links until they run out.
                    var node: ModifierNode? = nodes.tail as TailNode
                    while (node != null) {
                        if (node.kindSet and 8 != 0) {
                            var current: ModifierNode? = node
                            var stack: NodeVector? = null
                            while (current != null) {
                                if (current is SemanticsModifier) {
                                    val config = argument as Ref.ObjectRef<Any?>
                                    // A node that merges descendants replaces the shared config
                                    // with a fresh merging config, so nodes visited afterwards
                                    // write into the new object.
                                    if (current.mergeDescendants()) {
                                        val created = SemanticsConfig()
                                        config.element = created
                                        created.merging = true
                                    }
                                    if (current.clearAndSet()) {
                                        (config.element as SemanticsConfig).clearing = true
                                    }
                                    current.applySemantics(config.element as SemanticsConfig)
                                } else if (current.kindSet and 8 != 0 && current is DelegatingNode) {
                                    var delegate = current.firstDelegate
                                    var count = 0
                                    while (delegate != null) {
                                        if (delegate.kindSet and 8 != 0) {
                                            count++
                                            if (count == 1) {
                                                current = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.nextSibling
                                    }
                                    if (count == 1) {
                                        // Exactly one matching delegate means current was already
                                        // replaced, so the loop continues with it instead of
                                        // popping.
                                        continue
                                    }
                                }
                                // Takes the next pending node from the stack; the inner walk for
                                // this chain node ends when the stack is empty or was never
                                // created.
                                current = NodeUtils.popNext(stack)
                            }
                        }
                        node = node.child
                    }
                }
                return Unit
            }
            28 -> {
                val pass = receiver as MeasurePass
                val wrappedBy: Coordinator? = pass.outerCoordinator().wrappedBy
                // Uses the placement scope of the wrapping coordinator, or the owner's scope when
                // the outer coordinator is not wrapped.
                val scope = wrappedBy?.placementScope
                    ?: (OwnerLookup.requireOwner(pass.node) as AutofillHostView).getPlacementScope()
                val request = argument as PlaceRequest
                val layerBlock = request.layerBlock
                if (layerBlock == null) {
                    val placeable = pass.outerCoordinator()
                    val position = request.position
                    val zIndex = request.zIndex
                    PlacementScope.attach(scope, placeable)
                    // Both branches place at the requested position shifted by the placeable's
                    // offset adjustment with the same z-index; only here is the layer block null.
                    placeable.placeAt(PixelOffset.plus(position, placeable.offsetAdjustment), zIndex, null)
                } else {
                    val placeable = pass.outerCoordinator()
                    val position = request.position
                    val zIndex = request.zIndex
                    PlacementScope.attach(scope, placeable)
                    placeable.placeAt(PixelOffset.plus(position, placeable.offsetAdjustment), zIndex, layerBlock)
                }
                return Unit
            }
            else -> {
                // Runs the target's callback, when one is set, with a scope wrapping the given
                // coordinator; a null callback makes this a no-op.
                val callback = (receiver as ObserverEntry).target.callback()
                if (callback != null) {
                    val coordinator = argument as Coordinator
                    callback.invoke(CoordinatorScope(coordinator))
                }
                return Unit
            }
        }
    }
}
