/*
 * One holder class plays many unrelated roles, chosen by the integer kind given at construction.
 * Each constructor stores that role's state in first and second, and the methods for that role
 * read it back through casts, so calling a method meant for another kind throws ClassCastException
 * when the slots hold other types. The roles include building transition sets from item sequences,
 * styling a page indicator, guarding work with a cross-process file lock, resolving transport
 * backend factories from manifest metadata, caching fetched settings to a file, applying batches
 * of edit commands to a text buffer and stepping through word boundaries. The companion object's
 * static helpers carry no instance state and are used alongside the instance methods, as when
 * buildTransitions calls createTransition for change transitions.
 */
package app.shared

import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.content.res.Resources
import android.os.BaseBundle
import android.util.DisplayMetrics
import android.util.Log
import android.util.SparseIntArray
import android.view.Gravity
import android.view.View

import androidx.datastore.preferences.protobuf.f0_2
import androidx.recyclerview.widget.D0_2
import androidx.recyclerview.widget.c0_2

import animation.ChangeBounds
import animation.Transition
import animation.TransitionSet

import binding.TaggedData

import callback.Callback

import checks.Preconditions

import closing.Closeables

import collection.BaseArrayMap
import collection.EntryIterator
import collection.HashArrayMap

import collections.CollectionHelpers

import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.internal.measurement.w1_2
import com.google.android.gms.tasks.Task

import common.CompositeHandler

import completion.CompletionRunnable

import delivery.DeliveryRunnable

import editing.EditCommand
import editing.EditValue
import editing.EditingBuffer

import errors.NoBranchException

import executor.CallbackExecutor

import expression.Expression
import expression.ExpressionResolver

import formatting.CommandFormatter

import functions.BinaryFunction
import functions.DataObserver

import graph.GraphNode

import holder.InstanceHolder

import indicator.IndicatorView

import indicatorstyle.CircleSize
import indicatorstyle.CircleStyle
import indicatorstyle.DefaultPlacement
import indicatorstyle.IndicatorStyle
import indicatorstyle.ItemPlacement
import indicatorstyle.RoundedRectStyle
import indicatorstyle.StretchPlacement

import inject.Provider

import items.Item

import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.reflect.InvocationTargetException
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.text.BreakIterator
import java.util.Collections
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

import json.ErrorLogger
import json.JsonParseException
import json.JsonTemplate

import listeners.ListenerRegistry

import logging.DefaultLogger

import lookup.KeyedStore
import lookup.Store

import model.AnimationInterpolator
import model.AppearanceTransition
import model.ChangeBoundsItem
import model.ChangeTransition
import model.ChangeTransitionSetItem
import model.CircleShape
import model.DataModel
import model.DefaultItemsPlacement
import model.FadeTransitionItem
import model.FixedSpacing
import model.IndicatorAnimation
import model.IndicatorModel
import model.ItemsPlacement
import model.RoundedRectangle
import model.RoundedRectangleShape
import model.ScaleTransitionItem
import model.SizeUnit
import model.SlideEdge
import model.SlideTransitionItem
import model.StretchItemsPlacement
import model.TemplateParser
import model.TransitionSetItem

import org.json.JSONException
import org.json.JSONObject

import parsing.ParserComponents
import parsing.ParsingEnvironment

import reflect.Property

import registry.Registry

import result.FetchResult

import runnables.IndexedRunnable

import runtime.RuntimeContext

import saving.Saver
import saving.SaverScope

import scoped.ScopedLogger

import segment.SegmentFinder
import segment.WordIterator

import sequence.SequenceIterator

import sequences.ItemSequence

import service.ContextService

import settings.SettingsCallable
import settings.SettingsController
import settings.SettingsRequest

import stacktrace.StackTraceTrimmer

import state.NodeState

import store.DataStore

import support.SupportFunctions

import tag.DataTag

import tasks.CompleteListener
import tasks.PendingTask
import tasks.SuccessContinuation
import tasks.TaskSource

import templates.TemplateParsing

import text.AnnotatedText
import text.TextRange

import transform.Transform

import transition.Fade
import transition.Scale
import transition.Slide

import transitionutil.TransitionUtils

import units.UnitConversions

import vector.ObjectVector

import worker.Worker

