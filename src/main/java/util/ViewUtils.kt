/*
 * Static helpers, exposed to Java through @JvmStatic, cover several separate jobs: directional
 * focus geometry on Rects, RecyclerView scrolling and edge lookup, text logging of HTTP responses,
 * building and waiting on TaskSource objects, parsing and persisting stored values, byte and
 * string utilities, and two composable functions that show dialog back-stack entries. The focus
 * helpers build on one another, with isOverlappingInDirection and getGapInDirection feeding
 * isBestCandidate. whenAllComplete, await and awaitWithTimeout each attach a listener through b, a
 * and a queued cancel entry on the immediate executor, then call notifyListeners. getResultOrThrow
 * reads the outcome once a task is finished. DialogNavigatorContent filters the back stack, hands
 * it to DialogDestinationsContent for lifecycle effects, then opens one window per shown entry,
 * while createStoredValue builds the values that saveStoredValue writes as JSON records.
 */
package util

import actions.EntryAction
import android.graphics.Rect
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.o_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.e0_2
import anim.CurveInterpolator
import buffers.BufferReleases
import bytes.BufferWriter
import cachedata.CacheEntry
import checks.Checks
import colors.ColorParsers
import com.google.android.gms.internal.measurement.C1_2
import com.google.android.gms.internal.measurement.Z1_2
import com.google.android.gms.internal.measurement.u1
import com.google.android.gms.tasks.Task
import comparators.HeaderSortComparator
import content.DialogContentLambda
import conversions.Conversions
import coroutines.FailedState
import coroutines.JobStates
import dialogs.DialogDestination
import dialogs.DialogEffect
import dialogs.DialogNavigatorHost
import divview.DivHostView
import enums.EnumOrdinals
import app.error.WrappedException
import expression.Expression
import fieldtypes.BasicFieldType
import fieldtypes.FieldType
import fieldtypes.NamedFieldType
import fieldtypes.NestedFieldType
import hex.HexDigits
import http.MediaType
import httpclient.HttpResponse
import httputil.MediaTypes
import imagecompose.FactoryAdapter
import imageloader.LoaderHolder
import imageloader.LoaderImpl
import imageloader.LoaderInstance
import imageloader.LoaderKeys
import imageloader.SingletonLoader
import io.ktor.utils.io.D_2
import io.ktor.utils.io.I
import io.ktor.utils.io.L_2
import lambdas.ComposableLambdas
import listeners.LatchListener
import lists.ListFactory
import logging.LogLevels
import model.AnimationCurve
import model.ContainerElement
import model.CustomElement
import model.Element
import model.GalleryElement
import model.GifElement
import model.GridElement
import model.ImageElement
import model.IndicatorElement
import model.InputElement
import model.LetterSpacingUnit
import model.PagerElement
import model.SelectElement
import model.SeparatorElement
import model.SliderElement
import model.StateElement
import model.SwitchElement
import model.TabItem
import model.TabsBlock
import model.TabsElement
import model.TextElement
import model.Variable
import model.VideoElement
import navcore.BackStackItem
import operations.RecordExecutor
import operations.RecordOperation
import org.json.JSONObject
import platform.InspectionModeLocal
import platform.RecordOperationsBuilder
import app.data.JsonRecord
import recordcache.MultiCacheService
import records.RecordError
import records.RecordStore
import render.DestinationRender
import results.TankopediaResponse
import runtime.ComposeRuntime
import runtime.EmptyMarker
import runtime.GroupComposer
import scopes.ScopedCoroutine
import sizes.SizeConverters
import snapshots.StateList
import statepath.Path
import statepath.PathException
import storage.StoredValue
import storedvalueerrors.StoredValueException
import storedvalues.ArrayValue
import storedvalues.BooleanValue
import storedvalues.ColorValue
import storedvalues.DictValue
import storedvalues.DoubleValue
import storedvalues.IntegerValue
import storedvalues.StringValue
import storedvalues.UrlValue
import strings.EncodedString
import sync.Entry
import sync.Node
import sync.Queue
import taskimpl.CallableRunner
import taskimpl.CancelCallback
import taskimpl.CancelListenerEntry
import taskimpl.CountDownListener
import taskimpl.DirectExecutors
import taskimpl.TaskSource
import ui.ViewModifier
import values.Codec
import values.ValueStore
import window.DialogWindow

import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.abs
import kotlin.math.max

/**
 * Abstract members declare a node-linking operation, a lock hook and three compare-and-set updates
 * returning whether they succeeded, plus create and delete hooks on a response; their behavior is
 * supplied by subclasses.
 */
abstract class ViewUtils {

    abstract fun onCreate(response: TankopediaResponse?): Any?

    abstract fun setNext(waiter: Node?, next: Node?)
    abstract fun onLock(waiter: Node?, thread: Thread?)
    abstract fun compareAndSetHead(queue: Queue?, expect: Entry?, update: Entry?): Boolean
    abstract fun compareAndSetItem(queue: Queue?, expect: Any?, update: Any?): Boolean
    abstract fun compareAndSetTail(queue: Queue?, expect: Node?, update: Node?): Boolean
    abstract fun onDelete(response: TankopediaResponse?): Boolean

