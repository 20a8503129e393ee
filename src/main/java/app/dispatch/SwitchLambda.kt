/*
 * Runs one of thirty Function1 bodies, chosen by the stored case id, using two captured values
 * cast to whatever that case expects. The cases register and release callbacks, place measured
 * children, handle key and pointer input for text selection, build a text menu, set navigation
 * options, clip link paths, scale a dragged layer and fill semantics. Every call casts primary,
 * secondary and the argument again, so an id paired with the wrong values fails inside invoke, not
 * at construction. Key-handling cases return a Boolean for whether they acted; most other cases
 * return Unit.
 */
package app.dispatch

import adjust.SelectionAdjustment
import android.content.Context
import android.net.Uri
import android.view.Choreographer
import android.view.View
import androidx.lifecycle.Lifecycle
import animation.AnimatedValue
import binding.ChildBinder
import binding.DivBinder
import binding.StateTracker
import binding.UrlHandler
import composable.ComposableBlock
import divs.ChildItem
import divs.DivAction
import divs.DivContainer
import divs.DivNode
import divs.KeyedItem
import expressions.ExpressionResolver
import expressions.VariableSource
import focusing.FocusController
import geometry.SizeOps
import graphics.LayerScope
import graphics.Origins
import graphics.PathShape
import graphs.GraphHierarchy
import handles.HandleSource
import holders.ObjectHolder
import inputs.FieldRenderer
import inputs.InputField
import keys.KeyEvents
import keys.KeyInput
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import layout.Placeable
import layout.PlacementScope
import material.AnimateToAction
import material.DragState
import material.ScaleHelpers
import material.WrappedAction
import menu.MenuBuilder
import menu.MenuState
import navigation.NavGraphNode
import navigation.NavLambdas
import navigation.NavNode
import navigation.NavOptionsScope
import navigation.Navigator
import navigation.PopUpToScope
import packing.Packing
import pointer.PointerChange
import runtime.FloatStateHolder
import selection.MenuAction
import selection.SelectionManager
import semantics.SemanticsAction
import semantics.SemanticsActions
import semantics.SemanticsConfig
import semantics.SemanticsKeys
import semantics.SemanticsSetters
import sequences.Sequences
import snapshots.TextSnapshot
import statements.StatementBatch
import statements.StatementListener
import subscriptions.Subscription
import text.HandleState
import text.InlineContentHolder
import text.LinkCheck
import text.LinkController
import text.MenuItemLabel
import text.TextFieldState
import text.TextHelpers
import textlayout.RangeOps
import textlayout.TextLayout
import textlayout.TextSpan
import units.PackedOffset
import viewcompat.ViewTagProperty
import viewstate.ViewState
import views.TaggedView
import widgets.StateUpdater
import widgets.VariableController
import java.lang.ref.WeakReference

// Shared single-argument lambda; caseId selects which body runs.
class SwitchLambda : Lambda<Any?>, Function1<Any?, Any?> {
    /**
     * Selects the branch in invoke. Ids 0 through 28 have their own bodies, and every other value
     * falls through to the semantics branch at the end.
     */
    @JvmField
    val caseId: Int
    /**
     * Captured values whose types depend on caseId. A case may not read one of them, and either
     * may be null only where that case checks for null.
     */
    @JvmField
    val primary: Any?
    @JvmField
    val secondary: Any?

    constructor(patternId: Int, arg1: Any?, arg2: Any?) : super(1) {
        this.caseId = patternId
        this.primary = arg1
        this.secondary = arg2
    }

    /**
     * Builds a case 25 lambda from only the binder and the resolver. The controller and the
     * renderer are accepted but not stored.
     */
    constructor(arg1: DivBinder?, arg2: VariableController?, arg3: ExpressionResolver?, arg4: FieldRenderer?) : this(25, arg1, arg3)

