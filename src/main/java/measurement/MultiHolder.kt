/*
 * Packs many unrelated helpers into one class. The constructor picks a role, records it in kind,
 * and fills the three untyped slots source, target and holder with that role's objects. Each
 * method casts the slots, so it only works on an instance built for its role, and a mismatch fails
 * at the cast. Roles include SVG rendering and id lookup, emoji matching against a metadata trie,
 * a pointer-input hit tree, expression-runtime binding while walking a div tree, per-card state
 * storage, upload and network callbacks, semaphore-limited socket connects, styled-attribute reads
 * and simple drawing. Some roles keep mutable state between calls: the node stack driven by down,
 * up and clear, the id cache used by resolveIRI, and the last-log time read by logApiCall.
 */
package measurement

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Picture
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Editable
import android.text.Selection
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import api.ApiSettings
import callbacks.TelemetryFailureListener
import checks.Preconditions
import collection.ArrayMap
import collection.LongArrays
import collection.LongObjectMap
import collection.LongSparseMap
import collection.ObjectList
import collection.ScatterMaps
import com.google.android.gms.internal.measurement.B1_2
import com.google.android.gms.internal.measurement.u1
import composeerrors.ComposeErrors
import concurrent.ConcurrentMapWrapper
import containers.ContainerHelpers
import divdata.DivDataTag
import divmodel.ContainerDiv
import divmodel.CustomDiv
import divmodel.Div
import divmodel.DivState
import divmodel.DivTabs
import divmodel.GalleryDiv
import divmodel.GifImageDiv
import divmodel.GridDiv
import divmodel.ImageDiv
import divmodel.IndicatorDiv
import divmodel.InputDiv
import divmodel.PagerDiv
import divmodel.SelectDiv
import divmodel.SeparatorDiv
import divmodel.SliderDiv
import divmodel.StateDiv
import divmodel.TabsDiv
import divmodel.TextDiv
import divmodel.VideoDiv
import divpath.DivPaths
import divutils.DivRuntimeUtils
import divview.DivView
import drawscope.CanvasDrawScope
import emoji.EmojiCallback
import emoji.EmojiRasterizer
import emoji.EmojiSpan
import emoji.GlyphChecker
import emojicallbacks.ExclusionCallback
import emojimetadata.MetadataRepo
import emojispan.SpanFactory
import emojistate.ProcessorStateMachine
import fontcallback.FontCallback
import fonts.FontLoader
import geometry.Box
import graphics.DrawCanvas
import helpers.ArrayHelpers
import indicator.IndicatorDrawer
import drawlayer.GraphicsLayer
import layout.LayoutCoordinates
import menu.MenuBuilder
import menu.MenuPopupHelper
import menu.PopupDismissListener
import modifier.ModifierNode
import node.LayoutNode
import pointer.NodeParent
import pointer.PointerNode
import resources.ResourceLoader
import runtime.ExpressionsRuntime
import runtimecollections.DrawTransformAdapter
import runtimestore.SkipReason
import selector.SelectorManager
import servicetasks.ServiceTask
import shapes.CircleShape
import shapes.CircleSize
import shapes.IndicatorStyle
import socketconfig.SocketConfigurator
import sockets.GeneralSocketOptions
import sockets.PeerSocketOptions
import sockets.Socket
import sockets.SocketAddress
import sockets.SocketConfigurations
import sockets.SocketOptions
import sockets.TcpClientSocketOptions
import state.DivStatePath
import state.DivViewState
import statecache.TemporaryStateCache
import statestorage.StateStorage
import stats.TimeCounter
import support.MenuCallback
import support.ValueHolder
import svg.RendererState
import svg.SVGParseException
import svg.SVGParser
import svg.SVGRenderer
import svg.Style
import svg.Svg
import svg.SvgContainer
import svg.SvgElementBase
import sync.Semaphore
import sync.SemaphoreHandle
import sync.SemaphoreImpl
import sync.Semaphores
import tasks.TaskExecutors
import tcp.TcpConnector
import telemetry.MethodInvocation
import telemetry.TelemetryData
import telemetry.TelemetryOptions
import telemetryclient.TelemetryClient
import variables.VariableConverter
import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.Stack
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.GZIPInputStream

class MultiHolder : UploadCallback, NetworkCallback, IndicatorDrawer {
    /**
     * Role tag fixed at construction. Only onNetworkResponse (kind 2) and toString (kind 6) branch
     * on it; every other method depends on the slot types instead.
     */
    @JvmField
    val kind: Int

    /**
     * First slot. For example, the SVG methods read it as the Svg root, the layout stack reads it
     * as the root LayoutNode, and the upload callbacks read it as the app id string.
     */
    @JvmField
    var source: Any? = null

    /**
     * Second slot. Depending on the role it holds the TypedArray, StateStorage, Paint, pointer
     * root NodeParent, global Semaphore or the node stack list.
     */
    @JvmField
    var target: Any? = null

    /**
     * Third slot. Depending on the role it is the current layout node, the SVG id cache, the
     * CanvasDrawScope, the state ArrayMap or the per-address semaphore map.
     */
    @JvmField
    var holder: Any? = null

    /**
     * Upload-callback role. onNetworkResponse reads source as the app id and holder as the
     * service; target is read as a batch list when kind is 2 and as a QueuedBatch otherwise.
     */
    constructor(service: UploadService, appId: String, data: Any?, kind: Int) {
        this.kind = kind
        source = appId
        target = data
        holder = service
    }

    /**
     * Stores the three values exactly as given. onUploadComplete expects them in this order: an
     * SgtmUploader, an AtomicReference for the status, and the UploadRow.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        source = first
        target = second
        holder = third
    }

    /**
     * Telemetry role. holder starts at -1, which logApiCall treats as never logged, so the first
     * call always sends a report.
     */
    constructor(context: Context, service: MeasurementService) {
        kind = 0
        holder = AtomicLong(-1L)
        val options = TelemetryOptions("measurement:api")
        target = TelemetryClient(context, TelemetryClient.API, options, ApiSettings.DEFAULT)
        source = service
    }

    /**
     * Kind 10 nests a kind-9 instance, which takes the else branch and so holds two TimeCounters
     * and an ArrayMap. Kind 14 leaves all three slots null.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            10 -> {
                source = MultiHolder(9)
                target = PendingTask(this)
                holder = Handler(Looper.getMainLooper())
            }
            14 -> {
            }
            else -> {
                // This is the layout collectStats reads: source holds the totals, target the long
                // requests, and holder the per-key counters.
                source = TimeCounter()
                target = TimeCounter()
                holder = ArrayMap<Any?, Any?>(0)
            }
        }
    }

    /**
     * The Paint and RectF are created once and reused by every draw and drawSelected call instead
     * of being allocated per call.
     */
    constructor(shape: CircleShape) {
        kind = 15
        source = shape
        target = Paint()
        holder = RectF()
    }

    /**
     * target caps the total number of concurrent connects at connectionsLimit. holder maps each
     * SocketAddress to its own semaphore, which connect creates on first use.
     */
    constructor(selector: SelectorManager, connectionsLimit: Int) {
        kind = 4
        source = selector
        target = Semaphores.create(connectionsLimit)
        holder = ConcurrentMapWrapper()
    }

    /**
     * holder is the in-memory state map that getState consults first. It is also the lock that
     * both getState and updateState hold.
     */
    constructor(cache: TemporaryStateCache, storage: StateStorage) {
        kind = 21
        source = cache
        target = storage
        holder = ArrayMap<Any?, Any?>(0)
    }