    companion object {
        @JvmField
        var instance: RequestBuilder? = null

        @JvmField
        var initialized: Boolean = false

        @JvmField
        var valueStore: ValueStore? = null

        @JvmField
        var codec: Codec? = null

        @JvmField
        var cacheEntry: CacheEntry? = null

        // Bit-level estimate refined by two Newton steps.
        @JvmStatic
        fun cubeRoot(value: Float): Float {
            // toLong sign-extends the raw float bits and the mask keeps the low 33 bits; dividing
            // that bit pattern by three and adding the fixed offset gives a rough first guess for
            // the cube root.
            val bits = value.toRawBits().toLong() and 0x1ffffffffL
            val estimate = Float.fromBits((bits / 3).toInt() + 709952852)
            // Each of the two lines is one Newton step for x³ = value, written as x − (x −
            // value/x²)/3, so for value 8 the result ends close to 2.
            val refined = estimate - (estimate - value / (estimate * estimate)) * 0.33333334f
            return refined - (refined - value / (refined * refined)) * 0.33333334f
        }

        @JvmStatic
        fun taskFromResult(result: Any?): TaskSource {
            // setResult runs before the task is returned, so callers never receive it in a pending
            // state; whenAllComplete uses this with a null result for empty input.
            val taskSource = TaskSource()
            taskSource.setResult(result)
            return taskSource
        }

        @JvmStatic
        fun interpolatorFor(curve: AnimationCurve): Interpolator {
            // Dispatches on the enum ordinal, so reordering AnimationCurve constants changes which
            // interpolator each maps to; ordinals 1 to 4 pass a fixed first argument with a named
            // value table, while 5 uses the no-argument constructor.
            return when (curve.ordinal) {
                0 -> LinearInterpolator()
                1 -> CurveInterpolator(1, CurveInterpolator.EASE_VALUES)
                2 -> CurveInterpolator(1, CurveInterpolator.EASE_IN_VALUES)
                3 -> CurveInterpolator(1, CurveInterpolator.EASE_OUT_VALUES)
                4 -> CurveInterpolator(1, CurveInterpolator.EASE_IN_OUT_VALUES)
                5 -> CurveInterpolator()
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun findStateForResolver(
            tabsBlock: TabsBlock,
            resolver: Expression
        ): TabItem? {
            val items = tabsBlock.items
            // When a default id is set it is evaluated against the resolver inside find, once per
            // item compared, and the first tab whose id matches wins; with no default or no match
            // the first tab is used, and an empty item list yields null.
            tabsBlock.defaultItemId?.let { itemId ->
                items.find { it.id == itemId.evaluate(resolver) }?.let { return it }
            }
            return items.firstOrNull()
        }

        @JvmStatic
        fun getLinearLayoutManager(recyclerView: RecyclerView): LinearLayoutManager? {
            // Returns null when no layout manager is attached or it is not a LinearLayoutManager;
            // scrollByAmount and findEdgePosition then give up early.
            return recyclerView.layoutManager as? LinearLayoutManager
        }

        @JvmStatic
        fun getTypeName(element: Element): String {
            // The when has no else branch, which compiles only because Element is sealed; adding
            // an Element subtype makes this, isContainerType and hasBoundContent fail to compile
            // until each handles it.
            return when (element) {
                is TextElement -> "text"
                is ImageElement -> "image"
                is GifElement -> "gif"
                is SeparatorElement -> "separator"
                is IndicatorElement -> "indicator"
                is SliderElement -> "slider"
                is InputElement -> "input"
                is VideoElement -> "video"
                is ContainerElement -> "container"
                is GridElement -> "grid"
                is StateElement -> "state"
                is GalleryElement -> "gallery"
                is PagerElement -> "pager"
                is TabsElement -> "tabs"
                is CustomElement -> "custom"
                is SelectElement -> "select"
                is SwitchElement -> "switch"
            }
        }

        @JvmStatic
        fun isContainerType(element: Element): Boolean {
            // Six types return true and eleven return false, covering the same seventeen types
            // listed in getTypeName.
            return when (element) {
                is TextElement,
                is ImageElement,
                is GifElement,
                is SeparatorElement,
                is IndicatorElement,
                is SliderElement,
                is InputElement,
                is CustomElement,
                is SelectElement,
                is VideoElement,
                is SwitchElement      -> false

                is ContainerElement,
                is GridElement,
                is GalleryElement,
                is PagerElement,
                is TabsElement,
                is StateElement       -> true
            }
        }

        @JvmStatic
        fun isInDirection(direction: Int, searchRect: Rect, adjacentRect: Rect): Boolean {
            // Checks that adjacentRect lies in the requested direction from searchRect: for
            // FOCUS_LEFT, searchRect must start right of adjacentRect's left edge and either
            // extend past its right edge or begin at or beyond it. Horizontal spans 100..200 for
            // search and 0..50 for adjacent give 200 > 50 and 100 > 0, so true.
            return when (direction) {
                View.FOCUS_LEFT -> {
                    (searchRect.right > adjacentRect.right || searchRect.left >= adjacentRect.right) &&
                            searchRect.left > adjacentRect.left
                }

                View.FOCUS_UP -> {
                    (searchRect.bottom > adjacentRect.bottom || searchRect.top >= adjacentRect.bottom) &&
                            searchRect.top > adjacentRect.top
                }

                View.FOCUS_RIGHT -> {
                    (searchRect.left < adjacentRect.left || searchRect.right <= adjacentRect.left) &&
                            searchRect.right < adjacentRect.right
                }

                View.FOCUS_DOWN -> {
                    (searchRect.top < adjacentRect.top || searchRect.bottom <= adjacentRect.top) &&
                            searchRect.bottom < adjacentRect.bottom
                }

                else ->
                    throw IllegalArgumentException(
                        "direction must be one of " +
                            "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                    )
            }
        }

        /**
         * Linear interpolation: fraction 0 returns reference, 1 returns other, and 0.25 between 10
         * and 20 gives 12.5; fractions outside 0..1 extrapolate.
         */
        @JvmStatic
        fun lerp(
            reference: Float,
            other: Float,
            fraction: Float
        ) = reference * (1.0f - fraction) + other * fraction

        @JvmStatic
        @Throws(IOException::class)
        fun appendHeader(sb: StringBuilder, headerName: String, headerValue: String) {
            // Writes one line in the form '-> name: value'.
            sb.append("-> $headerName: $headerValue")
            sb.append('\n')
        }

        @JvmStatic
        @Throws(IOException::class)
        fun appendHeaders(
            builder: StringBuilder,
            headers: Set<Map.Entry<String, List<String>>>,
            sanitizedHeaders: ArrayList<*>
        ) {
            // Entries are copied and sorted with HeaderSortComparator before printing, and all
            // values for one name are joined with '; ' on a single line.
            for ((headerName, headerValues) in headers.toList().sortedWith(HeaderSortComparator(5))) {
                // Any sanitizer entry is rejected with a ClassCastException.
                val iterator = sanitizedHeaders.iterator()
                if (iterator.hasNext()) {
                    iterator.next()!!.javaClass
                    throw ClassCastException()
                }
                appendHeader(
                    builder,
                    headerName,
                    headerValues.joinToString("; ")
                )
            }
        }

        @JvmStatic
        suspend fun logBody(builder: StringBuilder, contentType: MediaType?, channel: I) {
            // The body is bracketed by BODY START and BODY END lines after the content type is
            // recorded.
            builder.append("BODY Content-Type: $contentType")
            builder.append('\n')
            builder.append("BODY START")
            builder.append('\n')
            // Uses the charset found by MediaTypes.charset, falling back to UTF-8 when there is no
            // content type or that lookup yields null.
            val charset = contentType?.let { MediaTypes.charset(it) } ?: Charsets.UTF_8
            val payload = try {
                // Any Throwable from reading is replaced by the omitted-body placeholder below
                // rather than propagated.
                Conversions.readText(C1_2.O(channel), charset)
            } catch (e: Throwable) {
                null
            }
            builder.append(payload ?: "[response body omitted]").append("\nBODY END")
        }

        @JvmStatic
        @Throws(IOException::class)
        fun logResponseHeader(
            builder: StringBuilder,
            response: HttpResponse,
            level: Int,
            sanitizedHeaders: ArrayList<*>
        ) {
            // The level gates two independent sections: status, method and URL when includesInfo
            // accepts it, and the sorted header dump when includesHeaders does; either, both or
            // neither may be written.
            if (LogLevels.includesInfo(level)) {
                builder.append("RESPONSE: " + response.status())
                builder.append('\n')
                builder.append("METHOD: " + response.call().request().method())
                builder.append('\n')
                builder.append("FROM: " + response.call().request().url)
                builder.append('\n')
            }
            if (LogLevels.includesHeaders(level)) {
                builder.append("COMMON HEADERS")
                builder.append('\n')
                appendHeaders(builder, response.headers().entries(), sanitizedHeaders)
            }
        }

        @JvmStatic
        fun getGapInDirection(direction: Int, searchRect: Rect, adjacentRect: Rect): Int =
            when (direction) {
                // Distance from searchRect's leading edge to adjacentRect's facing edge, clamped
                // at 0 when they overlap: FOCUS_LEFT with search.left 100 and adjacent.right 50
                // gives 50, while adjacent.right 120 gives 0.
                View.FOCUS_LEFT -> {
                    max(
                        0, searchRect.left - adjacentRect.right
                    )
                }

                View.FOCUS_UP -> {
                    max(
                        0, searchRect.top - adjacentRect.bottom
                    )
                }

                View.FOCUS_RIGHT -> {
                    max(
                        0, adjacentRect.left - searchRect.right
                    )
                }

                View.FOCUS_DOWN -> {
                    max(
                        0, adjacentRect.top - searchRect.bottom
                    )
                }

                else ->
                    throw IllegalArgumentException(
                        "direction must be one of " +
                            "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                    )
            }

        @JvmStatic
        fun getCenterDistanceInDirection(
            direction: Int,
            searchRect: Rect,
            adjacentRect: Rect
        ): Int =
            when (direction) {
                // Measures misalignment across the travel axis: horizontal moves compare vertical
                // centers, vertical moves compare horizontal centers. FOCUS_RIGHT with search top
                // 0 and height 100 (center 50) against adjacent top 40 and height 40 (center 60)
                // gives 10; integer division rounds odd sizes down.
                View.FOCUS_LEFT,
                View.FOCUS_RIGHT -> {
                    abs(
                        (searchRect.top + searchRect.height() / 2) -
                            (adjacentRect.top + adjacentRect.height() / 2)
                    )
                }

                View.FOCUS_UP,
                View.FOCUS_DOWN -> {
                    abs(
                        (searchRect.left + searchRect.width() / 2) -
                            (adjacentRect.left + adjacentRect.width() / 2)
                    )
                }

                else ->
                    throw IllegalArgumentException(
                        "direction must be one of " +
                            "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                    )
            }

        @JvmStatic
        @Throws(PathException::class)
        fun parsePath(path: String): Path {
            val segments = ArrayList<Pair<String, String>>()
            // Splits on '/' into a numeric top-level id followed by name pairs, so '12/a/b/c/d'
            // becomes id 12 with segments (a,b) and (c,d).
            val ids = path.split("/")

            // The id is parsed before the parity check, so a non-numeric first part, including an
            // empty path, fails with the number message first.
            val divId = try {
                ids[0].toLong()
            } catch (e: NumberFormatException) {
                throw PathException("Top level id must be number: $path", e)
            }

            // An odd part count means the id plus whole pairs; '12/a' has two parts and is
            // rejected, which also keeps i + 1 in range in the loop below.
            if (ids.size % 2 != 1) {
                throw PathException("Must be even number of states in path: $path", null)
            }
            for (i in 1 until ids.size step 2) {
                segments += Pair(ids[i], ids[i + 1])
            }
            return Path(divId, segments)
        }

        @JvmStatic
        fun logWarning(msg: String) {
            // Writes directly to standard error with an SLF4J prefix rather than through any
            // logger.
            System.err.println("SLF4J: $msg")
        }

        @JvmStatic
        fun logException(msg: String, cause: Throwable) {
            val stderr = System.err
            // printStackTrace also writes to standard error, so the message and the trace land on
            // the same stream.
            stderr.println(msg)

            stderr.println("Reported exception:")
            cause.printStackTrace()
        }

        @JvmStatic
        fun getScrollRangeWithPadding(recyclerView: RecyclerView): Int {
            // The value read from p is compared with RecyclerView.HORIZONTAL; with no linear
            // manager it is null and the vertical branch is taken.
            val orientation = getLinearLayoutManager(recyclerView)?.p
            return if (orientation == RecyclerView.HORIZONTAL) {
                // Scroll range minus the visible size plus both paddings on that axis: a vertical
                // list with range 2000, height 800 and 16px top and bottom padding gives 1232.
                recyclerView.computeHorizontalScrollRange() - recyclerView.width +
                    recyclerView.paddingLeft + recyclerView.paddingRight
            } else {
                recyclerView.computeVerticalScrollRange() - recyclerView.height +
                    recyclerView.paddingTop + recyclerView.paddingBottom
            }
        }

        @JvmStatic
        fun scrollByAmount(
            recyclerView: RecyclerView,
            offset: Int,
            unit: LetterSpacingUnit,
            metrics: DisplayMetrics,
            withAnimation: Boolean
        ) {
            // Converts offset to pixels by unit ordinal: 0 through dpToPx, 1 through spToPx then
            // toPixels, 2 as raw pixels; any other ordinal throws.
            val target = when (unit.ordinal) {
                0 -> SizeConverters.dpToPx(offset, metrics)
                1 -> SizeConverters.toPixels(SizeConverters.spToPx(offset, metrics))
                2 -> offset
                else -> throw NoWhenBranchMatchedException()
            }

            // Without a linear layout manager nothing scrolls, though the unit conversion above
            // has already run.
            val layoutManager = getLinearLayoutManager(recyclerView) ?: return
            // Picks smoothScrollBy or scrollBy as a bound reference so both orientation branches
            // share one call shape.
            val scroll: (Int, Int) -> Unit = if (withAnimation) {
                recyclerView::smoothScrollBy
            } else {
                recyclerView::scrollBy
            }

            // The converted offset is an absolute target: the current scroll offset is subtracted,
            // so target 300 at offset 120 scrolls by 180 and target 50 scrolls back by 70. Values
            // of p other than the two orientations do nothing.
            when (layoutManager.p) {
                RecyclerView.HORIZONTAL -> {
                    scroll(target - recyclerView.computeHorizontalScrollOffset(), 0)
                }

                RecyclerView.VERTICAL -> {
                    scroll(0, target - recyclerView.computeVerticalScrollOffset())
                }
            }
        }

        @JvmStatic
        fun ensureImageLoader(factory: (Any?) -> Any?, composer: GroupComposer, changed: Int) {
            // The body runs inside a composer group whose skip test depends on the changed bits.
            composer.startGroup(505499498)
            // When the low two bits of changed equal 2 and the composer reports skipping, the body
            // is not run at all.
            if ((changed and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val adapter = FactoryAdapter(factory)
                val updater = LoaderHolder.UPDATER
                val holder = SingletonLoader.holder
                // The holder is a global read through its field updater, so every caller shares
                // it, not just this composition.
                val current = updater.get(holder)
                // If a loader instance already exists and its default extras carry the singleton
                // key, installing a new factory is refused with an exception; an instance without
                // that key leaves the holder untouched.
                if (current is LoaderInstance) {
                    val defaults = (current as LoaderImpl).config.defaults
                    if (defaults.extras.values[LoaderKeys.SINGLETON_KEY] != null) {
                        throw IllegalStateException(
                            "The singleton image loader has already been created. This indicates that\n                    'setSafe' is being called after the first 'get' call. Ensure that 'setSafe' is\n                    called before any Coil API usages (e.g. `load`, `AsyncImage`,\n                    `rememberAsyncImagePainter`, etc.)."
                        )
                    }
                } else {
                    // Publish the factory unless another thread changed the holder first.
                    while (!updater.compareAndSet(holder, current, adapter) && updater.get(holder) === current) {
                    }
                }
            }
            // After the group ends, an update block is registered that reruns this function with
            // the same factory and changed or 1.
            composer.endGroup()?.updateBlock = { nextComposer, _ ->
                ensureImageLoader(factory, nextComposer, changed or 1)
            }
        }

        @JvmStatic
        fun runSafely(
            completion: ScopedCoroutine,
            context: ScopedCoroutine,
            first: Function2<Any?, Any?, Any?>
        ): Any? {
            // Runs the block with context and completion as its two arguments; any Throwable it
            // throws becomes a FailedState, so synchronous failures take the same completion path
            // as returned ones.
            val result = try {
                first.invoke(context, completion)
            } catch (t: Throwable) {
                FailedState(false, t)
            }
            // A suspended block finishes later through completion, so the marker is passed up
            // unchanged.
            if (result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            // makeCompleting may answer COMPLETING_WAITING, which is also reported upward as
            // suspended.
            val processedState = completion.makeCompleting(result)
            if (processedState === JobStates.COMPLETING_WAITING) {
                return COROUTINE_SUSPENDED
            }

            // afterCompletion runs for both outcomes, before a failure is rethrown or a value
            // unboxed.
            completion.afterCompletion()
            if (processedState is FailedState) {
                throw processedState.cause
            }
            return JobStates.unbox(processedState)
        }

        @JvmStatic
        fun DialogNavigatorContent(
            navigator: DialogNavigatorHost,
            composer: GroupComposer,
            changed: Int
        ) {
            // dirty adds 4 when the navigator differs from the last pass and 2 otherwise; the body
            // is skipped only when the low two bits equal 2 and the composer is skipping.
            composer.startGroup(294589392)
            val dirty = changed or if (composer.changed(navigator)) 4 else 2
            if ((dirty and 3) != 2 || !composer.isSkipping()) {
                val stateHolder = C1_2.P(composer)
                // The back stack and the transitions are collected as state so that their changes
                // reach this function.
                val backStackState = ComposeRuntime.collectState(navigator.navigatorState().backStack, composer)
                val backStack = backStackState.value
                val inspecting = composer.consume(InspectionModeLocal.key) as Boolean
                val backStackChanged = composer.changed(backStack)
                var remembered = composer.rememberedValue()
                // The shown list is rebuilt whenever the back stack value changes, keeping entries
                // whose lifecycle d value is at least STARTED, or every entry when inspection mode
                // is on.
                if (backStackChanged || remembered === EmptyMarker.EMPTY) {
                    val visibleEntries = StateList()
                    remembered = visibleEntries
                    visibleEntries.addAll(
                        backStack.filter { inspecting || it.lifecycle.d >= o_2.STARTED }
                    )
                    composer.updateRememberedValue(remembered)
                }
                val dialogEntries = remembered as StateList
                // DialogDestinationsContent receives the filtered list together with the full back
                // stack.
                DialogDestinationsContent(dialogEntries, backStackState.value, composer, 0)

                val transitionsState =
                    ComposeRuntime.collectState(navigator.navigatorState().transitionsInProgress, composer)
                // transitioningEntries is created once and then reused; DialogContentLambda and
                // DialogEffect both receive this same list.
                var transitioning = composer.rememberedValue()
                if (transitioning === EmptyMarker.EMPTY) {
                    transitioning = StateList()
                    composer.updateRememberedValue(transitioning)
                }
                val transitioningEntries = transitioning as StateList

                // Each shown entry gets its own window inside a replace group; the destination
                // cast requires every shown entry to carry a DialogDestination, otherwise
                // ClassCastException.
                composer.startReplaceGroup(1361037007)
                for (item in dialogEntries) {
                    val entry = item as BackStackItem
                    val destination = entry.destination as DialogDestination
                    // navigatorChanged tests bits 0xe for the value 4, the navigator-changed mark
                    // in dirty; a new dismiss action is then built even for an unchanged entry.
                    val navigatorChanged = (dirty and 0xe) == 4
                    val dismissChanged = composer.changedInstance(entry) or navigatorChanged
                    var onDismiss = composer.rememberedValue()
                    if (dismissChanged || onDismiss === EmptyMarker.EMPTY) {
                        // EntryAction receives a fixed selector, the navigator and the entry, and
                        // is passed to the window as its dismiss callback.
                        onDismiss = EntryAction(14, navigator, entry)
                        composer.updateRememberedValue(onDismiss)
                    }
                    // The content lambda is remembered under a fixed key and carries the entry,
                    // navigator, state holder, shared transitioning list and destination.
                    val content = ComposableLambdas.remember(
                        1129586364,
                        DialogContentLambda(entry, navigator, stateHolder, transitioningEntries, destination, 1),
                        composer
                    )
                    DialogWindow.show(
                        onDismiss as () -> Unit,
                        destination.properties,
                        content,
                        composer,
                        384
                    )
                }
                // end(false) closes the replace group opened before the loop.
                composer.end(false)

                val transitions = transitionsState.value
                // The transition effect is rebuilt when the transitions state object or the
                // navigator changes, and relaunched when the transitions value or the shared list
                // changes.
                val effectChanged = composer.changed(transitionsState) or ((dirty and 0xe) == 4)
                var effect = composer.rememberedValue()
                if (effectChanged || effect === EmptyMarker.EMPTY) {
                    effect = DialogEffect(transitionsState, navigator, transitioningEntries, null)
                    composer.updateRememberedValue(effect)
                }
                ComposeRuntime.launchedEffect(
                    transitions,
                    transitioningEntries,
                    effect as Function2<Any?, Any?, Any?>,
                    composer
                )
            } else {
                composer.skipToGroupEnd()
            }

            // Registers a rerun with changed or 1 and the same navigator.
            composer.endGroup()?.updateBlock = { nextComposer, _ ->
                DialogNavigatorContent(navigator, nextComposer, changed or 1)
            }
        }

        @JvmStatic
        fun toHexString(value: Int): String {
            // Zero returns early because every nibble would be '0', indexOfFirst would return -1,
            // and concatToString would reject that start index.
            if (value == 0) {
                return "0"
            } else {
                val digits = HexDigits.DIGITS
                // Fills eight characters from the most significant nibble down: index 0 takes bits
                // 28–31, index 7 bits 0–3. For 0x1A3 the array holds five '0' digits then the
                // digits for 1, A and 3, and the leading zeros are cut; a negative value has a
                // nonzero top nibble, so all eight stay.
                val arr = CharArray(8) {
                    digits[value shr 28 - 4 * it and 0x0F]
                }
                val firstNonZeroIndex = arr.indexOfFirst { it != '0' }
                return arr.concatToString(startIndex = firstNonZeroIndex)
            }
        }

        @JvmStatic
        fun DialogDestinationsContent(
            dialogHistoryEntries: StateList,
            destinations: Collection<BackStackItem>,
            composer: GroupComposer,
            changed: Int
        ) {
            composer.startGroup(1537894851)

            // The list contributes 4 or 2 and the destinations 32 or 16; the mask 0x13 compared
            // with 18 requires both 'unchanged' bits 2 and 16 set and bit 1 clear before skipping.
            val dirty = (if (composer.changedInstance(dialogHistoryEntries)) 4 else 2) or changed or
                (if (composer.changedInstance(destinations)) 32 else 16)
            if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val inspecting = composer.consume(InspectionModeLocal.key) as Boolean

                // Every back-stack entry, not only the shown ones, gets a disposable effect bound
                // to its own lifecycle.
                for (entry in destinations) {
                    val lifecycle = entry.lifecycle
                    // The render callback is rebuilt when the inspection flag, the shown list or
                    // the entry itself changes; DestinationRender gets a fixed selector first.
                    val effectChanged = composer.changedFlag(inspecting) or
                        composer.changedInstance(dialogHistoryEntries) or
                        composer.changedInstance(entry)
                    var effect = composer.rememberedValue()
                    if (effectChanged || effect === EmptyMarker.EMPTY) {
                        effect = DestinationRender(
                            2,
                            entry,
                            dialogHistoryEntries,
                            inspecting
                        )
                        composer.updateRememberedValue(effect)
                    }

                    ComposeRuntime.disposableEffect(
                        lifecycle,
                        effect as Function1<Any?, Any?>,
                        composer
                    )
                }
            }

            // Reruns with changed or 1 and the same two collections.
            composer.endGroup()?.updateBlock = { nextComposer, _ ->
                DialogDestinationsContent(dialogHistoryEntries, destinations, nextComposer, changed or 1)
            }
        }

        @JvmStatic
        fun convertVariables(variables: List<Variable>): ArrayList<Any?> {
            // Pre-sized to the input size; order and count match variables one to one.
            val converted = ArrayList<Any?>(variables.size)
            for (variable in variables) {
                converted.add(Conversions.convertVariable(variable))
            }
            return converted
        }

        @JvmStatic
        fun findEdgePosition(rv: RecyclerView, edge: Int): Int {
            val layoutManager = getLinearLayoutManager(rv)
            // Edge ordinals 0 and 1 choose the scan; without a linear layout manager the result is
            // NO_POSITION and the fallback below returns it too.
            val position = if (layoutManager != null) {
                when (EnumOrdinals.ordinal(edge)) {
                    0 -> {
                        // For ordinal 0, whether the list can still scroll forward on its axis
                        // decides the scan: l1 runs over child indexes from 0 up to P() when it
                        // can, and from P() - 1 down to -1 when it cannot. Any other value of p
                        // counts as not scrollable.
                        val canScrollForward = when (getLinearLayoutManager(rv)?.p) {
                            RecyclerView.HORIZONTAL -> rv.canScrollHorizontally(1)
                            RecyclerView.VERTICAL -> rv.canScrollVertically(1)
                            else -> false
                        }
                        val child = if (canScrollForward) {
                            layoutManager.l1(0, layoutManager.P(), true, false)
                        } else {
                            layoutManager.l1(layoutManager.P() - 1, -1, true, false)
                        }
                        if (child != null) e0_2.b0(child) else RecyclerView.NO_POSITION
                    }

                    1 -> {
                        // Ordinal 1 always scans upward from index 0.
                        val child = layoutManager.l1(0, layoutManager.P(), true, false)
                        if (child != null) e0_2.b0(child) else RecyclerView.NO_POSITION
                    }

                    else ->
                        throw NoWhenBranchMatchedException()
                }
            } else {
                RecyclerView.NO_POSITION
            }

            // When the scan found no child, i1 or j1 on the layout manager supplies the position
            // instead.
            if (position != RecyclerView.NO_POSITION) {
                return position
            }
            val fallbackManager = getLinearLayoutManager(rv) ?: return RecyclerView.NO_POSITION
            return when (EnumOrdinals.ordinal(edge)) {
                0 -> fallbackManager.i1()
                1 -> fallbackManager.j1()
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun whenAllComplete(tasks: List<Task<*>?>?): TaskSource {
            // A null or empty list yields an already-completed task with a null result.
            if (tasks != null && !tasks.isEmpty()) {
                // Every entry is checked for null before any listener is attached, so a null
                // anywhere leaves all tasks untouched.
                for (task in tasks) {
                    if (task == null) {
                        throw NullPointerException("null tasks are not accepted")
                    }
                }
                val taskSource = TaskSource()
                // The counter starts at tasks.size, and each task is given it through b, a and a
                // cancel entry on its listener queue, all on the immediate executor.
                val countDownListener = CountDownListener(tasks.size, taskSource)
                for (task in tasks) {
                    val executor = DirectExecutors.IMMEDIATE
                    task!!.b(executor, countDownListener)
                    task.a(executor, countDownListener)
                    // Each task must be a TaskSource; any other Task implementation fails this
                    // cast with ClassCastException after b and a have already run on it.
                    val pending = task as TaskSource
                    pending.listenerQueue.add(
                        CancelListenerEntry(executor, countDownListener as CancelCallback)
                    )
                    pending.notifyListeners()
                }
                return taskSource
            }
            return taskFromResult(null)
        }

        @JvmStatic
        fun getItemCount(recyclerView: RecyclerView): Int {
            // Zero when no layout manager is attached.
            return recyclerView.layoutManager?.V() ?: 0
        }

        @JvmStatic
        fun writeShort(writer: BufferWriter, value: Short) {
            // Fast path: with more than two bytes between tailPosition and tailEnd, the position
            // is advanced and the short stored at the old position; exactly two free bytes take
            // the slow path.
            val position = writer.tailPosition
            if (writer.tailEnd - position > 2) {
                writer.tailPosition = position + 2
                writer.tailMemory.putShort(position, value)
            } else {
                // Slow path asks prepareWriteHead for room for two bytes and throws
                // WrappedException if the returned buffer still has fewer; commitWritten and
                // afterHeadWrite follow the put in that order.
                val buffer = writer.prepareWriteHead(2)
                val writePosition = buffer.writePosition
                val remaining = buffer.limit - writePosition
                if (remaining < 2) {
                    throw WrappedException("short integer", 2, remaining)
                }
                buffer.memory.putShort(writePosition, value)
                buffer.commitWritten(2)
                writer.afterHeadWrite()
            }
        }

        @JvmStatic
        fun withAlpha(
            modifier: ViewModifier,
            alpha: Float
        ): ViewModifier =
            if (alpha != 1.0f) {
                // Only an alpha other than exactly 1.0 wraps the modifier, passed as the third
                // argument; values above 1 or below 0 are passed on unchanged.
                androidx.compose.ui.graphics.a_2.b(
                    modifier,
                    0.0f,
                    0.0f,
                    alpha,
                    0.0f,
                    null,
                    true,
                    126971
                )
            } else {
                modifier
            }

        @JvmStatic
        fun mapSizeCode(intCode: Int): Int {
            // Shifts codes 0..4 up by one to 1..5; every other input, negatives included, maps to
            // 0.
            return when (intCode) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5

                else -> 0
            }
        }

        @JvmStatic
        fun regionMatches(
            thisOffset: Int,
            otherOffset: Int,
            byteCount: Int,
            a: ByteArray,
            b: ByteArray
        ): Boolean {
            // Compares byteCount bytes pairwise from the two offsets; a zero or negative count
            // returns true, and a range past either array's end throws
            // ArrayIndexOutOfBoundsException instead of returning false.
            for (i in 0 until byteCount) {
                if (a[i + thisOffset] != b[i + otherOffset]) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        @Throws(ExecutionException::class)
        fun getResultOrThrow(task: TaskSource): Any? {
            // Expects a finished task: f() is tested first, then canceled, and every other case
            // wraps d() as the ExecutionException cause.
            when {
                task.f() ->
                    return task.e()

                task.canceled ->
                    throw CancellationException("Task is already canceled")

                else ->
                    throw ExecutionException(task.d())
            }
        }

        @JvmStatic
        @Throws(InterruptedException::class, ExecutionException::class)
        fun await(task: TaskSource): Any? {
            // Blocking waits are refused on the main thread and on a looper thread with the name
            // checked below, before anything else runs.
            Checks.checkNotMainThread("Must not be called on the main application thread")
            val looper = Looper.myLooper()
            if (looper != null && looper.thread.name == "GoogleApiHandler") {
                throw IllegalStateException(
                    "Must not be called on GoogleApiHandler thread."
                )
            }

            // When g() is true the outcome is read at once with no listener registered.
            if (task.g()) {
                return getResultOrThrow(task)
            }
            // Otherwise a latch listener is registered through b, a and a cancel entry on the
            // immediate executor and the thread blocks on its latch; an interrupt surfaces as
            // InterruptedException from the wait.
            val latchListener = LatchListener(3)
            val executor = DirectExecutors.IMMEDIATE
            task.b(executor, latchListener)
            task.a(executor, latchListener)
            task.listenerQueue.add(CancelListenerEntry(executor, latchListener as CancelCallback))
            task.notifyListeners()
            (latchListener.latch as CountDownLatch).await()
            return getResultOrThrow(task)
        }

        @JvmStatic
        @Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
        fun awaitWithTimeout(
            task: TaskSource,
            timeout: Long,
            unit: TimeUnit
        ): Any? {
            Checks.checkNotMainThread("Must not be called on the main application thread")
            val looper = Looper.myLooper()
            if (looper != null && looper.thread.name == "GoogleApiHandler") {
                throw IllegalStateException(
                    "Must not be called on GoogleApiHandler thread."
                )
            }

            // The null checks run only after the thread checks; the rest matches await except for
            // the timed latch wait.
            Checks.checkNotNull(task, "Task must not be null")
            Checks.checkNotNull(unit, "TimeUnit must not be null")
            if (task.g()) {
                return getResultOrThrow(task)
            }
            val latchListener = LatchListener(3)
            val executor = DirectExecutors.IMMEDIATE
            task.b(executor, latchListener)
            task.a(executor, latchListener)
            task.listenerQueue.add(CancelListenerEntry(executor, latchListener as CancelCallback))
            task.notifyListeners()

            // A false return from the timed wait becomes TimeoutException without reading the
            // task.
            if (!(latchListener.latch as CountDownLatch).await(timeout, unit)) {
                throw TimeoutException("Timed out waiting for Task")
            }
            return getResultOrThrow(task)
        }

        @JvmStatic
        fun isBestCandidate(
            direction: Int, searchRect: Rect, adjacentRect: Rect, bestCandidateRect: Rect
        ): Boolean {
            // The candidate must overlap searchRect across the travel axis while the current best
            // must not, otherwise false; after that, the candidate wins whenever the best is not
            // fully past searchRect's edge in the direction.
            val intersectsWithAdjacentRect =
                isOverlappingInDirection(
                    direction, searchRect, adjacentRect
                )

            val intersectsWithBestCandidate =
                isOverlappingInDirection(
                    direction, searchRect, bestCandidateRect
                )
            if (intersectsWithBestCandidate || !intersectsWithAdjacentRect) {
                return false
            }

            val bestCandidateNotInDirection =
                when (direction) {
                    View.FOCUS_LEFT ->
                        searchRect.left < bestCandidateRect.right

                    View.FOCUS_UP ->
                        searchRect.top < bestCandidateRect.bottom

                    View.FOCUS_RIGHT ->
                        searchRect.right > bestCandidateRect.left

                    View.FOCUS_DOWN ->
                        searchRect.bottom > bestCandidateRect.top

                    else ->
                        throw IllegalArgumentException(
                            "direction must be one of " +
                                "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                        )
                }
            if (bestCandidateNotInDirection) {
                return true
            }
            // For horizontal directions the decision ends here with true.
            if (direction == View.FOCUS_LEFT || direction == View.FOCUS_RIGHT) {
                return true
            }

            // Vertical case: the candidate wins when its gap is smaller than the best's distance
            // to its far edge, floored at 1. FOCUS_UP with search.top 500, adjacent.bottom 480
            // (gap 20) and best.top 300 gives 20 < 200, so true.
            val gap = getGapInDirection(direction, searchRect, adjacentRect)

            val farEdgeDistance =
                when (direction) {
                    View.FOCUS_LEFT ->
                        searchRect.left - bestCandidateRect.left

                    View.FOCUS_UP ->
                        searchRect.top - bestCandidateRect.top

                    View.FOCUS_RIGHT ->
                        bestCandidateRect.right - searchRect.right

                    View.FOCUS_DOWN ->
                        bestCandidateRect.bottom - searchRect.bottom

                    else ->
                        throw IllegalArgumentException(
                            "direction must be one of " +
                                "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                        )
                }

            return gap < max(1, farEdgeDistance)
        }

        @JvmStatic
        fun isOverlappingInDirection(
            direction: Int,
            searchRect: Rect,
            adjacentRect: Rect
        ): Boolean {
            return when (direction) {
                View.FOCUS_LEFT,
                View.FOCUS_RIGHT -> {
                    // Edges are inclusive, so rectangles that only touch count as overlapping: for
                    // FOCUS_LEFT, adjacent rows 0..100 and search rows 100..200 overlap.
                    adjacentRect.bottom >= searchRect.top &&
                            adjacentRect.top <= searchRect.bottom
                }

                View.FOCUS_UP,
                View.FOCUS_DOWN -> {
                    adjacentRect.right >= searchRect.left &&
                            adjacentRect.left <= searchRect.right
                }

                else ->
                    throw IllegalArgumentException(
                        "direction must be one of " +
                            "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                    )
            }
        }

        @JvmStatic
        fun submitCallable(executor: Executor, callable: Callable<*>): TaskSource {
            // The task is returned right after the runner is handed to the executor; the executor
            // decides when the callable runs, and CallableRunner receives this same task.
            Checks.checkNotNull(executor, "Executor must not be null")
            val taskSource = TaskSource()
            executor.execute(
                CallableRunner(
                    taskSource,
                    callable
                )
            )
            return taskSource
        }

        /**
         * The channel must be a D_2 at runtime, or the cast throws; a CancellationException with a
         * fixed message is passed to a.
         */
        @JvmStatic
        fun cancelChannel(channel: I) {
            (channel as D_2).a(
                CancellationException("Channel has been cancelled")
            )
        }

        @JvmStatic
        fun toByteString(value: String): EncodedString {
            // Wraps the string unchanged in an EncodedString.
            return EncodedString(value)
        }

        @JvmStatic
        fun checkOffsetAndCount(
            size: Long,
            offset: Long,
            byteCount: Long
        ) {
            // (offset or byteCount) < 0 holds when either sign bit is set, catching both negatives
            // in one test, and size - offset < byteCount avoids computing offset + byteCount,
            // which could overflow. Size 10, offset 4, count 7 leaves 6 < 7 and throws; count 6
            // passes.
            if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException(
                    "size=$size offset=$offset byteCount=$byteCount"
                )
            }
        }

        @JvmStatic
        fun withNullability(
            type: FieldType?,
            nullable: Boolean
        ): FieldType {
            val optional: FieldType = BasicFieldType.OPTIONAL
            val required = BasicFieldType.REQUIRED
            // null and the two basic constants collapse to OPTIONAL or REQUIRED by the flag; named
            // and nested types are rebuilt with the same inner value and the new flag, their
            // constructors taking the arguments in opposite order; any other type throws.
            return if (type == null || type == required || type == optional) {
                if (nullable) optional else required
            } else {
                when (type) {
                    is NamedFieldType ->
                        NamedFieldType(type.inner, nullable)

                    is NestedFieldType ->
                        NestedFieldType(nullable, type.inner)

                    else ->
                        throw IllegalStateException("Unknown field type")
                }
            }
        }

        @JvmStatic
        fun closeWithSuppressed(closeable: AutoCloseable?, primaryException: Throwable?) {
            // Without a primary exception a failure from close propagates; with one, it is
            // attached to primaryException as suppressed and not rethrown. A null closeable does
            // nothing either way.
            if (primaryException == null) {
                closeable?.close()
            } else {
                try {
                    closeable?.close()
                } catch (e: Throwable) {
                    primaryException.addSuppressed(e)
                }
            }
        }

        @JvmStatic
        fun hasBoundContent(
            element: Element,
            resolver: Expression
        ): Boolean {
            val style = element.base()

            // Any transition set on the element's base gives true at once; only containers and
            // grids look further. Containers expand through u1.g with the resolver and check each
            // item with its own resolver, while grids check their children with the parent
            // resolver; the other fifteen types end with false.
            return style.transitionIn() != null || style.transitionOut() != null ||
                style.transitionChange() != null || when (element) {
                is ContainerElement ->
                    u1.g(element.value, resolver).any { item ->
                        hasBoundContent(
                            item.element,
                            item.resolver
                        )
                    }

                is GridElement ->
                    u1.w(element.value).any { child ->
                        hasBoundContent(
                            child,
                            resolver
                        )
                    }

                is TextElement,
                is ImageElement,
                is GifElement,
                is SeparatorElement,
                is IndicatorElement,
                is StateElement,
                is GalleryElement,
                is PagerElement,
                is TabsElement,
                is CustomElement,
                is SelectElement,
                is SliderElement,
                is VideoElement,
                is InputElement,
                is SwitchElement  -> false
            }
        }

        @JvmStatic
        suspend fun readLongFrom(channel: I, destination: L_2, limit: Long): Long {
            // destination is released after the read and before the count is returned.
            val count = Z1_2.k(channel, destination, limit)
            BufferReleases.release(destination)
            return count
        }

        @JvmStatic
        fun createStoredValue(type: Int, name: String, value: String): StoredValue {
            // Dispatches on the ordinal of type: 0 string, 1 long, 2 boolean, 3 double, 4 color, 5
            // URL; parse failures become StoredValueException with code 1, rejected formats with
            // code 2.
            return when (EnumOrdinals.ordinal(type)) {
                0 -> {
                    StringValue(name, value)
                }

                1 -> {
                    val value1 = try {
                        value.toLong()
                    } catch (e: NumberFormatException) {
                        throw StoredValueException(null, e, 1)
                    }
                    IntegerValue(
                        name,
                        value1
                    )
                }

                2 -> {
                    // Boolean accepts exactly 'true' or 'false', then an integer 0 or 1. 'True' is
                    // neither strict nor an integer, so it fails with code 1; '2' parses but maps
                    // to null and fails with code 2.
                    val value1 = value.toBooleanStrictOrNull() ?: try {
                        value.toInt()
                    } catch (e: NumberFormatException) {
                        throw StoredValueException(null, e, 1)
                    }.let {
                        when (it) {
                            0 -> false
                            1 -> true
                            else -> null
                        }
                    } ?: throw StoredValueException("Unable to convert $value to boolean", null, 2)

                    BooleanValue(
                        name,
                        value1
                    )
                }

                3 -> {
                    val value1 = try {
                        value.toDouble()
                    } catch (e: NumberFormatException) {
                        throw StoredValueException(null, e, 1)
                    }
                    DoubleValue(
                        name,
                        value1
                    )
                }

                4 -> {
                    // The parser's null result for an unusable string becomes a code 2 error
                    // naming the value.
                    val value1 = ColorParsers.STRING_TO_COLOR
                        .invoke(value) as Int?

                    value1?.let { color: Int ->
                        ColorValue(name, color)
                    } ?: throw StoredValueException(
                        "Wrong value format for color stored value: '$value'",
                        null,
                        2
                    )
                }

                5 -> {
                    try {
                        try {
                            // URL parsing only validates; UrlValue keeps the original string, not
                            // the URL object.
                            URL(value)
                        } catch (e: MalformedURLException) {
                            throw IllegalArgumentException(
                                "Invalid url " + value
                            )
                        }
                    } catch (e: IllegalArgumentException) {
                        throw StoredValueException(null, e, 1)
                    }

                    UrlValue(
                        name,
                        value
                    )
                }

                else -> {
                    // The message names the raw type argument, not its ordinal, using codes 1 to
                    // 8; any other code prints 'null'.
                    val typeName = when (type) {
                        1 -> "STRING"
                        2 -> "INTEGER"
                        3 -> "BOOLEAN"
                        4 -> "NUMBER"
                        5 -> "COLOR"
                        6 -> "URL"
                        7 -> "ARRAY"
                        8 -> "DICT"
                        else -> "null"
                    }
                    throw StoredValueException(
                        "Cannot create stored value of type = '" +
                            typeName + "'.",
                        null,
                        2
                    )
                }
            }
        }

        @JvmStatic
        fun logDebug(tagSuffix: String, text: String, args: Any?) {
            // The tag prefixes the suffix with 'TRuntime.'; args is passed as one format argument,
            // and formatting runs only when Log.isLoggable allows DEBUG (3).
            val tag = "TRuntime.$tagSuffix"
            if (Log.isLoggable(tag, 3)) {
                Log.d(tag, String.format(text, args))
            }
        }

        @JvmStatic
        fun logError(tagSuffix: String, text: String, t: Exception?) {
            val tag = "TRuntime.$tagSuffix"
            // Level 6 is ERROR; the throwable may be null.
            if (Log.isLoggable(
                    tag,
                    6
                )
            ) {
                Log.e(
                    tag,
                    text,
                    t
                )
            }
        }

        @JvmStatic
        fun saveStoredValue(
            storedValue: StoredValue,
            lifetime: Long,
            div2View: DivHostView
        ): Boolean {
            // Gathers the record store provider and the error collector for this div data and tag;
            // the record key is 'stored_value_' plus the value's name.
            val provider = div2View.div2Component.recordStoreProvider()
            val errorCollectors = div2View.viewComponent.errorCollectors()
            val divTag = div2View.divTag
            val errorCollector = errorCollectors.getOrCreate(div2View.divData, divTag)
            val key = "stored_value_" + storedValue.name()

            // URL and color values are stored through toString(); the others go into the JSON as
            // value() returns them.
            val value = when (storedValue) {
                is StringValue,
                is IntegerValue,
                is BooleanValue,
                is ArrayValue,
                is DictValue,
                is DoubleValue ->
                    storedValue.value()

                is UrlValue,
                is ColorValue ->
                    storedValue.value().toString()
            }
            val jSONObject = JSONObject()
            // lifetime is in seconds: 60 stores the current time in milliseconds plus 60000.
            jSONObject.put(
                "expiration_time",
                lifetime * 1000 + System.currentTimeMillis()
            )

            // The type code picks the name written under 'type'; codes 1–8 follow the same order
            // that createStoredValue uses in its error message, so the two lists must stay in
            // step.
            val typeCode = when (storedValue) {
                is StringValue ->
                    1

                is IntegerValue ->
                    2

                is BooleanValue ->
                    3

                is DoubleValue ->
                    4

                is ColorValue ->
                    5

                is UrlValue ->
                    6

                is ArrayValue ->
                    7

                is DictValue ->
                    8
            }

            val typeName = when (typeCode) {
                1 ->
                    "string"
                2 ->
                    "integer"
                3 ->
                    "boolean"
                4 ->
                    "number"
                5 ->
                    "color"
                6 ->
                    "url"
                7 ->
                    "array"
                8 ->
                    "dict"
                else ->
                    throw NullPointerException()
            }

            jSONObject.put("type", typeName)
            jSONObject.put("value", value)

            // The single record goes into the in-memory cache before the database write, so the
            // cache holds it even when the write reports errors.
            val records = ListFactory.of(JsonRecord(key, jSONObject))
            val store = provider.lazyStore.value
            for (record in records) {
                store.cache.put(record.id, record)
            }

            val multiCacheService = store.database.cacheService as MultiCacheService
            val operations = ArrayList<RecordOperation>()
            // RecordOperationsBuilder fills operations, which are then spread into one execute
            // call on the service's executor.
            RecordOperationsBuilder(14, multiCacheService, records).invoke(operations)
            val result = (multiCacheService.executor as RecordExecutor).execute(1, *operations.toTypedArray())

            val errors = ArrayList<RecordError>()
            // Every collected error goes to the div's error collector, and the method returns true
            // only when there were none.
            errors.addAll(RecordStore.collectErrors(result.errors))
            for (error in errors) {
                errorCollector.add(error)
            }
            return errors.isEmpty()
        }
    }
}