class MultiHolder : ParsingEnvironment, SuccessContinuation, StackTraceTrimmer, SegmentFinder, CompleteListener,
    Saver, Provider {

    /** Selects the role this holder plays; the meaning of [first] and [second] depends on it. */
    @JvmField
    val kind: Int

    /**
     * First slot of the role's state. Its type depends on kind: for example a Context for kinds 2
     * and 5, a FileChannel for kind 16, the current EditValue for edit batches, or the delegated
     * property's value in setAndRequestLayout and getValue.
     */
    @JvmField
    var first: Any? = null

    /**
     * Second slot of the role's state, such as the KeyedStore of view ids used by
     * buildTransitions, the FileLock of kind 16, the lazily built backend map of kind 2, or the
     * EditingBuffer that edit commands mutate. findBackendFactory treats null here as not loaded
     * yet.
     */
    @JvmField
    var second: Any? = null

    /**
     * Takes the values in the order second then first, the reverse of the four-argument
     * constructor, so MultiHolder(k, a, b) stores a in second and b in first.
     */
    constructor(kind: Int, second: Any?, first: Any?) {
        this.kind = kind
        this.second = second
        this.first = first
    }

    /**
     * Stores first and second in argument order; ordered is accepted but not stored.
     * createCrossProcessLock uses this as kind 16 with the channel first and the lock second.
     * parseTemplates uses it as kind 29 with a store first and a scoped logger second, which
     * getFormatter and getStore then return.
     */
    constructor(kind: Int, first: Any?, second: Any?, ordered: Boolean) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Kind 26 keeps only the registry, in second; first stays null.
     */
    constructor(registry: Registry) {
        this.kind = 26
        this.second = registry
    }

    /**
     * Builds the roles that start from a Context; kind picks which pair of values is stored.
     */
    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            2 -> {
                // Kind 2 starts with no backend map, so the first findBackendFactory call reads
                // the manifest metadata and fills second.
                this.second = null
                this.first = context
            }

            15 -> {
                Preconditions.checkNotNull(context)
                val resources: Resources = context.resources
                // Kind 15 keeps the Resources and the package name that owns a fixed resource id,
                // so getStringResource can look strings up by name in that package.
                this.first = resources
                this.second = resources.getResourcePackageName(2131755095)
            }

            else -> {
                // Any other kind keeps the Context and a single-thread executor for work, and
                // starts a scheduled task right away.
                val service: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
                this.second = Executors.newSingleThreadExecutor()
                this.first = context
                // IndexedRunnable 8 with this holder runs at once and then at a fixed rate of
                // 86400 seconds; the scheduler itself is not kept in a field.
                service.scheduleAtFixedRate(IndexedRunnable(8, this), 0L, 86400L, TimeUnit.SECONDS)
            }
        }
    }

    /**
     * Kind 19 keeps the same store in both slots: parseTemplates reads it from first and
     * getFormatter returns it from second.
     */
    constructor(store: DataStore) {
        this.kind = 19
        this.first = store
        this.second = store
    }

    /**
     * Kind 8 trims stack traces. first holds the trimmers tried in trimStackTrace, and second
     * holds the CompositeHandler applied when the result is still too long.
     */
    constructor(trimmers: Array<StackTraceTrimmer>) {
        this.kind = 8
        this.first = trimmers
        this.second = CompositeHandler(20)
    }

    /**
     * Builds roles that need no outside input; kind picks which fresh containers go into first and
     * second, and kind 12 leaves both null.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            3 -> {
                // Kind 3 pairs a CompositeHandler, returned by getFormatter, with the shared error
                // logger.
                this.first = CompositeHandler(5)
                this.second = ErrorLogger.LOG
            }

            4 -> {
                // Kind 4 keeps two insertion-ordered maps wrapped for synchronized access.
                this.first = Collections.synchronizedMap(LinkedHashMap<Any?, Any?>())
                this.second = Collections.synchronizedMap(LinkedHashMap<Any?, Any?>())
            }

            6 -> {
                // Kind 6 starts setData with no data under the default tag and an empty observer
                // list.
                this.first = TaggedData(null, DataTag.DEFAULT)
                this.second = ArrayList<Any?>()
            }

            12 -> {
            }

            20 -> {
                // Kind 20 keeps two sparse int maps; clearCache empties only the first.
                this.first = SparseIntArray()
                this.second = SparseIntArray()
            }

            else -> {
                // All other kinds start with an ObjectVector of 16 empty slots and a
                // ReferenceQueue for references.
                this.first = ObjectVector(arrayOfNulls<Reference<*>>(16))
                this.second = ReferenceQueue<Any?>()
            }
        }
    }

    /**
     * Kind 5 builds transitions. first must be a Context, read for Slide distances in
     * createTransitionTree. second is the KeyedStore that turns item ids into transition targets
     * in buildTransitions.
     */
    constructor(context: Context, idLookup: KeyedStore) {
        this.kind = 5
        this.first = context
        this.second = idLookup
    }

    /**
     * Kind 21 keeps the callback and one reusable flags object; findVisibleChild and
     * isViewCompletelyVisible overwrite that object's fields on every check.
     */
    constructor(callback: c0_2) {
        this.kind = 21
        this.first = callback
        val flags = D0_2()
        flags.a = 0
        this.second = flags
    }

    /**
     * Kind 24 copies colors and positions into primitive arrays of the colors' size. Each color
     * must be an Int and each position a Float. positions needs at least as many entries as
     * colors, or the loop throws IndexOutOfBoundsException.
     */
    constructor(colors: ArrayList<*>, positions: ArrayList<*>) {
        this.kind = 24
        val size = colors.size
        this.first = IntArray(size)
        this.second = FloatArray(size)
        for (index in 0 until size) {
            (this.first as IntArray)[index] = colors[index] as Int
            (this.second as FloatArray)[index] = positions[index] as Float
        }
    }

    /**
     * Two-color form of kind 24: startColor at position 0 and endColor at 1.
     */
    constructor(startColor: Int, endColor: Int) {
        this.kind = 24
        this.first = intArrayOf(startColor, endColor)
        this.second = floatArrayOf(0.0f, 1.0f)
    }

    /**
     * Three-color form of kind 24, with centerColor placed at 0.5, halfway between the ends.
     */
    constructor(startColor: Int, centerColor: Int, endColor: Int) {
        this.kind = 24
        this.first = intArrayOf(startColor, centerColor, endColor)
        this.second = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    /**
     * Kind 11 keeps the node in second and a NodeState made from it in first.
     */
    constructor(node: GraphNode) {
        this.kind = 11
        this.second = node
        this.first = NodeState(node)
    }

    /**
     * Kind 3 returns its CompositeHandler and kind 19 its DataStore. Every other kind, including
     * 29 from parseTemplates, must hold a KeyedStore in first.
     */
    override fun getFormatter(): Store {
        return when (this.kind) {
            3 -> this.first as CompositeHandler
            19 -> this.second as DataStore
            else -> this.first as KeyedStore
        }
    }

    /**
     * Kind 19 always answers with the shared ErrorLogger.LOG, and kind 3 casts second to
     * DefaultLogger. Other kinds must hold a ScopedLogger in second, as the kind 29 environments
     * built in parseTemplates do.
     */
    override fun getStore(): ErrorLogger {
        return when (this.kind) {
            3 -> this.second as DefaultLogger
            19 -> ErrorLogger.LOG
            else -> this.second as ScopedLogger
        }
    }

    companion object {
        /**
         * Static slot for one shared holder; nothing here assigns it.
         */
        @JvmField
        var sInstance: MultiHolder? = null

        /**
         * Counts how many full groups of span items fit in itemCount by filling a counter and
         * resetting it at span. For itemCount 7 and span 3 the counter reaches 3 twice and ends at
         * 1, giving 2, so a partial group is not counted. With span 1 the result equals itemCount.
         * With span 0 or less, the filled > span branch counts every item and the final check adds
         * one more.
         */
        @JvmStatic
        fun countPages(itemCount: Int, span: Int): Int {
            var filled = 0
            var pages = 0
            for (index in 0 until itemCount) {
                filled++
                if (filled == span) {
                    pages++
                    filled = 0
                } else if (filled > span) {
                    pages++
                    filled = 1
                }
            }
            // For span 1 or more the counter is always below span here, so this adds a page only
            // when span is 0 or less.
            return if (filled + 1 > span) pages + 1 else pages
        }

        @JvmStatic
        fun getAppSetPreferences(context: Context): SharedPreferences {
            // All app set values share this private preference file.
            return context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE)
        }

        @JvmStatic
        @Throws(AppSetStorageException::class)
        fun storeLastUsedTime(context: Context) {
            val sharedPreferences: SharedPreferences = getAppSetPreferences(context)
            val currentTimeMillis = System.currentTimeMillis()
            // commit writes synchronously and returns false on failure. A failure is logged with
            // the package name and raised as AppSetStorageException, so callers learn the time was
            // not saved.
            if (!sharedPreferences.edit()
                    .putLong("app_set_id_last_used_time", currentTimeMillis).commit()
            ) {
                val packageName: String? = context.packageName
                Log.e("AppSet", "Failed to store app set ID last used time for App $packageName")
                throw AppSetStorageException("Failed to store the app set ID last used time.")
            }
        }

        /**
         * Takes an exclusive lock on the generatefid.lock file in the app's files directory and
         * wraps the channel and lock in a kind 16 holder, whose releaseLock must be called to free
         * them. Returns null when the lock cannot be taken, after releasing whatever was opened.
         */
        @JvmStatic
        fun createCrossProcessLock(context: Context): MultiHolder? {
            var fileChannel: FileChannel? = null
            var fileLock: FileLock? = null
            try {
                val file = File(context.filesDir, "generatefid.lock")
                fileChannel = RandomAccessFile(file, "rw").channel
                // lock blocks until no other process holds a lock on this file.
                fileLock = fileChannel.lock()
                return MultiHolder(16, fileChannel, fileLock, false)
            } catch (th: Throwable) {
                // Only I/O failures, errors and overlapping locks are swallowed.
                if (th !is IOException && th !is Error && th !is OverlappingFileLockException) {
                    // Any other throwable propagates unchanged, without closing the channel.
                    throw th
                }
                Log.e(
                    "CrossProcessLock",
                    "encountered error while creating and acquiring the lock, ignoring",
                    th
                )
                // Release and close are each tried separately, so a failure in one still lets the
                // other run; their IOExceptions are dropped since the error was already logged.
                if (fileLock != null) {
                    try {
                        fileLock.release()
                    } catch (e: IOException) {
                    }
                }
                if (fileChannel != null) {
                    try {
                        fileChannel.close()
                    } catch (e: IOException) {
                    }
                }
                return null
            }
        }

        /**
         * Converts the indicator model into pixel-based styles for the active, inactive and
         * minimum items, picks the animation type and item placement, and applies them to the view
         * in one setStyle call. Sizes use the view's display metrics, and every expression is
         * evaluated with resolver.
         */
        @JvmStatic
        fun applyIndicatorStyle(view: IndicatorView, resolver: ExpressionResolver, indicator: IndicatorModel) {
            val displayMetrics: DisplayMetrics = view.resources.displayMetrics
            val activeScale = (indicator.activeItemSize.evaluate(resolver) as Number).toDouble().toFloat()
            val minimumScale = (indicator.minimumItemSize.evaluate(resolver) as Number).toDouble().toFloat()
            var animationType = 1
            val inactiveColor = indicator.inactiveItemColor
            val activeShape = indicator.activeShape
            val inactiveShape = indicator.inactiveShape
            val inactiveMinimumShape = indicator.inactiveMinimumShape
            // The inactive style is chosen in this order: the inactive shape as is, then the
            // active shape shrunk by 1/activeScale, then the minimum shape grown by
            // 1/minimumScale, and only then the generic shape. All of these use the inactive
            // color.
            var inactiveStyle: w1_2?
            if (inactiveShape != null) {
                inactiveStyle = toStyleParams(inactiveShape, displayMetrics, resolver, inactiveColor, 1.0f)
            } else if (activeShape != null) {
                // With activeScale 2.0 the active shape is used at multiplier 0.5 for inactive
                // items.
                inactiveStyle = toStyleParams(activeShape, displayMetrics, resolver, inactiveColor, 1 / activeScale)
            } else {
                if (inactiveMinimumShape != null) {
                    // This is non-null whenever the minimum shape exists, so the generic-shape
                    // fallback below runs only when no specific shape was given.
                    inactiveStyle = toStyleParams(inactiveMinimumShape, displayMetrics, resolver, inactiveColor, 1 / minimumScale)
                } else {
                    inactiveStyle = null
                }
                if (inactiveStyle == null) {
                    val shape = indicator.shape
                    if (shape is RoundedRectangleShape) {
                        inactiveStyle = toStyleParams(shape.value, displayMetrics, resolver, inactiveColor, 1.0f)
                    } else {
                        // Shapes other than a rounded rectangle or a circle throw
                        // NoBranchException.
                        if (shape !is CircleShape) {
                            throw NoBranchException()
                        }
                        val radius = UnitConversions.toPixelsFloat(shape.value.radius, displayMetrics, resolver)
                        val color = (inactiveColor.evaluate(resolver) as Number).toInt()
                        val size = CircleSize(radius * 1.0f)
                        // A circle keeps its radius unscaled and takes the inactive color as an
                        // Int.
                        inactiveStyle = CircleStyle(color, size)
                    }
                }
            }
            val activeColor = indicator.activeItemColor
            // The active item uses its own shape at full size. Otherwise it uses the inactive
            // style scaled by activeScale and recolored with the active color.
            val activeStyle: w1_2 = if (activeShape != null) {
                toStyleParams(activeShape, displayMetrics, resolver, activeColor, 1.0f)
            } else {
                resolveStyle(inactiveStyle, activeScale, activeColor.evaluate(resolver) as Int?)
            }
            // The minimum item uses its own shape in the inactive color. Otherwise it uses the
            // inactive style scaled by minimumScale, keeping that style's color because a null
            // color falls back in resolveStyle.
            val minimumStyle: w1_2 = if (inactiveMinimumShape != null) {
                toStyleParams(inactiveMinimumShape, displayMetrics, resolver, inactiveColor, 1.0f)
            } else {
                resolveStyle(inactiveStyle, minimumScale, null)
            }
            // Animation types: WORM gives 2, SLIDER gives 3, and any other value keeps the default
            // 1.
            val animation = indicator.animation.evaluate(resolver) as IndicatorAnimation
            if (animation == IndicatorAnimation.WORM) {
                animationType = 2
            } else if (animation == IndicatorAnimation.SLIDER) {
                animationType = 3
            }
            // A missing placement falls back to default placement with spaceBetweenCenters as
            // fixed spacing.
            var placement: ItemsPlacement? = indicator.itemsPlacement
            if (placement == null) {
                val fixedSpacing = FixedSpacing(indicator.spaceBetweenCenters)
                placement = DefaultItemsPlacement(fixedSpacing)
            }
            val itemPlacement: ItemPlacement
            if (placement is DefaultItemsPlacement) {
                val spacing = placement.value.spacing
                val spacingPx = UnitConversions.dimensionToPixels(spacing, displayMetrics, resolver)
                itemPlacement = DefaultPlacement(spacingPx)
            } else {
                if (placement !is StretchItemsPlacement) {
                    throw NoBranchException()
                }
                val stretch = placement.value
                val spacing = stretch.itemSpacing
                val spacingPx = UnitConversions.dimensionToPixels(spacing, displayMetrics, resolver)
                val longValue = (stretch.maxVisibleItems.evaluate(resolver) as Number).toLong()
                // Clamp to the Int range.
                val high = longValue shr 31
                // Shifting right by 31 leaves 0 or -1 only for values that fit in an Int. For
                // example, 3000000000 gives 1 and becomes Int.MAX_VALUE, while -3000000000 gives
                // -2 and becomes Int.MIN_VALUE.
                val maxVisibleItems = if (high != 0L && high != -1L) {
                    if (longValue > 0L) Int.MAX_VALUE else Int.MIN_VALUE
                } else {
                    longValue.toInt()
                }
                itemPlacement = StretchPlacement(maxVisibleItems, spacingPx)
            }
            view.setStyle(IndicatorStyle(animationType, activeStyle, inactiveStyle, minimumStyle, itemPlacement))
        }

        /**
         * Builds a RoundedRectStyle from the shape in pixels, passing multiplier through to scale
         * it. The shape's background color wins over colorExpression. The stroke width is
         * converted with the stroke's unit, and stroke width and color stay null when the shape
         * has no stroke.
         */
        @JvmStatic
        fun toStyleParams(
            shape: RoundedRectangle,
            displayMetrics: DisplayMetrics,
            resolver: ExpressionResolver,
            colorExpression: Expression,
            multiplier: Float
        ): RoundedRectStyle {
            val stroke = shape.stroke
            var unit: SizeUnit? = null
            if (stroke != null) {
                val unitExpression = stroke.unit
                if (unitExpression != null) {
                    unit = unitExpression.evaluate(resolver) as SizeUnit?
                }
            }
            // A stroke without a unit, or no stroke at all, is measured in DP.
            if (unit == null) {
                unit = SizeUnit.DP
            }
            val sizedStroke = shape.stroke
            val widthExpression = sizedStroke?.width
            val strokeWidth: Int? = if (widthExpression != null) {
                UnitConversions.toPixels((widthExpression.evaluate(resolver) as Number).toDouble(), displayMetrics, unit)
            } else {
                null
            }
            val backgroundColor = shape.backgroundColor
            return UnitConversions.roundedRectStyle(
                ((backgroundColor ?: colorExpression).evaluate(resolver) as Number).toInt(),
                UnitConversions.toPixelsFloat(shape.itemWidth, displayMetrics, resolver),
                UnitConversions.toPixelsFloat(shape.itemHeight, displayMetrics, resolver),
                UnitConversions.toPixelsFloat(shape.cornerRadius, displayMetrics, resolver),
                multiplier,
                strokeWidth?.toFloat(),
                if (sizedStroke != null) sizedStroke.color.evaluate(resolver) as Int? else null
            )
        }

        /**
         * Rebuilds a style with its color replaced when one is given; a null color keeps the
         * style's own. A rounded rectangle passes multiplier on to roundedRectStyle, while a
         * circle's radius is multiplied directly, so radius 10 with multiplier 1.5 becomes 15. Any
         * other style, null included, throws NoBranchException.
         */
        @JvmStatic
        fun resolveStyle(style: w1_2?, multiplier: Float, color: Int?): w1_2 {
            if (style is RoundedRectStyle) {
                val resolvedColor = color ?: style.color
                val size = style.size
                return UnitConversions.roundedRectStyle(
                    resolvedColor,
                    size.width,
                    size.height,
                    size.cornerRadius,
                    multiplier,
                    style.strokeWidth,
                    style.strokeColor
                )
            }
            if (style !is CircleStyle) {
                throw NoBranchException()
            }
            val resolvedColor = color ?: style.color
            val radius = style.size.radius
            return CircleStyle(resolvedColor, CircleSize(radius * multiplier))
        }

        /**
         * Builds a change transition. A set item becomes a TransitionSet of its children, built
         * recursively. A bounds item becomes a ChangeBounds with duration, start delay and
         * interpolator evaluated from the model. Other item types throw NoBranchException.
         */
        @JvmStatic
        fun createTransition(transition: ChangeTransition, resolver: ExpressionResolver): Transition {
            val result: Transition
            if (transition is ChangeTransitionSetItem) {
                val transitionSet = TransitionSet()
                result = transitionSet
                for (child in transition.value.items as List<ChangeTransition>) {
                    transitionSet.addTransition(createTransition(child, resolver))
                }
            } else {
                if (transition !is ChangeBoundsItem) {
                    throw NoBranchException()
                }
                result = ChangeBounds()
                result.duration = (transition.value.duration.evaluate(resolver) as Number).toLong()
                val changeBounds = transition.value
                result.startDelay = (changeBounds.startDelay.evaluate(resolver) as Number).toLong()
                result.interpolator = SupportFunctions.toInterpolator(
                    changeBounds.interpolator.evaluate(resolver) as AnimationInterpolator
                )
            }
            return result
        }
    }

    /**
     * Builds an appearance transition for one item, recursively for sets, with mode passed to
     * every Fade, Scale and Slide. buildTransitions uses 2 for items leaving and 1 for items
     * entering. Slide distance needs first to be a Context for display metrics.
     */
    fun createTransitionTree(transition: AppearanceTransition, mode: Int, resolver: ExpressionResolver): Transition {
        val result: Transition
        if (transition is TransitionSetItem) {
            val transitionSet = TransitionSet()
            result = transitionSet
            for (child in transition.value.items as List<AppearanceTransition>) {
                val childTransition = createTransitionTree(child, mode, resolver)
                // The set's duration grows to cover the child that ends last. Children with delay
                // 100 and duration 200, then delay 0 and duration 250, give 300 and then stay at
                // 300.
                transitionSet.setDuration(Math.max(result.duration, childTransition.startDelay + childTransition.duration))
                transitionSet.addTransition(childTransition)
            }
        } else if (transition is FadeTransitionItem) {
            val alpha = (transition.value.alpha.evaluate(resolver) as Number).toDouble().toFloat()
            val fade = Fade(alpha)
            result = fade
            fade.setMode(mode)
            val fadeModel = transition.value
            result.duration = (fadeModel.duration.evaluate(resolver) as Number).toLong()
            result.startDelay = (fadeModel.startDelay.evaluate(resolver) as Number).toLong()
            result.interpolator = SupportFunctions.toInterpolator(
                fadeModel.interpolator.evaluate(resolver) as AnimationInterpolator
            )
        } else if (transition is ScaleTransitionItem) {
            val scaleValue = (transition.value.scale.evaluate(resolver) as Number).toDouble().toFloat()
            val scaleModel = transition.value
            val pivotX = (scaleModel.pivotX.evaluate(resolver) as Number).toDouble().toFloat()
            val pivotY = (scaleModel.pivotY.evaluate(resolver) as Number).toDouble().toFloat()
            val scale = Scale(scaleValue, pivotX, pivotY)
            result = scale
            scale.setMode(mode)
            result.duration = (scaleModel.duration.evaluate(resolver) as Number).toLong()
            result.startDelay = (scaleModel.startDelay.evaluate(resolver) as Number).toLong()
            result.interpolator = SupportFunctions.toInterpolator(
                scaleModel.interpolator.evaluate(resolver) as AnimationInterpolator
            )
        } else {
            if (transition !is SlideTransitionItem) {
                throw NoBranchException()
            }
            val distance = transition.value.distance
            val distancePx: Int
            if (distance != null) {
                // Only Slide reads first, converting the distance with the screen's display
                // metrics.
                val displayMetrics = (this.first as Context).resources.displayMetrics
                distancePx = UnitConversions.distanceToPixels(distance, displayMetrics, resolver)
            } else {
                // -1 is passed when the model gives no distance.
                distancePx = -1
            }
            val slideModel = transition.value
            val ordinal = (slideModel.edge.evaluate(resolver) as SlideEdge).ordinal
            // Gravity of the edge: LEFT, TOP, RIGHT, BOTTOM.
            var gravity = Gravity.LEFT
            // Edges with an ordinal beyond 3 throw NoBranchException.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw NoBranchException()
                        }
                        gravity = Gravity.BOTTOM
                    } else {
                        gravity = Gravity.RIGHT
                    }
                } else {
                    gravity = Gravity.TOP
                }
            }
            val slide = Slide(distancePx, gravity)
            result = slide
            slide.setMode(mode)
            result.duration = (slideModel.duration.evaluate(resolver) as Number).toLong()
            result.startDelay = (slideModel.startDelay.evaluate(resolver) as Number).toLong()
            result.interpolator = SupportFunctions.toInterpolator(
                slideModel.interpolator.evaluate(resolver) as AnimationInterpolator
            )
        }
        return result
    }

    /**
     * Builds one TransitionSet for swapping fromItems for toItems. In this order, it adds the out
     * transitions of old items, the change transitions of old items when both sequences exist, and
     * the in transitions of new items. Items with no id or no transition for that phase are
     * skipped, and each transition targets the view found for the item's id in the KeyedStore.
     */
    fun buildTransitions(
        fromItems: ItemSequence?,
        toItems: ItemSequence?,
        fromResolver: ExpressionResolver,
        toResolver: ExpressionResolver
    ): TransitionSet {
        val transitionSet = TransitionSet()
        transitionSet.setOrdering(0)
        // Requires a kind 5 holder, whose second slot maps ids to targets.
        val idLookup = this.second as KeyedStore
        if (fromItems != null) {
            val transitions = ArrayList<Transition>()
            val iterator = SequenceIterator(fromItems)
            while (iterator.hasNext()) {
                val item = iterator.next() as Item
                val id = item.value.getModel().getId()
                val transition = item.value.getModel().getTransitionOut()
                if (id != null && transition != null) {
                    val created = createTransitionTree(transition, 2, fromResolver)
                    created.addTarget(idLookup.resolve(id))
                    transitions.add(created)
                }
            }
            TransitionUtils.addAll(transitionSet, transitions)
        }
        // Change transitions are read from the old items only and use fromResolver.
        if (fromItems != null && toItems != null) {
            val transitions = ArrayList<Transition>()
            val iterator = SequenceIterator(fromItems)
            while (iterator.hasNext()) {
                val item = iterator.next() as Item
                val id = item.value.getModel().getId()
                val transition = item.value.getModel().getTransitionChange()
                if (id != null && transition != null) {
                    val created = createTransition(transition, fromResolver)
                    created.addTarget(idLookup.resolve(id))
                    transitions.add(created)
                }
            }
            TransitionUtils.addAll(transitionSet, transitions)
        }
        if (toItems != null) {
            val transitions = ArrayList<Transition>()
            val iterator = SequenceIterator(toItems)
            while (iterator.hasNext()) {
                val item = iterator.next() as Item
                val id = item.value.getModel().getId()
                val transition = item.value.getModel().getTransitionIn()
                if (id != null && transition != null) {
                    // Entering items are evaluated with toResolver so their expressions see the
                    // new data.
                    val created = createTransitionTree(transition, 1, toResolver)
                    created.addTarget(idLookup.resolve(id))
                    transitions.add(created)
                }
            }
            TransitionUtils.addAll(transitionSet, transitions)
        }
        return transitionSet
    }

    /**
     * Creates a new ContextService on each call from the instances held by the two
     * InstanceHolders.
     */
    override fun get(): Any {
        val context = (this.first as InstanceHolder).instance as Context
        val runtimeContext = (this.second as InstanceHolder).instance as RuntimeContext
        return ContextService(context, runtimeContext)
    }

    /**
     * Property setter delegate. The optional Transform in second rewrites the value first, and
     * only a value that differs from the stored one, by equals, is stored and triggers
     * requestLayout on the view. Setting the same value again causes no layout pass.
     */
    fun setAndRequestLayout(thisRef: Any, property: Property, value: Any?) {
        var newValue: Any? = value
        val view = thisRef as View
        val transform = this.second as Transform?
        if (transform != null) {
            newValue = transform.invoke(newValue)
        }
        if (this.first != newValue) {
            this.first = newValue
            view.requestLayout()
        }
    }

    /**
     * Kind 6 setter that replaces the tagged data and notifies every observer, in list order, with
     * the new TaggedData.
     */
    fun setData(data: DataModel?, tag: DataTag) {
        // Nothing happens when the tag is equal and the data is the same instance; an equal but
        // different data object still notifies.
        if (tag == (this.first as TaggedData).tag && (this.first as TaggedData).data === data) {
            return
        }
        this.first = TaggedData(data, tag)
        for (observer in this.second as ArrayList<DataObserver>) {
            observer.invoke(this.first as TaggedData)
        }
    }

    /**
     * Routes a fetch result to the callback through the executor: code 0 delivers the value, and
     * any other code is passed to a completion runnable.
     */
    fun onCommandResult(result: FetchResult) {
        val code = result.code
        val executor = this.second as CallbackExecutor
        val callback = this.first as Callback
        if (code == 0) {
            executor.execute(DeliveryRunnable(23, callback, result.value))
        } else {
            executor.execute(CompletionRunnable(callback, code, 2))
        }
    }

    /**
     * When the task completes, the TaskSource held in first is removed as a key from the
     * registry's listener map, so the map no longer holds it.
     */
    override fun onComplete(task: Task<*>) {
        ((this.second as ListenerRegistry).listeners as MutableMap<Any?, Any?>).remove(this.first as TaskSource)
    }

    /**
     * Fetches settings JSON by submitting a SettingsCallable and waiting for it. It then parses
     * the JSON, writes it to the cache file with an expires_at field, saves the instance id to
     * shared preferences, publishes the parsed settings and completes the pending settings task.
     * It always returns an already completed task with null, and a null JSON skips all of this.
     */
    @Throws(InterruptedException::class, ExecutionException::class, JSONException::class)
    override fun cacheSettings(ignored: Any?): PendingTask {
        // get blocks the calling thread until the callable finishes and rethrows its failure as
        // ExecutionException.
        val settingsJson = (this.first as Worker).executors.executor.submit(SettingsCallable(0, this)).get() as JSONObject?
        var writer: FileWriter? = null
        if (settingsJson != null) {
            val controller = this.second as SettingsController
            val settingsData = (controller.parser as DataStore).parseSettings(settingsJson)
            val expiresAt = settingsData.expiresAtMillis
            val cache = controller.cache as DataStore
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null)
            }
            try {
                // The parsed expiry time is added to the JSON before it is written, so the cache
                // file holds it.
                settingsJson.put("expires_at", expiresAt)
                val file = cache.value as File
                writer = FileWriter(file)
                writer.write(settingsJson.toString())
                writer.flush()
            } catch (e: Exception) {
                // A failed write is only logged; the settings are still published below.
                Log.e("FirebaseCrashlytics", "Failed to cache settings", e)
            } finally {
                Closeables.closeQuietly(writer, "Failed to close settings writer.")
            }
            SettingsController.logSettings("Loaded settings: ", settingsJson)
            val instanceId = (controller.request as SettingsRequest).instanceId
            val editor = (controller.context as Context)
                .getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE).edit()
            // apply writes the instance id in the background, unlike commit.
            editor.putString("existing_instance_identifier", instanceId)
            editor.apply()
            (controller.settings as AtomicReference<Any?>).set(settingsData)
            ((controller.settingsTask as AtomicReference<*>).get() as TaskSource).trySetResult(settingsData)
        }
        return SupportFunctions.forResult(null)
    }

    /**
     * Walks children from fromIndex toward toIndex, excluding toIndex, in whichever direction
     * toIndex lies, testing each one against the flag masks. A child matching preferredFlags is
     * returned at once; otherwise the last child matching acceptableFlags is returned, or null. A
     * mask of 0 skips that test.
     */
    fun findVisibleChild(fromIndex: Int, toIndex: Int, preferredFlags: Int, acceptableFlags: Int): View? {
        var index = fromIndex
        val callback = this.first as c0_2
        val parentStart = callback.d()
        val parentEnd = callback.c()
        val step: Int = if (toIndex > index) 1 else -1
        var acceptableMatch: View? = null
        while (index != toIndex) {
            val child: View
            when (callback.a) {
                0 -> child = callback.b.O(index)
                else -> child = callback.b.O(index)
            }
            val childStart = callback.b(child)
            val childEnd = callback.a(child)
            // The shared flags object is refilled for every child, so it ends up holding the last
            // child's values.
            val flags = this.second as D0_2
            flags.b = parentStart
            flags.c = parentEnd
            flags.d = childStart
            flags.e = childEnd
            if (preferredFlags != 0) {
                flags.a = preferredFlags
                if (flags.a()) {
                    return child
                }
            }
            if (acceptableFlags != 0) {
                flags.a = acceptableFlags
                if (flags.a()) {
                    acceptableMatch = child
                }
            }
            index += step
        }
        return acceptableMatch
    }

    /**
     * Runs the same check as findVisibleChild for one view, with the fixed mask 24579.
     */
    fun isViewCompletelyVisible(view: View): Boolean {
        val callback = this.first as c0_2
        val parentStart = callback.d()
        val parentEnd = callback.c()
        val childStart = callback.b(view)
        val childEnd = callback.a(view)
        val flags = this.second as D0_2
        flags.b = parentStart
        flags.c = parentEnd
        flags.d = childStart
        flags.e = childEnd
        flags.a = 24579
        return flags.a()
    }

    /**
     * Resolves a backend name to a new CctBackendFactory instance. On the first call, the
     * name-to-class map is built from the metadata of the TransportBackendDiscovery service and
     * cached in second, even when empty, so later calls never reread the manifest. Returns null
     * for unknown names or when the class cannot be loaded or built.
     */
    fun findBackendFactory(name: String?): CctBackendFactory? {
        if (this.second == null) {
            val context = this.first as Context
            var bundle: BaseBundle?
            try {
                val packageManager: PackageManager? = context.packageManager
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    bundle = null
                } else {
                    val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java),
                        PackageManager.GET_META_DATA
                    )
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        bundle = null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                bundle = null
            }
            val map: Map<*, *>
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                map = Collections.emptyMap<String, String>()
            } else {
                val backends = HashMap<String, String>()
                for (key in bundle.keySet()) {
                    val value = bundle.get(key)
                    // Only String values under keys starting with backend: count. The key's text
                    // after that 8-character prefix is the class name, and the value lists the
                    // names it serves, separated by commas.
                    if (value is String && key.startsWith("backend:")) {
                        for (part in value.split(",")) {
                            val trimmed = part.trim { it <= ' ' }
                            if (!trimmed.isEmpty()) {
                                // A value of "a, b" under key backend:x.Factory maps both a and b
                                // to x.Factory. Blank entries are dropped, and a name listed under
                                // two keys keeps the one seen last.
                                backends[trimmed] = key.substring(8)
                            }
                        }
                    }
                }
                map = backends
            }
            this.second = map
        }
        val className = (this.second as Map<*, *>)[name] as String?
        if (className == null) {
            return null
        }
        try {
            // The class needs a no-argument constructor; the reflection failures below are logged
            // and end in null.
            return Class.forName(className).asSubclass(CctBackendFactory::class.java).getDeclaredConstructor()
                .newInstance()
        } catch (e: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $className is not found.", e)
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate " + className, e)
        } catch (e: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate " + className, e)
        }
        return null
    }

    /**
     * Looks up a string resource by name in the package stored by kind 15; getIdentifier returns 0
     * for an unknown name, which gives null.
     */
    fun getStringResource(name: String): String? {
        val packageName = this.second as String
        val resources = this.first as Resources
        val identifier = resources.getIdentifier(name, "string", packageName)
        if (identifier == 0) {
            return null
        }
        return resources.getString(identifier)
    }

    /**
     * Getter delegate paired with setAndRequestLayout; it returns the stored value without
     * applying the Transform again.
     */
    fun getValue(thisRef: Any, property: Property): Any? {
        return this.first
    }

    /**
     * Applies each edit command in order to the EditingBuffer in second, then builds a new
     * EditValue from the buffer's text, selection and composition, stores it in first and returns
     * it. Commands applied before a failure stay applied.
     */
    fun applyEditCommands(list: List<*>): EditValue {
        var keptRange: TextRange? = null
        var command: EditCommand? = null
        try {
            val size = list.size
            command = null
            for (index in 0 until size) {
                // command keeps the one being applied, so the error report can point at the
                // command that failed.
                command = list[index] as EditCommand
                command.applyTo(this.second as EditingBuffer)
            }
        } catch (e: Exception) {
            // Any failure is rethrown as a RuntimeException with the original exception as its
            // cause. Its message gives the buffer's length, composition and selection, followed by
            // the batch of commands, one per line.
            val builder = StringBuilder()
            val length = (this.second as EditingBuffer).text.length()
            val composition = (this.second as EditingBuffer).composition().toString()
            val buffer = this.second as EditingBuffer
            builder.append(
                "Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition +
                    ", selection=" + TextRange.format(w1_2.n(buffer.selectionStart, buffer.selectionEnd)) + "):"
            )
            builder.append('\n')
            val formatter = CommandFormatter(13, command, this)
            CollectionHelpers.joinTo(list, builder, "\n", formatter, 60)
            val message = builder.toString()
            throw RuntimeException(message, e)
        }
        val buffer = this.second as EditingBuffer
        val text = AnnotatedText(6, buffer.text.toString(), null)
        val selection = w1_2.n(buffer.selectionStart, buffer.selectionEnd)
        val selectionRange = TextRange(selection)
        // When the previous value's selection is not collapsed, the buffer's selection keeps its
        // own direction. Otherwise it is rebuilt from its minimum and maximum, so start 5 and end
        // 2 become 2 and 5.
        if (!TextRange.isCollapsed((this.first as EditValue).selection)) {
            keptRange = selectionRange
        }
        val newSelection = if (keptRange != null) {
            keptRange.packedValue
        } else {
            w1_2.n(TextRange.min(selection), TextRange.max(selection))
        }
        val composition = (this.second as EditingBuffer).composition()
        val value = EditValue(text, newSelection, composition)
        this.first = value
        return value
    }

    /**
     * Moves to the next boundary that ends a word rather than a whitespace run, stepping forward
     * until the character before the boundary is not whitespace; -1 means no such boundary
     * remains. If the boundaries of "ab  cd" are 0, 2, 4 and 6, offset 2 skips 4, whose preceding
     * character is a space, and returns 6.
     */
    override fun nextWordBoundary(offset: Int): Int {
        var position = offset
        do {
            val wordIterator = this.second as WordIterator
            wordIterator.checkOffset(position)
            position = (wordIterator.breakIterator as BreakIterator).following(position)
            if (position == -1) {
                return -1
            }
        } while (Character.isWhitespace((this.first as CharSequence)[position - 1]))
        return position
    }

    /**
     * Backward counterpart that steps to earlier boundaries until the character at the boundary is
     * not whitespace, so it lands where a word starts; -1 means none was found.
     */
    override fun previousWordBoundary(offset: Int): Int {
        var position = offset
        do {
            val wordIterator = this.second as WordIterator
            wordIterator.checkOffset(position)
            position = (wordIterator.breakIterator as BreakIterator).preceding(position)
            if (position == -1) {
                return -1
            }
        } while (Character.isWhitespace((this.first as CharSequence)[position]))
        return position
    }

    /**
     * Returns the next boundary whose character is not whitespace, which is the start of the next
     * word. Reaching the end of the text or running out of boundaries gives -1.
     */
    override fun nextNonWhitespace(offset: Int): Int {
        var position = offset
        while (true) {
            val wordIterator = this.second as WordIterator
            wordIterator.checkOffset(position)
            position = (wordIterator.breakIterator as BreakIterator).following(position)
            if (position == -1) {
                return -1
            }
            val text = this.first as CharSequence
            if (position == text.length) {
                break
            }
            if (!Character.isWhitespace(text[position])) {
                return position
            }
        }
        return -1
    }

    /**
     * Steps back to the nearest boundary that follows a non-whitespace character, which is the end
     * of the previous word. A boundary at 0, or no boundary at all, gives -1.
     */
    override fun previousNonWhitespace(offset: Int): Int {
        var position = offset
        do {
            val wordIterator = this.second as WordIterator
            wordIterator.checkOffset(position)
            position = (wordIterator.breakIterator as BreakIterator).preceding(position)
            if (position == -1 || position == 0) {
                return -1
            }
        } while (Character.isWhitespace((this.first as CharSequence)[position - 1]))
        return position
    }

    /**
     * Clears only the first SparseIntArray of kind 20; the second keeps its entries.
     */
    fun clearCache() {
        (this.first as SparseIntArray).clear()
    }

    /**
     * Delegates saving to the BinaryFunction held in first, with the scope and value.
     */
    override fun save(scope: SaverScope, value: Any?): Any? {
        return (this.first as BinaryFunction).invoke(scope, value)
    }

    /**
     * Traces of 1024 elements or fewer are returned unchanged. Longer ones go to the first trimmer
     * in first, which gets the original elements. If that result is still longer than 1024, the
     * CompositeHandler in second trims it. The trimmer array needs at least one entry once a trace
     * is too long.
     */
    override fun trimStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        if (elements.size <= 1024) {
            return elements
        }
        val trimmers = this.first as Array<StackTraceTrimmer>
        var trimmed = elements
        // The range covers index 0 only, so just one trimmer is ever tried.
        for (index in 0 until 1) {
            val trimmer = trimmers[index]
            if (trimmed.size <= 1024) {
                break
            }
            trimmed = trimmer.trimStackTrace(elements)
        }
        return if (trimmed.size > 1024) (this.second as CompositeHandler).trimStackTrace(trimmed) else trimmed
    }

    /**
     * Parses the templates in json that TemplateParsing reports into a map seeded with the
     * templates already in the store, then writes every entry back into the store. Each template
     * is parsed with its own kind 29 environment, holding the shared store and a logger scoped to
     * the template's key.
     */
    fun parseTemplates(json: JSONObject) {
        val templates = (this.first as DataStore).value as KeyedStore
        val logger = ErrorLogger.LOG
        val parsed = HashArrayMap<Any?, Any?>(0)
        val dependencies: BaseArrayMap<Any?, Any?> = HashArrayMap<Any?, Any?>(0)
        try {
            val dependencyMap: LinkedHashMap<*, *> = TemplateParsing.readDependencies(this, json)
            parsed.putAll(templates.items)
            val environmentStore = KeyedStore(parsed)
            for (entry in dependencyMap.entries) {
                val key = entry.key as String
                val value = entry.value as Set<*>
                // A JsonParseException skips just that template, while any other exception ends
                // parsing. Either way, the templates parsed so far are still written back.
                try {
                    val environment = MultiHolder(29, environmentStore, ScopedLogger(logger, key), false)
                    val templateJson = json.getJSONObject(key)
                    parsed.put(key, (ParserComponents.INSTANCE.templateParser.value as TemplateParser).parse(environment, templateJson))
                    if (!(value as Collection<*>).isEmpty()) {
                        dependencies.put(key, value)
                    }
                } catch (e: JsonParseException) {
                }
            }
        } catch (e: Exception) {
        }
        // Every entry of the map, existing templates included, is put back into the store's items,
        // replacing entries with the same key.
        val iterator = (parsed.entries as f0_2).iterator()
        while (true) {
            // The iterator doubles as the current map entry.
            val entryIterator = iterator as EntryIterator
            if (!entryIterator.hasNext()) {
                return
            }
            entryIterator.next()
            val entry = entryIterator as Map.Entry<*, *>
            val key = entry.key as String
            val value = entry.value as JsonTemplate
            templates.items.put(key, value)
        }
    }

    /**
     * Releases the lock before closing its channel. An IOException from either is logged, and if
     * release fails the close is not attempted.
     */
    fun releaseLock() {
        try {
            (this.second as FileLock).release()
            (this.first as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }
}