    /**
     * The map starts on the shared empty arrays, then storage is allocated from a target of 10
     * entries before any hit path is recorded.
     */
    constructor(rootCoordinates: LayoutCoordinates) {
        kind = 13
        source = rootCoordinates
        target = NodeParent(0)
        val hitPointerIdsAndNodes = LongObjectMap()
        hitPointerIdsAndNodes.metadata = ScatterMaps.EMPTY_GROUP
        hitPointerIdsAndNodes.keys = LongArrays.EMPTY
        hitPointerIdsAndNodes.values = ContainerHelpers.EMPTY_OBJECTS
        hitPointerIdsAndNodes.initializeStorage(ScatterMaps.unloadedCapacity(10))
        holder = hitPointerIdsAndNodes
    }

    /**
     * Only holder and source are set here. target stays null until setGraphicsLayer, so
     * getGraphicsLayer returns null before that call.
     */
    constructor(drawScope: CanvasDrawScope) {
        kind = 5
        holder = drawScope
        source = DrawTransformAdapter(27, this)
    }

    /**
     * Wraps a TypedArray that the caller must release with recycle. After that, the getters must
     * not be used.
     */
    constructor(context: Context, attributes: TypedArray) {
        kind = 8
        source = context
        target = attributes
    }

    constructor(context: Context, anchor: View) {
        kind = 7
        target = anchor
        val menu = MenuBuilder(context)
        source = menu
        // Both the menu callback and the popup's dismiss listener point back to this instance, so
        // menu selections and dismissal are routed here.
        menu.callback = MenuCallback(12, this)
        val popup = MenuPopupHelper(2130968830, context, anchor, menu, false)
        holder = popup
        popup.dropDownGravity = 83
        popup.onDismissListener = PopupDismissListener(1, this)
    }

    constructor(
        metadataRepo: MetadataRepo,
        spanFactory: SpanFactory,
        glyphChecker: GlyphChecker,
        emojiAsDefaultStyleExceptions: Set<IntArray>
    ) {
        kind = 17
        source = spanFactory
        target = metadataRepo
        holder = glyphChecker
        if (!emojiAsDefaultStyleExceptions.isEmpty()) {
            // source, target and holder are already assigned at this point, which process needs
            // because it reads target as the MetadataRepo.
            for (codePoints in emojiAsDefaultStyleExceptions) {
                val text = String(codePoints, 0, codePoints.size)
                val callback = ExclusionCallback(text, 3)
                // Each exception sequence is matched on its own, with a limit of one emoji and
                // processAll true, so the glyph check is skipped and ExclusionCallback sees at
                // most the first match.
                process(text, 0, text.length, 1, true, callback)
            }
        }
    }

    constructor(style: IndicatorStyle) {
        kind = 12
        holder = style
        source = ArrayList<Any?>()
        target = ArrayList<Any?>()
    }

    /**
     * head is a sentinel that toString skips, printing from head.next onward. target and holder
     * both start at this same node.
     */
    constructor(className: String) {
        kind = 6
        val head = ValueHolder(3, false)
        target = head
        holder = head
        source = className
    }

    /**
     * holder is the current node and target the stack of its ancestors. down pushes, up pops, and
     * clear returns to root.
     */
    constructor(root: LayoutNode) {
        kind = 20
        source = root
        target = ArrayList<Any?>()
        holder = root
    }

    fun hasGlyph(text: CharSequence, start: Int, end: Int, rasterizer: EmojiRasterizer): Boolean {
        // The low two bits of glyphFlags cache the answer: 0 means not yet checked, 1 means no
        // glyph and 2 means glyph present. Bit 4 is carried through unchanged. For example, flags
        // 4 with a drawable glyph become 6, so the next call returns true without asking the Paint
        // again.
        if ((rasterizer.glyphFlags and 3) == 0) {
            val glyphChecker = holder as GlyphChecker
            val metadata = rasterizer.metadataItem()
            val offset = metadata.offset(8)
            if (offset != 0) {
                metadata.buffer.getShort(offset + metadata.position)
            }
            // A shared builder is created lazily and cleared before the chars in [start, end) are
            // copied into it.
            val builderHolder = GlyphChecker.stringBuilder
            if (builderHolder.get() == null) {
                builderHolder.set(StringBuilder())
            }
            val builder = builderHolder.get() as StringBuilder
            builder.setLength(0)
            var index = start
            while (index < end) {
                builder.append(text[index])
                index++
            }
            val paint = glyphChecker.textPaint
            // Paint.hasGlyph answers whether the text paint's font can draw the whole sequence as
            // one glyph.
            val hasGlyph = paint.hasGlyph(builder.toString())
            val exclusiveFlag = rasterizer.glyphFlags and 4
            rasterizer.glyphFlags = if (hasGlyph) exclusiveFlag or 2 else exclusiveFlag or 1
        }
        return (rasterizer.glyphFlags and 3) == 2
    }

    /**
     * When the root has no owner, nothing is notified.
     */
    fun onEndChanges() {
        val owner = (source as LayoutNode).owner
        owner?.onEndApplyChanges()
    }

