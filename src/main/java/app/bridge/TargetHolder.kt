/*
 * Wraps one untyped target object and lets callers use it through several listener and helper
 * interfaces, with each method casting the target to the type that method needs. Those types
 * include a registry, a settings source, a profile-install receiver, a checkable view, a Parcel, a
 * RenderScript context, an executor, writer options, a layout state, a settings file and a
 * selection holder. The caller must build the holder around the type matching the methods it will
 * call, because a mismatch fails at the cast. The target field is the only per-instance state. The
 * companion adds a shared volatile instance slot and stateless bitmap, elevation and divider
 * helpers.
 */
package app.bridge

import app.action.ActionHandler
import app.dispatch.SwitchLambda
import app.dispatch3.LayoutState
import app.dispatch3.SizeKey
import app.dispatch3.SizeKeyHolder
import app.dispatch3.SizeSpec
import app.dispatch3.SizeStorage
import app.event.EventListener
import app.executor.ExecutorFactory
import app.expression.ExpressionEvaluator
import app.function.Mapper
import app.graphics.Callback
import app.graphics.Session
import app.graphics.SessionContext
import app.graphics.SessionImpl
import app.graphics.SizeValue
import app.image.LoadableView
import app.io.StreamUtils
import app.json.JsonWriter
import app.json.WriterOptions
import app.layout.SelectionHolder
import app.listener.Listener
import app.loader.ImageLoadTask
import app.lookup.ValueLookup
import app.mapping.EntryMapper
import app.model.DividerState
import app.model.Orientation
import app.model.ViewState
import app.node.ItemRef
import app.profile.ValueSink
import app.provider.SettingsSource
import app.registry.Registry
import app.registry.ValueProvider
import app.result.ResultUtils
import app.settings.AppSettings
import app.settings.FeatureFlags
import app.settings.SessionSettings
import app.source.ImageSource
import app.template.ResolvedValue
import app.transform.ProtocolUtil
import app.unit.Clock
import app.unit.LongUtils
import app.unit.Scheduler
import app.unit.TimeUnits
import app.view.BindingContext
import app.view.ImageRequest
import app.widget.BindableView
import app.widget.CheckableView
import app.widget.DividerView
import app.widget.ViewHolderRef
import ui.render.BindingLambda
import ui.render.SelectionMode

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Parcel
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.DisplayMetrics
import android.util.Log
import android.util.SparseArray
import android.view.View

import androidx.profileinstaller.ProfileInstallReceiver
import androidx.profileinstaller.ProfileInstaller

import org.json.JSONException
import org.json.JSONObject

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.Serializable
import java.io.StringWriter
import java.util.HashSet
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.ExecutorService

/**
 * Holds one target whose type depends on the use: each method casts it to the type it needs.
 */