    /**
     * Each branch casts arg and the captured pair for its own case on every call. Results are a
     * disposable object, a Boolean, a String or Unit, depending on the case.
     */
    override fun invoke(arg: Any?): Any? {
        // Result for the Boolean cases. It stays false unless a case handles its event.
        var bool = false
        when (this.caseId) {
            0 -> {
                // Registers the listener on the application context, not on the context passed in.
                // It then returns a DisposeCallback that holds the original context and the
                // listener. Case 1 does the same for a different listener type.
                val context = this.primary as Context
                val applicationContext = context.applicationContext
                val listener = this.secondary as CacheCallbacks
                applicationContext.registerComponentCallbacks(listener)
                return DisposeCallback(0, context, listener)
            }
            1 -> {
                val context = this.primary as Context
                val applicationContext = context.applicationContext
                val listener = this.secondary as ResourceCallbacks
                applicationContext.registerComponentCallbacks(listener)
                return DisposeCallback(1, context, listener)
            }
            2 -> {
                val receiver = this.secondary as ViewHost
                // Wraps the view host in a HostCallback and pairs it with the handle source in a
                // new ObserverRegistry. Case 3 takes such a registry apart.
                val insetsDispatch = HostCallback(0, receiver)
                val owner = this.primary as HandleSource
                return ObserverRegistry(owner, insetsDispatch)
            }
            3 -> {
                val observerRegistry = this.primary as ObserverRegistry
                // Marking the registry disposed, releasing handles and clearing the list all
                // happen under one hold of the registry lock.
                synchronized(observerRegistry.lock) {
                    observerRegistry.disposed = true
                    val registry = observerRegistry.observers
                    val size = registry.size
                    if (size > 0) {
                        val items = registry.content
                        var i = 0
                        // Walks the first size entries as weak references. Collected references
                        // and subscriptions without a handle are skipped. Each released handle is
                        // set to null, so a later pass finds nothing left to release.
                        do {
                            val registration = (items[i] as WeakReference<*>).get() as Subscription?
                            if (registration != null) {
                                val handle = registration.handle
                                if (handle != null) {
                                    registration.release(handle)
                                    registration.handle = null
                                }
                            }
                        } while (++i < size)
                    }
                    observerRegistry.observers.clear()
                }
                (this.secondary as ViewHost).session.state.invalidate()
                return Unit
            }
            4 -> {
                val context = this.primary as FrameDispatcher
                val callback = this.secondary as FrameAwaiter
                // Removes the awaiter from the pending callbacks while holding the dispatcher
                // lock.
                synchronized(context.lock) {
                    context.pendingCallbacks.remove(callback)
                }
                return Unit
            }
            5 -> {
                val choreographer = (this.primary as FrameClock).choreographer
                val callback = this.secondary as FrameAwaiter
                (choreographer as Choreographer).removeFrameCallback(callback)
                return Unit
            }
            6 -> {
                val owner = arg as ViewOwners
                val savedStateRegistryController = this.primary as WrappedContent
                // Does nothing once the wrapper is disposed. Otherwise the new content is stored
                // before any lifecycle check.
                if (!savedStateRegistryController.disposed) {
                    val lifecycle = owner.lifecycleOwner.lifecycle
                    val content = this.secondary as ComposableBlock
                    savedStateRegistryController.content = content
                    // On the first call, the lifecycle is only recorded and observed, and no
                    // content is set in this branch.
                    if (savedStateRegistryController.lifecycle == null) {
                        savedStateRegistryController.lifecycle = lifecycle
                        lifecycle.addObserver(savedStateRegistryController)
                        return Unit
                    }
                    val state = lifecycle.currentState
                    val state2 = Lifecycle.State.CREATED
                    // Enum comparison follows declaration order: CREATED, STARTED and RESUMED
                    // pass, while DESTROYED and INITIALIZED leave the composition untouched.
                    if (state.compareTo(state2) >= 0) {
                        val contentLambda = ContentLambda(
                            savedStateRegistryController,
                            content,
                            1
                        )
                        val composableLambda = ComposableBlock(
                            -2000640158,
                            contentLambda,
                            true
                        )
                        savedStateRegistryController.composition.setContent(composableLambda)
                    }
                }
                return Unit
            }
            7 -> {
                val keyEvent = (arg as KeyInput).nativeEvent
                val layerBox = this.primary as TextFieldState
                // Qualifies only when the handle state is Selection, the key code matches and the
                // event type matches. The result is true only after deselect has run.
                if (layerBox.handleState() === HandleState.Selection && keyEvent.keyCode == 4) {
                    if (Packing.sameValue(KeyEvents.type(keyEvent), 1)) {
                        val focusManager = this.secondary as SelectionManager
                        focusManager.deselect(null)
                        bool = true
                    }
                }
                return java.lang.Boolean.valueOf(bool)
            }
            8 -> {
                val callback = arg as PlacementScope
                val layerBox = this.secondary as InlineContentHolder
                // measureInline returns pairs of a placeable and an optional offset provider. A
                // null result places nothing.
                val clickResultPair = TextHelpers.measureInline(
                    this.primary as List<*>,
                    layerBox.layoutProvider
                )
                if (clickResultPair != null) {
                    val it = clickResultPair.iterator()
                    while (it.hasNext()) {
                        val pair = it.next() as Pair<*, *>
                        val placeable = pair.first as Placeable
                        val provider = pair.second as Function0<*>?
                        val offset = if (provider != null) (provider.invoke() as PackedOffset).packedValue else 0L
                        PlacementScope.placeAt(callback, placeable, offset)
                    }
                }
                return Unit
            }
            9 -> {
                val keyEvent = (arg as KeyInput).nativeEvent
                val device = keyEvent.device
                if (device != null) {
                    // Every guard must pass in turn: a device is present, it supports the source,
                    // it is not virtual, the event type matches and the event source differs.
                    // Otherwise the result stays false.
                    if (device.supportsSource(513)) {
                        if (!device.isVirtual) {
                            if (Packing.sameValue(KeyEvents.type(keyEvent), 2)) {
                                val source = keyEvent.source
                                if (source != 257) {
                                    // D-pad keys move focus; the center key shows the keyboard
                                    if (TextHelpers.isKey(19, keyEvent)) {
                                        val focusManager = this.primary as FocusController
                                        bool = (focusManager as androidx.compose.ui.focus.b_2).d(5)
                                    } else {
                                        if (TextHelpers.isKey(20, keyEvent)) {
                                            val focusManager = this.primary as FocusController
                                            bool = (focusManager as androidx.compose.ui.focus.b_2).d(6)
                                        } else {
                                            if (TextHelpers.isKey(21, keyEvent)) {
                                                val focusManager = this.primary as FocusController
                                                bool = (focusManager as androidx.compose.ui.focus.b_2).d(3)
                                            } else {
                                                if (TextHelpers.isKey(22, keyEvent)) {
                                                    val focusManager =
                                                        this.primary as FocusController
                                                    bool = (focusManager as androidx.compose.ui.focus.b_2).d(4)
                                                } else {
                                                    // This last branch returns true even when
                                                    // keyboardController is null and nothing is shown.
                                                    if (TextHelpers.isKey(23, keyEvent)) {
                                                        val layerBox =
                                                            this.secondary as TextFieldState
                                                        val actionAdapter =
                                                            layerBox.keyboardController
                                                        if (actionAdapter != null) {
                                                            (actionAdapter as DelegatingKeyboard).show()
                                                        }
                                                        bool = true
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return java.lang.Boolean.valueOf(bool)
            }
            10 -> {
                val focusManager = this.primary as LinkController
                // Adds the callback to the controller's list and returns a DisposeCallback with id
                // 2 that carries both.
                val elements = focusManager.callbacks
                val callback = this.secondary as Function1<Any?, Any?>
                elements.add(callback)
                return DisposeCallback(2, focusManager, callback)
            }
            11 -> {
                val callback = arg as LayerScope
                val focusManager = this.primary as LinkController
                var path: PathShape? = null
                // A path is built only when LinkCheck passes, a layout exists and the span clips
                // to a non-null range inside that layout.
                if (LinkCheck(focusManager, 2).invoke() as Boolean) {
                    val value = focusManager.layoutState.value as TextLayout?
                    if (value != null) {
                        val span = LinkController.clipRange(this.secondary as TextSpan, value)
                        if (span != null) {
                            val start = span.start
                            val end = span.end
                            path = value.pathForRange(start, end)
                            val startBox = value.boundingBox(start)
                            // end - 1 is used as the last character of the clipped range, so end
                            // is treated as exclusive.
                            val endIndex = end - 1
                            val endBox = value.boundingBox(endIndex)
                            // When the first and last characters share a line, the left edge is
                            // the smaller of their two lefts; for example, 40 and 12 give 12. A
                            // range that spans lines uses 0.
                            val left = if (value.lineOf(start) == value.lineOf(endIndex)) {
                                Math.min(endBox.left, startBox.left)
                            } else {
                                0.0f
                            }
                            // Flips the sign of both packed coordinates
                            path.translate(Packing.packFloats(left, startBox.top) xor -0x7fffffff80000000L)
                        }
                    }
                }
                // Shape and clip are set only when a path was built; otherwise the layer is left
                // unchanged.
                if (path != null) {
                    callback.setShape(ObjectHolder(path))
                    callback.setClip(true)
                }
                return Unit
            }
            12 -> {
                val callback = arg as PlacementScope
                // Places every entry that has a fixed offset first, then every entry whose offset
                // comes from a provider. A null list is skipped.
                val list1 = this.primary as ArrayList<*>?
                if (list1 != null) {
                    val it2 = list1.iterator()
                    while (it2.hasNext()) {
                        val pair = it2.next() as Pair<*, *>
                        val placeable = pair.first as Placeable
                        val offset = pair.second as PackedOffset
                        PlacementScope.placeAt(callback, placeable, offset.packedValue)
                    }
                }
                val list2 = this.secondary as ArrayList<*>?
                if (list2 != null) {
                    val it = list2.iterator()
                    while (it.hasNext()) {
                        val pair = it.next() as Pair<*, *>
                        val placeable = pair.first as Placeable
                        val provider = pair.second as Function0<*>?
                        val offset = if (provider != null) (provider.invoke() as PackedOffset).packedValue else 0L
                        PlacementScope.placeAt(callback, placeable, offset)
                    }
                }
                return Unit
            }
            13 -> {
                val match = arg as MatchResult
                val intRef = this.primary as Ref.IntRef
                // -1 means no match has been seen yet. Primary keeps the start of the first match,
                // while secondary is overwritten with one past the end of each match. For example,
                // matches at 2..4 and then 9..11 leave 2 and 12.
                if (intRef.element == -1) {
                    intRef.element = match.range.first
                }
                val c = match.range.last
                val i = c + 1
                (this.secondary as Ref.IntRef).element = i
                // Returns an empty string for each match.
                return ""
            }
            14 -> {
                val list = arg as MutableList<Any?>
                // Appends one batch that wraps the captured statements and the shared listener
                // instance.
                val listener = StatementListener.INSTANCE
                val statements = this.secondary as List<*>
                list.add(StatementBatch(statements, listener))
                return Unit
            }
            15 -> {
                val node = arg as DivNode
                // Only DivContainer nodes add a value to the deque, yet the result is TRUE for
                // every node, including the skipped ones.
                if (node is DivContainer) {
                    val value = node.data.expression.evaluate(this.secondary as ExpressionResolver)
                    (this.primary as ArrayDeque<Any?>).addLast(value)
                }
                return java.lang.Boolean.TRUE
            }
            16 -> {
                val callback = arg as ViewState
                (this.primary as StateUpdater).invoke(callback)
                (this.secondary as TaggedView).setTag(2131361867, null)
                return Unit
            }
            17 -> {
                val change = arg as PointerChange
                val position = change.position
                val adjustment = this.secondary as SelectionAdjustment
                val editProcessorWrapper = this.primary as ObjectHolder
                val editor = editProcessorWrapper.value as SelectionManager
                // The selection is updated only for an active editor with non-empty text whose
                // state has a layout result. The pointer change is consumed only in that case.
                if (editor.isActive() && editor.currentValue().annotatedText.text.length != 0) {
                    val controller = editor.state
                    if (controller != null && controller.layoutResult() != null) {
                        editProcessorWrapper.updateSelection(
                            editor.currentValue(),
                            position,
                            false,
                            adjustment
                        )
                        bool = true
                    }
                }
                if (bool) {
                    change.consume()
                }
                return Unit
            }
            18 -> {
                val builder = arg as MenuBuilder
                val focusManager = this.primary as SelectionManager
                val collapsed =
                    RangeOps.isCollapsed(focusManager.currentValue().selection)
                val editable = focusManager.editable
                val cut = !collapsed && editable.value as Boolean
                val menuItemClick = MenuItemLabel(1, 0)
                val menuState = this.secondary as MenuState
                MenuBuilder.addItem(builder, menuItemClick, cut, MenuAction(menuState, focusManager, 0))
                MenuBuilder.addItem(
                    builder,
                    MenuItemLabel(2, 0),
                    !collapsed,
                    MenuAction(menuState, focusManager, 1)
                )
                var paste = false
                if (editable.value as Boolean) {
                    val clipboard = focusManager.clipboard
                    if (clipboard != null) {
                        val primaryClipDescription =
                            (clipboard as AndroidClipboard).clipboardManager.primaryClipDescription
                        paste = primaryClipDescription?.hasMimeType("text/*") ?: false
                    }
                }
                MenuBuilder.addItem(
                    builder,
                    MenuItemLabel(3, 0),
                    paste,
                    MenuAction(menuState, focusManager, 2)
                )
                // The fourth item is enabled unless the selection length equals the text length.
                // For example, a selection of length 10 on 10 characters disables it.
                val selectAll = RangeOps.length(focusManager.currentValue().selection) !=
                    focusManager.currentValue().annotatedText.text.length
                MenuBuilder.addItem(
                    builder,
                    MenuItemLabel(4, 0),
                    selectAll,
                    MenuAction(menuState, focusManager, 3)
                )
                return Unit
            }
            19 -> {
                val event = arg as NavOptionsScope
                val options = event.options
                // Both animations are set to zero for every destination, before any pop-up
                // decision is made.
                options.enterAnim = 0
                options.exitAnim = 0
                val destination = this.primary as NavNode
                if (destination is NavGraphNode) {
                    // Walks the hierarchy of a graph destination. Meeting the current node's
                    // parent stops with no pop-up set. Running out of nodes pops up to the last
                    // node produced from navigator.graph() by repeatedly applying the start-child
                    // selector, with inclusive taken from popUpToConfig on a fresh PopUpToScope.
                    val hierarchy = GraphHierarchy.nodes(destination).iterator()
                    val navigator = this.secondary as Navigator
                    while (true) {
                        if (!hierarchy.hasNext()) {
                            // Pop up to the start node of the whole graph
                            val startNode = Sequences.last(
                                Sequences.generate(navigator.graph(), NavLambdas.startChildSelector)
                            ) as NavNode
                            event.popUpToId = startNode.id
                            val popUpTo = PopUpToScope()
                            NavLambdas.popUpToConfig.invoke(popUpTo)
                            event.popUpToInclusive = popUpTo.inclusive
                            break
                        }
                        val node = hierarchy.next() as NavNode
                        val current = navigator.currentNode()
                        // A null current node gives a null parent, which never equals a node from
                        // the iterator.
                        if (node == current?.parent) {
                            break
                        }
                    }
                }
                return Unit
            }
            20 -> {
                val description = arg as String
                // Builds a tag-backed property for CharSequence values and writes the description
                // onto the secondary view.
                ViewTagProperty(2131362061, CharSequence::class.java, 64, 30, 1)
                    .set(this.secondary as View, description)
                return Unit
            }
            21 -> {
                val text = arg as TextSnapshot?
                (this.primary as Ref.ObjectRef<TextSnapshot?>).element = text
                if (text != null) {
                    val value = text.displayText()
                    val input = this.secondary as InputField
                    // The text is set before the selection, so the cursor applies to the new
                    // content.
                    input.setText(value)
                    input.setSelection(text.cursor)
                }
                return Unit
            }
            22 -> {
                val label = arg as String
                val str2 = (this.primary as Ref.ObjectRef<*>).element
                // The update runs only once the ref holds a name, and the incoming label is passed
                // as the new value.
                if (str2 != null) {
                    val labelEditor = this.secondary as VariableController
                    labelEditor.update(str2 as String, label)
                }
                return Unit
            }
            23 -> {
                (arg as Number).toLong()
                (this.primary as StateTracker).items.addAll(
                    (this.secondary as VariableSource).snapshot().values() as Collection<Nothing>
                )
                return Unit
            }
            24 -> {
                val item = arg as KeyedItem
                // True when the item's key, evaluated with the captured resolver, equals the
                // captured string.
                return java.lang.Boolean.valueOf(
                    item.key.evaluate(this.primary as ExpressionResolver) == this.secondary as String
                )
            }
            25 -> {
                val action = arg as DivAction
                val handler = (this.primary as DivBinder).handler as UrlHandler
                val resolver = this.secondary as ExpressionResolver
                val url = action.url
                // Returns Unit without further work when the action has no url or the url
                // evaluates to null.
                if (url != null) {
                    val uri = url.evaluate(resolver) as Uri?
                    if (uri != null) {
                        if (UrlHandler.isSupportedScheme(uri.scheme) && handler.enabled && handler.target.get() != null) {
                            throw ClassCastException()
                        }
                    }
                }
                return Unit
            }
            26 -> {
                val item = arg as ChildItem
                // The index comes from the captured IndexedValue, not from the item.
                val index = (this.secondary as IndexedValue<*>).index
                (this.primary as ChildBinder).bind(index, item)
                return Unit
            }
            27 -> {
                val value = (arg as Number).toFloat()
                val state = this.secondary as DragState
                // Each call launches a separate animation coroutine in the captured scope and
                // returns at once, without waiting for it.
                val action = AnimateToAction(state, value, null)
                (this.primary as CoroutineScope).launch(block = action)
                return Unit
            }
            28 -> {
                val scope = arg as LayerScope
                val offset = ((this.primary as DragState).anchors.offset as FloatStateHolder).floatValue()
                val height = SizeOps.height(scope.size)
                // Skips the update when the offset or the height is NaN or the height is zero,
                // which keeps the division for the origin defined.
                if (!java.lang.Float.isNaN(offset) && !java.lang.Float.isNaN(height) && height != 0.0f) {
                    val progress = ((this.secondary as AnimatedValue).currentValue() as Number).toFloat()
                    scope.setScaleX(ScaleHelpers.scaleX(scope, progress))
                    scope.setScaleY(ScaleHelpers.scaleY(scope, progress))
                    // The origin y is (offset + height) / height, with x fixed at 0.5. For
                    // example, offset -50 and height 200 give 0.75.
                    scope.setTransformOrigin(Origins.pack(0.5f, (offset + height) / height))
                }
                return Unit
            }
            else -> {
                val config = arg as SemanticsConfig
                // Handles every id not listed above: it sets the float key to 1, sets the label
                // from primary and adds a primary action that wraps the secondary Function0.
                SemanticsKeys.floatKey.set(config, 1.0f)
                SemanticsSetters.setLabel(config, this.primary as String)
                val action = this.secondary as Function0<*>
                config.put(
                    SemanticsActions.primaryAction,
                    SemanticsAction(null, WrappedAction(1, action))
                )
                return Unit
            }
        }
    }
}