    /**
     * Matches emoji sequences in text[start, end) against the metadata trie one code point at a
     * time, handing each complete match to callback until maxEmojiCount matches are reached or the
     * callback asks to stop. It returns whatever callback.getResult produces.
     */
    fun process(
        text: CharSequence,
        start: Int,
        end: Int,
        maxEmojiCount: Int,
        processAll: Boolean,
        callback: EmojiCallback
    ): Any? {
        val stateMachine = ProcessorStateMachine((target as MetadataRepo).rootNode)
        var index = start
        // This read runs before any bounds check, so start must be a valid index into text. After
        // that, codePoint is kept equal to the code point at index whenever index is below end.
        var codePoint = Character.codePointAt(text, index)
        var keepProcessing = true
        var emojiCount = 0
        outer@ while (true) {
            // Each outer pass starts a candidate emoji at index. It ends in one of three ways: a
            // reset (action 1), a reported match (action 3), or the end of the inner loop.
            val segmentStart = index
            // The inner loop stops at the end of text, once maxEmojiCount matches were handled, or
            // when the callback returned false.
            while (index < end && emojiCount < maxEmojiCount && keepProcessing) {
                val children = stateMachine.currentNode.children
                val node = if (children == null) null else children.get(codePoint)
                // 1: reset to the segment start, 2: advance, 3: emoji found
                val action: Int
                // State 2 means the walk is inside a trie match. Any other state means it is
                // looking for a first code point that starts one.
                if (stateMachine.state != 2) {
                    if (node == null) {
                        stateMachine.reset()
                        action = 1
                    } else {
                        stateMachine.state = 2
                        stateMachine.currentNode = node
                        stateMachine.depth = 1
                        action = 2
                    }
                } else if (node != null) {
                    stateMachine.currentNode = node
                    stateMachine.depth++
                    action = 2
                } else if (codePoint == 65038) {
                    // text presentation selector
                    stateMachine.reset()
                    action = 1
                } else if (codePoint != 65039) {
                    val current = stateMachine.currentNode
                    if (current.rasterizer != null) {
                        // A match of a single code point counts only when the state machine
                        // reports emoji style; otherwise it is dropped.
                        if (stateMachine.depth == 1) {
                            if (!stateMachine.isInEmojiStyle()) {
                                stateMachine.reset()
                                action = 1
                            } else {
                                stateMachine.flushNode = stateMachine.currentNode
                                stateMachine.reset()
                                action = 3
                            }
                        } else {
                            stateMachine.flushNode = current
                            stateMachine.reset()
                            action = 3
                        }
                    } else {
                        stateMachine.reset()
                        action = 1
                    }
                } else {
                    // emoji presentation selector
                    action = 2
                }
                // Stored before acting, so the state machine can see the previous code point on
                // the next step.
                stateMachine.lastCodePoint = codePoint
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue
                        }
                        // Without processAll, a sequence the font already draws as a glyph is left
                        // as plain text. Because index was not advanced, the code point that ended
                        // the match starts the next segment.
                        if (!processAll && hasGlyph(text, segmentStart, index, stateMachine.flushNode.rasterizer)) {
                            continue@outer
                        }
                        // The callback's return value decides whether scanning continues after
                        // this emoji.
                        keepProcessing = callback.handleEmoji(text, segmentStart, index, stateMachine.flushNode.rasterizer)
                        emojiCount++
                        continue@outer
                    }
                    // Action 2 consumes the code point. A surrogate pair advances index by 2.
                    index = Character.charCount(codePoint) + index
                    if (index < end) {
                        codePoint = Character.codePointAt(text, index)
                    }
                    continue
                }
                // Action 1 restarts one code point after the segment start, so the later code
                // points of a failed prefix are scanned again. For example, if A and B matched but
                // C broke the branch and B's node had no rasterizer, the next segment begins at B.
                index = Character.charCount(Character.codePointAt(text, segmentStart)) + segmentStart
                if (index < end) {
                    codePoint = Character.codePointAt(text, index)
                }
                continue@outer
            }
            // The text ended while still inside a match. The same emoji tests as action 3 decide
            // whether that trailing sequence is reported.
            if (stateMachine.state == 2 && stateMachine.currentNode.rasterizer != null &&
                (stateMachine.depth > 1 || stateMachine.isInEmojiStyle()) && emojiCount < maxEmojiCount && keepProcessing &&
                (processAll || !hasGlyph(text, segmentStart, index, stateMachine.currentNode.rasterizer))
            ) {
                callback.handleEmoji(text, segmentStart, index, stateMachine.currentNode.rasterizer)
            }
            // The outer loop repeats only through continue@outer, so reaching this point always
            // ends the call.
            return callback.getResult()
        }
    }

    /**
     * Returns the TypedArray to the system; the getters must not be called after this.
     */
    fun recycle() {
        (target as TypedArray).recycle()
    }

    /**
     * Releases the per-address permit and then the global one, the reverse of the order connect
     * acquires them. The address must already have a map entry, or the non-null assertion throws.
     */
    fun release(address: SocketAddress) {
        val addressSemaphore = (holder as ConcurrentMapWrapper).delegate[address]!!
        (addressSemaphore as SemaphoreImpl).release()
        (target as Semaphore).release()
    }

    /**
     * Picks the picture size from the document. Width and height are used directly (rounded up)
     * when neither has unit code 9. Otherwise one side comes from the viewBox aspect ratio, and
     * 512 by 512 is the last resort.
     */
    fun renderToPicture(): Picture {
        val svg = source as Svg
        val viewBox = svg.viewBox
        val width = svg.width
        // For example, a width of 10.2 and a height of 5 give an 11 by 5 picture.
        if (width != null && width.unit != 9) {
            val height = svg.height
            if (height != null && height.unit != 9) {
                val widthValue = width.floatValue()
                val heightValue = height.floatValue()
                return renderToPicture(Math.ceil(widthValue.toDouble()).toInt(), Math.ceil(heightValue.toDouble()).toInt())
            }
        }
        val picture: Picture
        // For example, a width of 100 with a viewBox of 200 by 50 gives a height of 50 * 100 / 200
        // = 25, so the picture is 100 by 25.
        if (width != null && viewBox != null) {
            val widthValue = width.floatValue()
            val heightValue = viewBox.height * widthValue / viewBox.width
            picture = renderToPicture(Math.ceil(widthValue.toDouble()).toInt(), Math.ceil(heightValue.toDouble()).toInt())
        } else {
            val height = svg.height
            if (height != null && viewBox != null) {
                val heightValue = height.floatValue()
                picture = renderToPicture(
                    Math.ceil((viewBox.width * heightValue / viewBox.height).toDouble()).toInt(),
                    Math.ceil(heightValue.toDouble()).toInt()
                )
            } else {
                picture = renderToPicture(512, 512)
            }
        }
        return picture
    }

    /**
     * Records the document into a new Picture of the given size. An empty document still yields a
     * blank picture, because endRecording runs on both paths.
     */
    fun renderToPicture(width: Int, height: Int): Picture {
        val picture = Picture()
        val canvas = picture.beginRecording(width, height)
        val viewPort = Box(0.0f, 0.0f, width.toFloat(), height.toFloat())
        val renderer = SVGRenderer()
        renderer.canvas = canvas
        // The renderer reads the document, and through it the id cache, from this instance.
        renderer.document = this
        val svg = source as Svg?
        if (svg == null) {
            Log.w("SVGAndroidRenderer", "Nothing to render. Document is empty.")
        } else {
            val viewBox = svg.viewBox
            val aspectRatio = svg.preserveAspectRatio
            renderer.state = RendererState()
            renderer.stateStack = Stack()
            // The root state starts from the default style; a copy of it is pushed so the renderer
            // has a base state to restore.
            renderer.resetState(renderer.state, Style.defaultStyle())
            val state = renderer.state
            state.viewPort = null
            state.spacePreserve = false
            renderer.stateStack.push(RendererState(state))
            renderer.matrixStack = Stack()
            renderer.parentStack = Stack()
            val spacePreserve = svg.spacePreserve
            if (spacePreserve != null) {
                renderer.state.spacePreserve = spacePreserve
            }
            renderer.prepareRendering()
            // The viewport box is copied so that resolving the document's own width and height
            // against it does not change viewPort.
            val box = Box(viewPort)
            val svgWidth = svg.width
            if (svgWidth != null) {
                // The width is resolved against the renderer and the current box width, so
                // relative units take their size from the picture.
                box.width = svgWidth.floatValue(renderer, box.width)
            }
            val svgHeight = svg.height
            if (svgHeight != null) {
                box.height = svgHeight.floatValue(renderer, box.height)
            }
            renderer.render(svg, box, viewBox, aspectRatio)
            renderer.finishRendering()
        }
        picture.endRecording()
        return picture
    }

    /**
     * Turns an IRI such as '#a' (with quotes) into the element with id a. Only values of the form
     * #id resolve after unquoting and unescaping; anything else returns null.
     */
    fun resolveIRI(iri: String?): SvgElementBase? {
        if (iri == null) {
            return null
        }
        var value: String = iri
        // A quoted value loses its outer quotes, and escaped quotes of the same kind inside it are
        // unescaped.
        if (value.startsWith("\"") && value.endsWith("\"")) {
            value = value.substring(1, value.length - 1).replace("\\\"", "\"")
        } else if (value.startsWith("'") && value.endsWith("'")) {
            value = value.substring(1, value.length - 1).replace("\\'", "'")
        }
        // An escaped newline is removed and \A becomes a newline before the # check.
        val unescaped = value.replace("\\\n", "").replace("\\A", "\n")
        if (unescaped.length > 1 && unescaped.startsWith("#")) {
            val id = unescaped.substring(1)
            val element: SvgElementBase?
            if (id.length != 0) {
                if (id == (source as Svg).id) {
                    element = source as Svg
                } else {
                    // Lookups are memoised in holder, including null results, which containsKey
                    // tells apart from a missing key. A repeated miss therefore does not search
                    // the tree again.
                    val cache = holder as HashMap<String, SvgElementBase?>
                    if (cache.containsKey(id)) {
                        element = cache[id]
                    } else {
                        element = getElementById(source as Svg, id)
                        cache[id] = element
                    }
                }
            } else {
                element = null
            }
            return element
        }
        return null
    }

    /**
     * These draw-scope accessors all forward to drawParams of the CanvasDrawScope in holder, so
     * every later draw through that scope sees the change.
     */
    fun setCanvas(canvas: DrawCanvas) {
        (holder as CanvasDrawScope).drawParams.canvas = canvas
    }

    fun setDensity(density: unit.Density) {
        (holder as CanvasDrawScope).drawParams.density = density
    }

    fun setGraphicsLayer(graphicsLayer: GraphicsLayer?) {
        target = graphicsLayer
    }

    fun setLayoutDirection(layoutDirection: unit.LayoutDirection) {
        (holder as CanvasDrawScope).drawParams.layoutDirection = layoutDirection
    }

    fun setSize(size: Long) {
        (holder as CanvasDrawScope).drawParams.size = size
    }

    /**
     * Makes the parent the current node again. An empty stack is reported through
     * ComposeErrors.throwIllegalState.
     */
    fun up() {
        val stack = target as ArrayList<Any?>
        if (stack.isEmpty()) {
            ComposeErrors.throwIllegalState("empty stack")
        }
        holder = stack.removeAt(stack.size - 1)
    }

    /**
     * Records stateId as the root state of the card, both in memory and in storage, keeping any
     * block states the previous in-memory state had.
     */
    fun updateState(tag: DivDataTag, stateId: Long, temporary: Boolean) {
        // The INVALID tag is ignored entirely.
        if (DivDataTag.INVALID != tag) {
            synchronized(holder as ArrayMap<DivDataTag, DivViewState?>) {
                // getState takes the same lock, which is reentrant. It may fill the entry from
                // TemporaryStateCache first, so the block states it returns are carried over.
                val current = getState(tag)
                (holder as ArrayMap<DivDataTag, DivViewState?>).put(
                    tag,
                    if (current == null) DivViewState(stateId) else DivViewState(stateId, current.blockStates)
                )
                // The root state is always written to storage under path "/". Only a non-temporary
                // update is also put into the cache's rootStates.
                val storage = target as StateStorage
                storage.putState(tag.id, "/", stateId.toString())
                if (!temporary) {
                    val cache = source as TemporaryStateCache
                    cache.rootStates.put(tag.id, stateId.toString())
                }
            }
        }
    }

    /**
     * Dispatches on the div type. Container, grid, gallery and pager recurse into their items;
     * state and tabs follow only their active branch; leaf types only attach a runtime. Any other
     * type is left alone.
     */
    fun visitDiv(
        div: Div,
        divView: DivView,
        path: ArrayList<String>,
        statePath: ArrayList<String>,
        runtime: ExpressionsRuntime
    ) {
        if (div is ContainerDiv) {
            visitItems(div, divView, div.data.items, path, statePath, runtime)
        } else if (div is GridDiv) {
            visitItems(div, divView, div.data.items, path, statePath, runtime)
        } else if (div is GalleryDiv) {
            visitItems(div, divView, div.data.items, path, statePath, runtime)
        } else if (div is PagerDiv) {
            visitItems(div, divView, div.data.items, path, statePath, runtime)
        } else if (div is StateDiv) {
            visitState(div.data, divView, path, statePath, runtime)
        } else if (div is TabsDiv) {
            visitTabs(div.data, divView, path, statePath, runtime)
        } else if (div is CustomDiv) {
            attachRuntime(div, divView, path, runtime)
        } else if (div is GifImageDiv) {
            attachRuntime(div, divView, path, runtime)
        } else if (div is ImageDiv) {
            attachRuntime(div, divView, path, runtime)
        } else if (div is IndicatorDiv) {
            attachRuntime(div, divView, path, runtime)
        } else if (div is InputDiv) {
            attachRuntime(div, divView, path, runtime)
        } else if (div is SelectDiv) {
            attachRuntime(div, divView, path, runtime)
        } else if (div is SeparatorDiv) {
            attachRuntime(div, divView, path, runtime)
        } else if (div is SliderDiv) {
            attachRuntime(div, divView, path, runtime)
        } else if (div is TextDiv) {
            attachRuntime(div, divView, path, runtime)
        } else if (div is VideoDiv) {
            attachRuntime(div, divView, path, runtime)
        }
    }

    /**
     * Children are visited only when this div yields a runtime, and each child is evaluated with
     * that runtime.
     */
    fun visitItems(
        div: Div,
        divView: DivView,
        items: List<Div>?,
        path: ArrayList<String>,
        statePath: ArrayList<String>,
        runtime: ExpressionsRuntime
    ) {
        val itemsRuntime = attachRuntime(div, divView, path, runtime)
        if (itemsRuntime != null && items != null) {
            items.forEachIndexed { index, item ->
                if (item !is StateDiv) {
                    path.add(DivPaths.itemId(item.value(), index))
                    visitDiv(item, divView, path, statePath, itemsRuntime)
                    path.removeAt(path.lastIndex)
                } else {
                    visitDiv(item, divView, path, statePath, itemsRuntime)
                }
            }
        }
    }

    /**
     * Walks only the selected state of a state div and reports each other state to the tree
     * listener as skipped. path and statePath end the call exactly as they started.
     */
    fun visitState(
        state: DivState,
        divView: DivView,
        path: ArrayList<String>,
        statePath: ArrayList<String>,
        runtime: ExpressionsRuntime
    ) {
        // The id comes from divId, then id. A state div with neither is skipped, leaving both path
        // lists untouched.
        var divId = state.divId
        if (divId == null) {
            divId = state.id
            if (divId == null) {
                return
            }
        }
        path.add(divId)
        statePath.add(divId)
        // For example, nested states outer and inner give the key outer/inner, which is looked up
        // under the card's id.
        val statePathString = statePath.joinToString("/")
        val cardId = divView.divTag.id
        var selectedStateId = (target as StateStorage).getState(cardId, statePathString)
        val states = state.states
        // The selection falls back in this order: stored state, temporary cache, the state-id
        // variable's value, the evaluated default_state_id, and finally the first state. An empty
        // states list leaves selectedStateId null.
        if (selectedStateId == null) {
            val cache = source as TemporaryStateCache
            selectedStateId = cache.cache[Pair(cardId, statePathString)]
            if (selectedStateId == null) {
                val variableName = state.stateIdVariable
                selectedStateId = null
                val variableValue: String?
                if (variableName != null) {
                    val variable = runtime.variableController.findVariable(variableName)
                    variableValue = (if (variable != null) variable.getValue() else null)?.toString()
                } else {
                    variableValue = null
                }
                if (variableValue == null) {
                    val defaultStateId = state.defaultStateId
                    val defaultValue: String?
                    if (defaultStateId != null) {
                        defaultValue = defaultStateId.evaluate(runtime.resolver) as String?
                    } else {
                        defaultValue = null
                    }
                    if (defaultValue == null) {
                        val firstState = states.firstOrNull()
                        if (firstState != null) {
                            selectedStateId = firstState.stateId
                        }
                    } else {
                        selectedStateId = defaultValue
                    }
                } else {
                    selectedStateId = variableValue
                }
            }
        }
        // States without a div are skipped without pushing a segment. Those with a div push their
        // state id so that both the visit and the skip report see the full path.
        for (entry in states) {
            val entryDiv = entry.div
            if (entryDiv != null) {
                val stateId = entry.stateId
                path.add(stateId)
                if (stateId == selectedStateId) {
                    visitDiv(entryDiv, divView, path, statePath, runtime)
                } else {
                    val runtimeStore = divView.runtimeStore
                    if (runtimeStore != null) {
                        val treeListener = runtimeStore.treeListener
                        if (treeListener != null) {
                            treeListener.onRuntimeSkipped(runtime, path.joinToString("/"), SkipReason.INACTIVE_STATE)
                        }
                    }
                }
                path.removeAt(path.lastIndex)
            }
        }
        path.removeAt(path.lastIndex)
        statePath.removeAt(statePath.lastIndex)
    }

    /**
     * Walks only the selected tab; the others are reported as skipped with INACTIVE_TAB.
     */
    fun visitTabs(
        tabs: DivTabs,
        divView: DivView,
        path: ArrayList<String>,
        statePath: ArrayList<String>,
        runtime: ExpressionsRuntime
    ) {
        val cardId = divView.dataTag.id
        // Built before any item segment is pushed, so the selection is keyed by the tabs div's own
        // path.
        val pathString = path.joinToString("/")
        val storage = target as StateStorage
        val selections = storage.selectedIndices[cardId]
        val storedIndex: Int? = if (selections != null) selections[pathString] else null
        val selectedIndex: Int
        if (storedIndex != null) {
            selectedIndex = storedIndex
        } else {
            // With no stored selection, the selected_tab expression is evaluated and its Long
            // result is narrowed to Int.
            val resolver = runtime.resolver
            val value = (tabs.selectedTab.evaluate(resolver) as Number).toLong()
            // Values outside the Int range clamp to the nearest bound: 3000000000 shifts to 1,
            // which is neither 0 nor -1, so the index becomes Int.MAX_VALUE. A negative value such
            // as -5 matches no tab, so every tab is skipped.
            val highBits = value shr 31
            selectedIndex = if (highBits != 0L && highBits != -1L) {
                if (value > 0L) Int.MAX_VALUE else Int.MIN_VALUE
            } else {
                value.toInt()
            }
        }
        tabs.items.forEachIndexed { index, item ->
            path.add(DivPaths.itemId(item.div.value(), index))
            if (selectedIndex == index) {
                visitDiv(item.div, divView, path, statePath, runtime)
            } else {
                val runtimeStore = divView.runtimeStore
                if (runtimeStore != null) {
                    val treeListener = runtimeStore.treeListener
                    if (treeListener != null) {
                        treeListener.onRuntimeSkipped(runtime, path.joinToString("/"), SkipReason.INACTIVE_TAB)
                    }
                }
            }
            path.removeAt(path.lastIndex)
        }
    }

    @Synchronized
    fun logApiCall(statusCode: Int, latencyMillis: Int, startTimeMillis: Long, endTimeMillis: Long) {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val lastLogTime = holder as AtomicLong
        // at most one report every 30 minutes
        if (lastLogTime.get() == -1L || elapsedRealtime - lastLogTime.get() > 1800000L) {
            val client = target as TelemetryClient
            val invocations = Arrays.asList(
                MethodInvocation(36301, statusCode, 0, startTimeMillis, endTimeMillis, null, null, 0, latencyMillis)
            )
            // One invocation record is logged, carrying the status, latency and start and end
            // times.
            val task = client.log(TelemetryData(0, invocations))
            // The elapsedRealtime timestamp is handed to the failure listener. This method never
            // updates holder itself.
            val listener = TelemetryFailureListener(this, elapsedRealtime)
            task.addListener(TaskExecutors.MAIN, listener)
        }
    }

    /**
     * Maps an sGTM upload result to a status, sends that status for the row to the service client,
     * and then wakes any thread waiting on the status reference.
     */
    override fun onUploadComplete(responseCode: Int, exception: IOException?, body: ByteArray?) {
        val uploader = source as SgtmUploader
        // Must be called on the worker thread; checkOnWorkerThread enforces this.
        uploader.checkOnWorkerThread()
        val row = holder as UploadRow
        val status: UploadStatus
        // Codes 200, 204 and 304 count as success only when no exception came with them.
        if ((responseCode == 200 || responseCode == 204 || responseCode == 304) && exception == null) {
            val logger = (uploader.service as MeasurementService).logger
            MeasurementService.checkInitialized(logger)
            logger.verbose.logWithArgument(row.rowId, "[sgtm] Upload succeeded for row_id")
            status = UploadStatus.SUCCESS
        } else {
            val logger = (uploader.service as MeasurementService).logger
            MeasurementService.checkInitialized(logger)
            logger.error.logWithThreeArguments(
                "[sgtm] Upload failed for row_id. response, exception",
                row.rowId,
                responseCode,
                exception
            )
            // The flag is a comma-separated list of codes compared as exact strings. For example,
            // with "500,503" a 503 gives BACKOFF, while a list written as "500, 503" would not
            // match 503 because the spaces are kept.
            if ((ConfigFlags.sgtmBackoffCodes.get(null) as String).split(",").contains(responseCode.toString())) {
                status = UploadStatus.BACKOFF
            } else {
                status = UploadStatus.FAILURE
            }
        }
        val statusReference = target as AtomicReference<UploadStatus>
        val client = (uploader.service as MeasurementService).serviceClient()
        val rowId = row.rowId
        val statusCode = status.code
        val creationTimestamp = row.creationTimestamp
        val update = StatusUpdate(statusCode, rowId, creationTimestamp)
        client.checkOnWorkerThread()
        client.checkInitialized()
        val request = client.getServiceRequest(true)
        // The status update runs as a service task once the client is connected.
        client.runWhenConnected(ServiceTask(client, request, update, 7))
        val logger = (uploader.service as MeasurementService).logger
        MeasurementService.checkInitialized(logger)
        logger.verbose.logWithArguments(rowId, "[sgtm] Updated status for row_id", status)
        // The status is published only after the update is queued. notifyAll needs the monitor, so
        // it happens inside the synchronized block.
        synchronized(statusReference) {
            statusReference.set(status)
            (statusReference as java.lang.Object).notifyAll()
        }
    }

    override fun onNetworkResponse(
        appId: String?,
        responseCode: Int,
        exception: IOException?,
        body: ByteArray?,
        headers: Map<String, List<String>>?
    ) {
        // Kind 2 hands the whole response and the batch list to the service. Every other kind
        // handles a single queued batch here.
        when (kind) {
            2 -> {
                val batches = target as ArrayList<*>
                (holder as UploadService).handleUploadResponse(true, responseCode, exception, body, source as String, batches)
            }
            else -> {
                val service = holder as UploadService
                Preconditions.checkNotNull(service)
                var responseBody = body
                try {
                    // A missing body is treated as empty, so the error preview below never reads
                    // null.
                    if (responseBody == null) {
                        responseBody = ByteArray(0)
                    }
                    val rowId = (target as QueuedBatch).rowId
                    val uploadAppId = source as String
                    // Here only 200 and 204 count as success with no exception; unlike
                    // onUploadComplete, 304 is not included.
                    if ((responseCode == 200 || responseCode == 204) && exception == null) {
                        val store = service.storage
                        UploadService.ensureInitialized(store)
                        store.deleteQueuedBatch(rowId)
                        service.logger().verbose.logWithArguments(
                            uploadAppId,
                            "Successfully uploaded batch from upload queue. appId, status",
                            responseCode
                        )
                        var uploadedForApp = false
                        // When draining is enabled and the network is up, further pending uploads
                        // for the same app start at once instead of scheduling the next upload.
                        if (service.config().isEnabled(null, ConfigFlags.drainUploadQueue)) {
                            val network = service.networkMonitor
                            UploadService.ensureInitialized(network)
                            if (network.isConnected()) {
                                val pendingStore = service.storage
                                UploadService.ensureInitialized(pendingStore)
                                if (pendingStore.hasPendingUploads(uploadAppId)) {
                                    service.uploadPendingForApp(uploadAppId)
                                    uploadedForApp = true
                                }
                            }
                        }
                        if (!uploadedForApp) {
                            service.scheduleNextUpload()
                        }
                    } else {
                        val responseText = String(responseBody, StandardCharsets.UTF_8)
                        // At most the first 32 characters of the body are logged, and only when
                        // there is no exception to log instead.
                        val preview = responseText.substring(0, Math.min(32, responseText.length))
                        service.logger().warning.logWithThreeArguments(
                            "Network upload failed. Will retry later. appId, status, error",
                            uploadAppId,
                            responseCode,
                            if (exception == null) preview else exception
                        )
                        val store = service.storage
                        UploadService.ensureInitialized(store)
                        // The batch stays queued but is marked failed, and another upload is
                        // scheduled.
                        store.markBatchFailed(rowId)
                        service.scheduleNextUpload()
                    }
                } finally {
                    // Runs even if handling throws, so the in-progress flag is always cleared and
                    // onUploadFinished is always called.
                    service.uploadInProgress = false
                    service.onUploadFinished()
                }
            }
        }
    }

    override fun draw(
        canvas: Canvas,
        x: Float,
        y: Float,
        itemSize: u1,
        color: Int,
        strokeWidth: Float,
        strokeColor: Int
    ) {
        // The size must be a CircleSize, or the cast fails.
        val circleSize = itemSize as CircleSize
        val paint = target as Paint
        paint.color = color
        val rect = holder as RectF
        val radius = circleSize.radius
        // The rect in holder is refilled around (x, y), so its center is (x, y) again and the
        // circle lands on the given point with the given radius.
        rect.left = x - radius
        rect.top = y - radius
        rect.right = x + radius
        rect.bottom = y + radius
        canvas.drawCircle(rect.centerX(), rect.centerY(), radius, paint)
    }

    /**
     * Records that pointerId hit the given chain of pointer input nodes, ordered from outermost to
     * innermost, reusing existing tree nodes for the longest matching prefix. It can also prune
     * pointer ids that the recorded chains no longer contain.
     */
    fun addHitPath(pointerId: Long, pointerInputNodes: List<*>, prunePointerIdsAndChangesNotInNodesList: Boolean) {
        val root = target as NodeParent
        val hitPointerIdsAndNodes = holder as LongObjectMap
        // The hit map is emptied in place on each call, so it only describes the path added now.
        hitPointerIdsAndNodes.size = 0
        val metadata = hitPointerIdsAndNodes.metadata
        if (metadata !== ScatterMaps.EMPTY_GROUP) {
            ArrayHelpers.fillEmpty(metadata)
            val clearedMetadata = hitPointerIdsAndNodes.metadata
            val capacity = hitPointerIdsAndNodes.capacity
            // For example, capacity 15 gives groupIndex 1 and the shift (15 and 7) shl 3 = 56, so
            // the mask covers the top byte of group 1.
            val groupIndex = capacity shr 3
            val group = clearedMetadata[groupIndex]
            val sentinelMask = 255L shl ((capacity and 7) shl 3)
            clearedMetadata[groupIndex] = (group and sentinelMask.inv()) or sentinelMask
        }
        // Values are nulled up to capacity so that cleared slots keep no node lists alive.
        hitPointerIdsAndNodes.values.fill(null, 0, hitPointerIdsAndNodes.capacity)
        hitPointerIdsAndNodes.growthLimit = ScatterMaps.loadedCapacity(hitPointerIdsAndNodes.capacity) - hitPointerIdsAndNodes.size
        val size = pointerInputNodes.size
        var parent: NodeParent = root
        var merging = true
        for (i in 0 until size) {
            val modifierNode = pointerInputNodes[i] as ModifierNode
            // While merging, each node is looked up among the current parent's children by its
            // modifier node. The first miss ends merging for the rest of the chain.
            if (merging) {
                val children = parent.children
                val childCount = children.size
                var found: Any? = null
                if (childCount > 0) {
                    val content = children.content
                    var j = 0
                    do {
                        val candidate = content[j]
                        if ((candidate as PointerNode).modifierNode == modifierNode) {
                            found = candidate
                            break
                        }
                        j++
                    } while (j < childCount)
                }
                // A reused node is marked as hit and gains this pointer id.
                val existing = found as PointerNode?
                if (existing != null) {
                    existing.isIn = true
                    existing.pointerIds.add(pointerId)
                    var nodes = hitPointerIdsAndNodes.get(pointerId)
                    if (nodes == null) {
                        val newNodes = ObjectList()
                        nodes = newNodes
                        hitPointerIdsAndNodes.set(pointerId, newNodes)
                    }
                    (nodes as ObjectList).add(existing)
                    parent = existing
                    continue
                }
                merging = false
            }
            // After the first miss, every remaining modifier node gets a new PointerNode that is
            // chained under the previous one.
            val node = PointerNode(modifierNode)
            node.pointerIds.add(pointerId)
            var nodes = hitPointerIdsAndNodes.get(pointerId)
            if (nodes == null) {
                val newNodes = ObjectList()
                nodes = newNodes
                hitPointerIdsAndNodes.set(pointerId, newNodes)
            }
            (nodes as ObjectList).add(node)
            parent.children.add(node)
            parent = node
        }
        // For every pointer recorded in the map, each child of the root is asked to drop that
        // pointer's ids where the node is not in the pointer's list.
        if (prunePointerIdsAndChangesNotInNodesList) {
            val keys = hitPointerIdsAndNodes.keys
            val values = hitPointerIdsAndNodes.values
            val groups = hitPointerIdsAndNodes.metadata
            // Each Long in metadata describes 8 slots, and the walk stops at the group before the
            // last.
            val lastIndex = groups.size - 2
            if (lastIndex >= 0) {
                var i = 0
                while (true) {
                    var group = groups[i]
                    // A group is scanned slot by slot only when this mask test passes; otherwise
                    // it is skipped whole.
                    if (((group.inv() shl 7) and group and -9187201950435737472L) != -9187201950435737472L) {
                        // This gives 8 for every group before lastIndex, for example i - lastIndex
                        // = -2 inverts to 1 and shifts to 0. At i == lastIndex it gives 7, and the
                        // walk ends after that group.
                        val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                        for (j in 0 until slotCount) {
                            // a full slot has its high bit cleared
                            if ((group and 0xffL) < 128L) {
                                val index = (i shl 3) + j
                                val key = keys[index]
                                val nodes = values[index] as ObjectList
                                val children = root.children
                                val childCount = children.size
                                if (childCount > 0) {
                                    val content = children.content
                                    var k = 0
                                    do {
                                        (content[k] as PointerNode).removeInvalidPointerIds(key, nodes)
                                        k++
                                    } while (k < childCount)
                                }
                            }
                            // Moves the next slot's metadata byte into the low bits.
                            group = group shr 8
                        }
                        if (slotCount != 8) {
                            return
                        }
                    }
                    if (i == lastIndex) {
                        return
                    }
                    i++
                }
            }
        }
    }

    /**
     * Resets the stack to just the root and removes all of the root's children.
     */
    fun clear() {
        (target as ArrayList<Any?>).clear()
        holder = source as LayoutNode
        (source as LayoutNode).removeAllChildren()
    }

    /**
     * Opens a TCP connection within both limits. On success, the global permit and the address
     * permit stay held until release(address) is called. On any failure, whatever was acquired is
     * released before the exception is rethrown.
     */
    suspend fun connect(address: SocketAddress, configuration: SocketConfigurator): Socket {
        (target as Semaphore).acquire()
        try {
            val addressLimit = holder as ConcurrentMapWrapper
            val semaphoreFactory = io.ktor.client.engine.cio.h_2(0)
            // The per-address semaphore is created only the first time an address is seen, and is
            // shared by later connects to it.
            val addressSemaphore = addressLimit.delegate.computeIfAbsent(address) { semaphoreFactory.invoke() } as SemaphoreHandle
            (addressSemaphore as SemaphoreImpl).acquire()
            try {
                val selector = source as SelectorManager
                val options = HashMap<Any?, Any?>()
                val socketOptions: SocketOptions = GeneralSocketOptions(HashMap(options))
                SocketConfigurations.DEFAULT.invoke(socketOptions)
                val peerOptionsMap = HashMap(socketOptions.options)
                val peerOptions = PeerSocketOptions(peerOptionsMap)
                socketOptions.copyCommon(socketOptions)
                val tcpPeerOptionsMap = HashMap(peerOptionsMap)
                val tcpPeerOptions = PeerSocketOptions(tcpPeerOptionsMap)
                peerOptions.copyCommon(peerOptions)
                val tcpOptions = TcpClientSocketOptions(HashMap(tcpPeerOptionsMap))
                // TCP defaults are set here: no delay, linger -1 and an unbounded timeout. The
                // caller's configuration runs after them and can override any of them.
                tcpOptions.noDelay = true
                tcpOptions.lingerSeconds = -1
                tcpOptions.socketTimeout = Long.MAX_VALUE
                tcpPeerOptions.copyCommon(tcpPeerOptions)
                configuration.invoke(tcpOptions)
                return TcpConnector.connect(selector, address, tcpOptions) as Socket
            } catch (cause: Throwable) {
                // A failed connect releases the address permit here, then rethrows into the outer
                // catch, which releases the global permit.
                addressSemaphore.release()
                throw cause
            }
        } catch (cause: Throwable) {
            (target as Semaphore).release()
            throw cause
        }
    }

    /**
     * Binds expression runtimes for the div tree under path, starting from the root runtime.
     * Without a runtime store or root runtime, nothing happens.
     */
    fun bindRuntimes(div: Div, path: DivStatePath, divView: DivView) {
        val runtimeStore = divView.runtimeStore
        if (runtimeStore != null) {
            val rootRuntime = runtimeStore.rootRuntime
            if (rootRuntime != null) {
                rootRuntime.attachTo(divView)
                // The state path is copied into a new list and the flattened state list is built
                // fresh, so the walk's pushes and pops do not touch the DivStatePath.
                visitDiv(div, divView, ArrayList<String>(path.path), toPathList(path), rootRuntime)
            }
        }
    }

    override fun drawSelected(canvas: Canvas, rect: RectF) {
        val paint = target as Paint
        paint.color = (source as CircleShape).params.getColor()
        // The circle fills the rect's width, with the color taken from the shape params on every
        // call.
        canvas.drawCircle(rect.centerX(), rect.centerY(), rect.width() / 2, paint)
    }

    /**
     * Delivers one pointer event to the hit tree in two passes over the root's children: first the
     * main pass, then the final pass. It returns whether any pass dispatched.
     */
    fun dispatchChanges(internalPointerEvent: B1_2, isInBounds: Boolean): Boolean {
        val root = target as NodeParent
        val changed = root.buildCache(
            internalPointerEvent.c as LongSparseMap,
            source as LayoutCoordinates,
            internalPointerEvent,
            isInBounds
        )
        // When buildCache reports no change, no pass runs and cleanUpHits is not called.
        if (!changed) {
            return false
        }
        val children = root.children
        val mainCount = children.size
        var dispatchedMain = false
        if (mainCount > 0) {
            val content = children.content
            var i = 0
            do {
                // The dispatch call sits on the left of ||, so every child receives the pass even
                // after one has already returned true.
                dispatchedMain = (content[i] as PointerNode).dispatchMainEventPass(internalPointerEvent, isInBounds) || dispatchedMain
            } while (++i < mainCount)
        }
        val finalCount = children.size
        var dispatchedFinal = false
        if (finalCount > 0) {
            val content = children.content
            var i = 0
            do {
                dispatchedFinal = (content[i] as PointerNode).dispatchFinalEventPass(internalPointerEvent) || dispatchedFinal
            } while (++i < finalCount)
        }
        // Runs after both passes.
        root.cleanUpHits(internalPointerEvent)
        return dispatchedFinal || dispatchedMain
    }

    /**
     * Pushes the current node and makes node current; up reverses this.
     */
    fun down(node: Any?) {
        (target as ArrayList<Any?>).add(holder)
        holder = node
    }

    /**
     * Builds a map of view-obtaining statistics. Times are divided by 1000 for the µs keys, so
     * totalTime is treated as nanoseconds.
     */
    fun collectStats() {
        val stats = HashMap<String, Any>()
        val total = source as TimeCounter
        stats["view obtaining - total count"] = total.count
        stats["view obtaining - total time (\u00b5s)"] = total.totalTime / 1000L
        val iterator = (holder as ArrayMap<String, TimeCounter>).entries.iterator()
        var average: Long
        while (true) {
            val hasNext = iterator.hasNext()
            // average is reset to 0 for each entry, and counters with a count of 0 add no keys.
            average = 0L
            if (!hasNext) {
                break
            }
            val entry = iterator.next()
            val key = entry.key
            val value = entry.value
            if (value.count > 0) {
                stats["blocking view obtaining for $key - count"] = value.count
                val averageKey = "blocking view obtaining for $key - avg time (\u00b5s)"
                val count = value.count
                if (count != 0) {
                    average = value.totalTime / count
                }
                // For example, a count of 4 with totalTime 8000000 gives an average of 2000000,
                // reported as 2000 µs.
                stats[averageKey] = average / 1000L
            }
        }
        val longRequests = target as TimeCounter
        val requestCount = longRequests.count
        if (requestCount > 0) {
            stats["long view requests - count"] = requestCount
            val count = longRequests.count
            // Because requestCount is above 0 here, the division branch is always the one taken.
            stats["long view requests - avg time (\u00b5s)"] =
                (if (count != 0) longRequests.totalTime / count else average) / 1000L
        }
    }

    fun getCanvas(): DrawCanvas {
        return (holder as CanvasDrawScope).drawParams.canvas
    }

    fun getColorStateList(index: Int): ColorStateList? {
        val attributes = target as TypedArray
        // An attribute that references a resource is loaded through ResourceLoader with the stored
        // context. If there is no value, no resource id, or the loader returns null, the
        // TypedArray converts the value itself.
        if (attributes.hasValue(index)) {
            val resourceId = attributes.getResourceId(index, 0)
            if (resourceId != 0) {
                val colors = ResourceLoader.getColorStateList(source as Context, resourceId)
                if (colors != null) {
                    return colors
                }
            }
        }
        return attributes.getColorStateList(index)
    }

    fun getCurrent(): Any? {
        return holder
    }

    fun getDensity(): unit.Density {
        return (holder as CanvasDrawScope).drawParams.density
    }

    /**
     * Returns the document size in absolute units, or a box of -1 values when it cannot be known.
     * That happens when the width is missing, zero or in unit code 9, 2 or 3, or when a given
     * height is zero or in one of those units.
     */
    fun getDocumentDimensions(): Box {
        val svg = source as Svg
        val width = svg.width
        val height = svg.height
        if (width != null && !width.isZero()) {
            val widthUnit = width.unit
            if (widthUnit != 9 && widthUnit != 2 && widthUnit != 3) {
                val widthValue = width.floatValue()
                val heightValue: Float
                if (height != null) {
                    val heightUnit = height.unit
                    if (height.isZero() || heightUnit == 9 || heightUnit == 2 || heightUnit == 3) {
                        return Box(-1.0f, -1.0f, -1.0f, -1.0f)
                    }
                    heightValue = height.floatValue()
                } else {
                    val viewBox = svg.viewBox
                    // Without a height, the viewBox aspect ratio sets it: width 200 with a viewBox
                    // of 100 by 50 gives 50 * 200 / 100 = 100. With no viewBox either, the
                    // document is treated as square.
                    heightValue = if (viewBox != null) viewBox.height * widthValue / viewBox.width else widthValue
                }
                return Box(0.0f, 0.0f, widthValue, heightValue)
            }
        }
        return Box(-1.0f, -1.0f, -1.0f, -1.0f)
    }

    /**
     * Resolution is the same as getColorStateList, except that a resource id is always loaded
     * through ResourceLoader, even when the result is null.
     */
    fun getDrawable(index: Int): Drawable? {
        val attributes = target as TypedArray
        if (attributes.hasValue(index)) {
            val resourceId = attributes.getResourceId(index, 0)
            if (resourceId != 0) {
                return ResourceLoader.getDrawable(source as Context, resourceId)
            }
        }
        return attributes.getDrawable(index)
    }

    /**
     * Kind 6 prints the class name followed by every value after the head in braces, separated by
     * ", ". Other kinds use the default text.
     */
    override fun toString(): String {
        when (kind) {
            6 -> {
                val builder = StringBuilder(32)
                builder.append(source as String)
                builder.append('{')
                var current = (target as ValueHolder).next
                var separator = ""
                while (current != null) {
                    val value = current.value
                    builder.append(separator)
                    // Array values are wrapped in a one-element array and passed to deepToString,
                    // and the outer brackets are stripped. For example, values 1 and an IntArray
                    // of 2 and 3 print as Foo{1, [2, 3]}. A null value prints as null.
                    if (value != null && value.javaClass.isArray) {
                        val text = Arrays.deepToString(arrayOf(value))
                        builder.append(text, 1, text.length - 1)
                    } else {
                        builder.append(value)
                    }
                    current = current.next
                    separator = ", "
                }
                return builder.append('}').toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Loads the font resource at index, or returns null when the attribute has no resource id or
     * the context is restricted.
     */
    fun getFont(index: Int, style: Int, fontCallback: FontCallback?): Typeface? {
        val resourceId = (target as TypedArray).getResourceId(index, 0)
        if (resourceId == 0) {
            return null
        }
        // One TypedValue is created lazily and kept in holder for reuse across calls.
        if (holder == null) {
            holder = TypedValue()
        }
        val typedValue = holder as TypedValue
        val context = source as Context
        return if (!context.isRestricted) {
            FontLoader.loadFont(context, resourceId, typedValue, style, fontCallback, true)
        } else {
            null
        }
    }

    fun getGraphicsLayer(): GraphicsLayer? {
        return target as GraphicsLayer?
    }

    fun getLayoutDirection(): unit.LayoutDirection {
        return (holder as CanvasDrawScope).drawParams.layoutDirection
    }

    fun getSize(): Long {
        return (holder as CanvasDrawScope).drawParams.size
    }

    /**
     * Reads the root state for a card from memory, falling back to the stored root state id in
     * TemporaryStateCache.
     */
    fun getState(tag: DivDataTag): DivViewState? {
        var state: DivViewState?
        synchronized(holder as ArrayMap<DivDataTag, DivViewState?>) {
            state = (holder as ArrayMap<DivDataTag, DivViewState?>).get(tag)
            // A stored null cannot be told apart from a missing key here, so the
            // TemporaryStateCache fallback runs again on each such call.
            if (state == null) {
                val cache = source as TemporaryStateCache
                val cardId = tag.id
                val storedState = cache.rootStates[cardId]
                if (storedState != null) {
                    // The stored id must be a decimal long string, or toLong throws
                    // NumberFormatException.
                    val stateId = storedState.toLong()
                    state = DivViewState(stateId)
                } else {
                    state = null
                }
                (holder as ArrayMap<DivDataTag, DivViewState?>).put(tag, state)
            }
        }
        return state
    }

    companion object {
        @JvmField
        var sharedInstance: MultiHolder? = null

        /**
         * Flattens a state path into the top-level id followed by each pair's two parts. For
         * example, top-level id 5 with states [(a, b)] gives [5, a, b].
         */
        @JvmStatic
        fun toPathList(statePath: DivStatePath): ArrayList<String> {
            val states = statePath.states
            val list = ArrayList<String>(states.size * 4)
            list.add(statePath.topLevelStateId.toString())
            for (pair in states) {
                list.add(pair.first)
                list.add(pair.second)
            }
            return list
        }

        /**
         * Passes 0 as the default style resource. The returned holder owns the TypedArray and must
         * be recycled.
         */
        @JvmStatic
        fun obtainStyledAttributes(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int): MultiHolder {
            return MultiHolder(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0))
        }

        /**
         * Returns a new runtime for a div that has its own, registered under the joined path and
         * attached to divView, or the parent runtime otherwise. Null means no runtime store or a
         * failed creation, and visitItems then skips the div's children.
         */
        @JvmStatic
        fun attachRuntime(
            div: Div,
            divView: DivView,
            path: ArrayList<String>,
            parentRuntime: ExpressionsRuntime
        ): ExpressionsRuntime? {
            var runtime: ExpressionsRuntime?
            if (DivRuntimeUtils.hasOwnRuntime(div)) {
                val runtimePath = path.joinToString("/")
                val runtimeStore = divView.runtimeStore
                runtime = null
                if (runtimeStore != null) {
                    val variables = div.value().variables()
                    val created = runtimeStore.createRuntime(
                        runtimePath,
                        if (variables != null) VariableConverter.convert(variables) else null,
                        div.value().variableTriggers(),
                        div.value().functions(),
                        parentRuntime = parentRuntime
                    )
                    if (created != null) {
                        created.attachTo(divView)
                        runtime = created
                    }
                }
            } else {
                runtime = parentRuntime
            }
            return runtime
        }

        /**
         * Deletes a whole emoji span with one key press instead of one character. It returns true
         * only when a span was removed.
         */
        @JvmStatic
        fun handleDelete(editable: Editable, event: KeyEvent, forward: Boolean): Boolean {
            if (!KeyEvent.metaStateHasNoModifiers(event.metaState)) {
                return false
            }
            val selectionStart = Selection.getSelectionStart(editable)
            val selectionEnd = Selection.getSelectionEnd(editable)
            // Acts only with no modifier keys and a collapsed cursor; a range selection is left to
            // normal deletion.
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                val spans = editable.getSpans(selectionStart, selectionEnd, EmojiSpan::class.java)
                if (spans != null && spans.size > 0) {
                    for (span in spans) {
                        val spanStart = editable.getSpanStart(span)
                        val spanEnd = editable.getSpanEnd(span)
                        // Forward delete at the span start, backspace at the span end, or a cursor
                        // inside the span removes the span. For example, a span over 3..5 with the
                        // cursor at 5 and backspace deletes 3..5.
                        if (forward && spanStart == selectionStart || !forward && spanEnd == selectionStart ||
                            selectionStart > spanStart && selectionStart < spanEnd
                        ) {
                            editable.delete(spanStart, spanEnd)
                            return true
                        }
                    }
                }
            }
            return false
        }

        /**
         * Depth-first search that checks each child's id before descending into it. Children that
         * are not SvgElementBase are skipped, and the container itself must be an SvgElementBase
         * or the cast fails.
         */
        @JvmStatic
        fun getElementById(container: SvgContainer, id: String): SvgElementBase? {
            val element = container as SvgElementBase
            if (id == element.id) {
                return element
            }
            for (child in container.getChildren()) {
                if (child !is SvgElementBase) {
                    continue
                }
                if (id == child.id) {
                    return child
                }
                if (child is SvgContainer) {
                    val found = getElementById(child, id)
                    if (found != null) {
                        return found
                    }
                }
            }
            return null
        }

        /**
         * Parses an SVG stream, unzipping it first when it starts with the gzip magic bytes. It
         * returns the parsed document and always closes the stream.
         */
        @JvmStatic
        @Throws(SVGParseException::class)
        fun getFromInputStream(stream: ByteArrayInputStream): MultiHolder? {
            var input: InputStream = stream
            val parser = SVGParser()
            parser.document = null
            parser.currentElement = null
            parser.ignoring = false
            parser.inMetadataElement = false
            parser.metadataTag = null
            parser.metadataContents = null
            parser.inStyleElement = false
            parser.styleContents = null
            // mark and reset are needed to peek at the header, so a stream without mark support is
            // buffered.
            if (!stream.markSupported()) {
                input = BufferedInputStream(stream)
            }
            try {
                input.mark(3)
                // The two bytes are combined low byte first, matching GZIP_MAGIC. An empty stream
                // gives -1 + (-1 shl 8) = -257, which never matches.
                val magic = input.read() + (input.read() shl 8)
                input.reset()
                if (magic == GZIPInputStream.GZIP_MAGIC) {
                    input = BufferedInputStream(GZIPInputStream(input))
                }
            } catch (e: IOException) {
                // parse the stream as it is
            }
            try {
                // The stream is marked again before parsing so the parser can reset to this point.
                input.mark(4096)
                parser.parse(input)
            } finally {
                // A failure to close is only logged, so it never hides the parse result or a parse
                // exception.
                try {
                    input.close()
                } catch (e: IOException) {
                    Log.e("SVGParser", "Exception thrown closing input stream")
                }
            }
            return parser.document
        }
    }
}