class TargetHolder(@JvmField var target: Any?) :
    ValueProvider, Callback, EventListener, Listener, ValueSink
{
    // The kind selects which helper object this instance wraps.
    constructor(kind: Int) : this(null) {
        // Kind 13 gives a ConcurrentLinkedQueue, 14 a Rect, 23 an ExecutorFactory built with 3 on
        // API 28 and later and with 4 below that, and 29 a SparseArray with initial capacity 10.
        // Any other kind, for example 0, falls through to a HashSet.
        target = when (kind) {
            13 -> ConcurrentLinkedQueue<Any>()
            14 -> Rect()
            23 -> if (Build.VERSION.SDK_INT >= 28) ExecutorFactory(3) else ExecutorFactory(4)
            29 -> SparseArray<Any>(10)
            else -> HashSet<Any>()
        }
    }

    // The target starts as null, so any method that casts it to a non-null type throws until the
    // target is assigned.
    constructor() : this(null)

    fun reset() {

    }

    // Reads the key straight from the registry's entries map, so an absent key yields null. A
    // stored value of another type fails the cast.
    override fun get(key: String?): ResolvedValue? {
        return (this.target as Registry).entries.get(key) as ResolvedValue?
    }

    override fun logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    // Only settings_version 3 takes the full parse, and every other version returns the default
    // settings built from the SettingsSource target. getInt throws JSONException when
    // settings_version is missing or not numeric.
    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject): AppSettings {
        val transform: ProtocolUtil
        val settingsVersion = json.getInt("settings_version")
        if (settingsVersion != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version $settingsVersion. Using default settings values.", null)
            transform = ProtocolUtil(18)
        } else {
            transform = ProtocolUtil(19)
        }
        val settingsSource = target as SettingsSource?
        return when (transform.kind) {
            18 -> {
                ProtocolUtil.defaultSettings(settingsSource)
            }
            else -> {
                json.optInt("settings_version", 0)
                // Missing fields fall back to defaults: a cache_duration of 3600 seconds, 10.0
                // uploads per minute, a backoff base of 1.2 and a backoff step of 60 seconds.
                val cacheDuration = json.optInt("cache_duration", 3600)
                val onDemandUploadRatePerMinute = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
                val onDemandBackoffBase = json.optDouble("on_demand_backoff_base", 1.2)
                val onDemandBackoffStepDurationSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60)
                // When the session object is absent, an empty object is read instead, so
                // max_custom_exception_events takes its default of 8 in both branches.
                val sessionSettings: SessionSettings = if (json.has("session")) {
                    val sessionJson = json.getJSONObject("session")
                    val maxCustomExceptionEvents = sessionJson.optInt("max_custom_exception_events", 8)

                    SessionSettings(maxCustomExceptionEvents)
                } else {
                    val sessionJson = JSONObject()
                    val maxCustomExceptionEvents = sessionJson.optInt("max_custom_exception_events", 8)

                    SessionSettings(maxCustomExceptionEvents)
                }
                // Unlike the other fields, features is required: getJSONObject throws
                // JSONException when it is absent, and that exception propagates to the caller.
                // Only the three flags inside it have defaults.
                val featuresJson = json.getJSONObject("features")
                val collectReports = featuresJson.optBoolean("collect_reports", true)
                val collectAnrs = featuresJson.optBoolean("collect_anrs", false)
                val collectBuildIds = featuresJson.optBoolean("collect_build_ids", false)
                val featureFlags = FeatureFlags(collectReports, collectAnrs, collectBuildIds)

                // An explicit expires_at wins. Otherwise the expiry is now plus cache_duration in
                // milliseconds; with the default 3600 that is now + 3,600,000 ms. The 1000L keeps
                // the multiplication in Long.
                val expiresAt: Long = if (json.has("expires_at")) {
                    json.optLong("expires_at")
                } else {
                    System.currentTimeMillis() + cacheDuration * 1000L
                }

                AppSettings(
                    expiresAt, sessionSettings, featureFlags,
                    onDemandUploadRatePerMinute, onDemandBackoffBase, onDemandBackoffStepDurationSeconds
                )
            }
        }
    }

    // Turns the ProfileInstaller result code into its constant name for the log, and any code not
    // listed logs an empty message.
    override fun onInstallResult(resultCode: Int, diagnosticObject: Serializable?) {
        val resultCodeAsString = when(resultCode) {
            ProfileInstaller.RESULT_INSTALL_SUCCESS -> "RESULT_INSTALL_SUCCESS"
            ProfileInstaller.RESULT_ALREADY_INSTALLED -> "RESULT_ALREADY_INSTALLED"
            ProfileInstaller.RESULT_UNSUPPORTED_ART_VERSION -> "RESULT_UNSUPPORTED_ART_VERSION"
            ProfileInstaller.RESULT_NOT_WRITABLE -> "RESULT_NOT_WRITABLE"
            ProfileInstaller.RESULT_DESIRED_FORMAT_UNSUPPORTED -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            ProfileInstaller.RESULT_IO_EXCEPTION -> "RESULT_IO_EXCEPTION"
            ProfileInstaller.RESULT_PARSE_EXCEPTION -> "RESULT_PARSE_EXCEPTION"
            ProfileInstaller.RESULT_INSTALL_SKIP_FILE_SUCCESS -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            ProfileInstaller.RESULT_DELETE_SKIP_FILE_SUCCESS -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }

        val profileInstaller = "ProfileInstaller"
        // Only the IO, parse and missing-profile results are logged as errors with the diagnostic
        // attached, so for those codes diagnosticObject must be a Throwable or null. All other
        // results log at debug level.
        if (resultCode == ProfileInstaller.RESULT_IO_EXCEPTION || resultCode == ProfileInstaller.RESULT_PARSE_EXCEPTION || resultCode == ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND) {
            Log.e(profileInstaller, resultCodeAsString, diagnosticObject as Throwable?)
        } else {
            Log.d(profileInstaller, resultCodeAsString)
        }
        // The target must be the ProfileInstallReceiver, which then receives the code as its
        // result; a null target throws at the non-null assertion.
        val receiver = target as ProfileInstallReceiver?
        receiver!!.setResultCode(resultCode)
    }

    // The account id, clock and scheduler are not used; the session is built only from the
    // SessionContext target.
    override fun createSession(accountId: Long, service: Clock, sink: Scheduler): Session {
        return SessionImpl(target as SessionContext)
    }

    // A null value leaves the view unchanged, while a value that is neither null nor a Boolean
    // throws at the cast.
    override fun applyChecked(isChecked: Any?) {
        val checked = isChecked as Boolean?
        checked?.let { (target as CheckableView).setChecked(it) }
    }


    override fun setCheckListener(listener: BindingLambda?) {
        (target as CheckableView).setOnCheckedChangeListener(listener)
    }

    // Both writers append to the Parcel target; writeLongPrefixed builds its output from them.
    fun writeByte(v: Byte) {
        (target as Parcel).writeByte(v)
    }

    fun writeFloat(v: Float) {
        (target as Parcel).writeFloat(v)
    }

    companion object {
        @Volatile
        @JvmField
        var instance: TargetHolder? = null

        /**
         * Mirrors along the x axis with a scale of -1. The copy has the same size, is not
         * filtered, and gets DENSITY_DEFAULT as its density whatever the source density was.
         */
        @JvmStatic
        fun flipHorizontal(bitmap: Bitmap): Bitmap {
            val matrix = Matrix()
            matrix.preScale(-1.0f, 1.0f)
            val flipped = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
            flipped.density = DisplayMetrics.DENSITY_DEFAULT
            return flipped
        }

        /**
         * A BindableView applies its own elevation. Any other view is raised only when the state
         * exists, is not empty, its hasShadow expression evaluates to true and it has no explicit
         * shadow; otherwise its elevation is reset to 0.
         */
        @JvmStatic
        fun applyElevation(
            context: BindingContext,
            state: ViewState?,
            view: View,
        ) {
            if (view is BindableView) {
                view.applyElevation(context, state, view)
                return
            }

            var elevation = 0.0f
            if (state != null && !EntryMapper.isEmpty(state) && state.hasShadow.evaluate(context.evaluator) as Boolean && state.shadow == null) {
                elevation = view.resources.getDimension(2131165312)
            }

            view.elevation = elevation
        }

        @JvmStatic
        fun applyDivider(view: DividerView, div: DividerState?, eval: ExpressionEvaluator) {
            // Without a divider state, the view gets a fixed default color and a horizontal
            // divider.
            if (div == null) {
                view.setDividerColor(0x14000000)
                view.setHorizontal(true)
                return
            }

            // The color expression must evaluate to a Number. An orientation that is null or
            // anything but HORIZONTAL makes the divider non-horizontal.
            view.setDividerColor((div.color.evaluate(eval) as Number).toInt())
            view.setHorizontal((div.orientation.evaluate(eval) as Orientation?) === Orientation.HORIZONTAL)
        }
    }

    // A radius of 0 returns the caller's own bitmap untouched. Radii above 25 are capped, and the
    // bitmap is shrunk by radius / 25 instead: radius 50 gives scale 2, so a 1000×600 source is
    // blurred at 500×300 with radius 25. The result keeps that reduced size.
    fun blurBitmap(source: Bitmap, radius: Int): Bitmap {
        if (radius == 0) return source
        var r = radius
        var scale = 1f
        // The blur intrinsic allows at most radius 25, so larger radii shrink the bitmap instead.
        if (r > 25) {
            scale = r / 25f
            r = 25
        }
        val scaled = if (scale == 1f) {
            // Copying first keeps the blur output, which is written back into this bitmap later,
            // out of the caller's source.
            source.copy(source.config, false)
        } else {
            Bitmap.createScaledBitmap(
                source,
                (source.width / scale).toInt(),
                (source.height / scale).toInt(),
                false,
            )
        }
        // The target must be a RenderScript context. The output allocation reuses the input's
        // type, so it matches the scaled bitmap's size and format.
        val rs = this.target as RenderScript
        val allocIn = Allocation.createFromBitmap(rs, scaled)
        val allocOut = Allocation.createTyped(rs, allocIn.type)
        val intrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        intrinsic.setRadius(r.toFloat())
        intrinsic.setInput(allocIn)
        intrinsic.forEach(allocOut)
        allocOut.copyTo(scaled)
        // The allocations and the intrinsic are destroyed only after copyTo has moved the pixels
        // into the returned bitmap.
        allocIn.destroy()
        allocOut.destroy()
        intrinsic.destroy()
        return scaled
    }


    // A null url skips loading and hands a ColorDrawable of placeholderColor to colLoaded.
    // Otherwise any running task on the view is cancelled with interruption before the new one
    // starts.
    fun loadImage(holder: ViewHolderRef, source: ImageSource, url: String?, placeholderColor: Int, synchronous: Boolean, colLoaded: Mapper, colError: Mapper) {
        url?.let {
            val request: ImageRequest = ImageRequest(source, colLoaded, this, placeholderColor, colError)
            val loadableView : LoadableView = holder as LoadableView
            loadableView.loadingTask?.cancel(true)
            val onResult = SwitchLambda(16, request, loadableView)
            val task: Runnable = ImageLoadTask(url, synchronous, onResult)
            // A synchronous load runs on the calling thread and leaves no future. An asynchronous
            // one is submitted to the ExecutorService target, and its Future is stored as a tag on
            // the view.
            val future: Any? = if (synchronous) {
                task.run()
                null
            } else {
                (target as ExecutorService).submit(task)
            }
            if (future != null) {
                loadableView.setTag(2131361867, future)
            }
            future
        }
        if (url == null) {
            colLoaded.invoke(ColorDrawable(placeholderColor))
        }
    }

    // Encodes with the encoders and null handling from the WriterOptions target. An IOException is
    // swallowed, so the result is whatever text had been written before the failure.
    fun toJsonString(value: Any?): String {
        val stringWriter = StringWriter()

        try {
            val options = target as WriterOptions

            val encoder = JsonWriter(stringWriter, options.encoders, options.valueEncoders, options.fallbackEncoder, options.ignoreNullValues)
            encoder.write(value)
            encoder.finish()

            // Flushing the encoder's writer pushes any buffered output into the StringWriter
            // before it is read.
            encoder.writer.flush()

        } catch (e: IOException) {
            // ignore
        }

        return stringWriter.toString()
    }

    // Writes the unit type as one byte (0, 1 or 2), followed by the value when a unit is set.
    fun writeLongPrefixed(v: Long) {
        // The unit type is compared against the three constants in order and the first match picks
        // the byte; a type that matches none also writes 0. The float value follows whenever the
        // unit type is nonzero.
        val unitType = TimeUnits.unitType(v)
        val type = if (LongUtils.matches(unitType, 0L)) 0
            else if (LongUtils.matches(unitType, 4294967296L)) 1
            else if (LongUtils.matches(unitType, 8589934592L)) 2
            else 0
        this.writeByte(type.toByte())
        if (!LongUtils.matches(TimeUnits.unitType(v), 0L)) this.writeFloat(TimeUnits.unitValue(v))
    }


    // 16 marks an unspecified value; fall back to the looked-up values in that case.
    fun resolveSize(): Long {
        // The target must be a LayoutState. Example: a stored size of 40 is returned at once. A
        // stored 16 falls to the SizeSpec lookup, and if that is absent or also 16, the SizeValue
        // lookup is used, which must exist or the non-null cast throws.
        val length = this.target as LayoutState

        val rawValue = (length.sizeHolder.current as SizeStorage).size
        if (rawValue != 16L) return rawValue
        val spec = ValueLookup.lookup(length, SizeKey.key) as SizeSpec?
        if (spec != null && spec.size != 16L) return spec.size
        return (ValueLookup.lookup(length, SizeKeyHolder.key) as SizeValue).value

    }

    // Returns null when the file does not exist and when reading or parsing fails. A null or
    // non-File target throws inside the try, so it too is logged and yields null.
    fun readCachedSettings(): JSONObject? {
        val loggable = Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
        val tag = "FirebaseCrashlytics"
        if (loggable) {
            Log.d(tag, "Checking for cached settings...", null)
        }
        var fileInputStream: FileInputStream? = null
        var jsonObject: JSONObject? = null
        try {
            val file = target as File?
            if (file!!.exists()) {
                fileInputStream = FileInputStream(file)
                jsonObject = JSONObject(StreamUtils.readFully(fileInputStream))
            } else {
                if (Log.isLoggable(tag, Log.VERBOSE)) {
                    Log.v(tag, "Settings file does not exist.", null)
                }
            }
        } catch (e: Exception) {
            Log.e(tag, "Failed to fetch cached settings", e)
        } finally {
            // Runs on every path, including when the stream was never opened and is still null.
            StreamUtils.closeOrLog(fileInputStream, "Error while closing settings cache file.")
        }
        return jsonObject
    }

    // Updates the selection on the SelectionHolder target with the two remaining flags fixed to
    // false. A collapsed result switches the holder to Cursor mode, and any other result switches
    // it to Selection mode.
    fun applySelection(elementInfo: ItemRef?, hint: Long, keepBoundary: Boolean, defaultValue: ActionHandler?) {
        val holder = target as SelectionHolder
        val mode: SelectionMode = if (ResultUtils.isCollapsed(SelectionHolder.updateSelection(holder, elementInfo, hint, keepBoundary, false, defaultValue, false))) SelectionMode.Cursor else SelectionMode.Selection
        holder.setMode(mode)
    }

}
