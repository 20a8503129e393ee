/*
 * Provides a helper whose four generic fields take a different role for each constructor, plus
 * static routines that style a TextView. One form binds text: it evaluates text models through a
 * rich-text binder, sets hyphenation, and paints linear or radial gradient shaders sized to the
 * view's content box, deferring to a layout listener while the view is not laid out. Another form
 * is a string preference read once, cached, and written back with apply. A third is a file editor
 * whose commit and openOutputStream share the host's lock and throw once closed. The companion
 * converts models to pixels, clamps long values into the int range and sets paint flags, gravity,
 * colors, shadows and max lines.
 */
package app.support

import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Paint
import android.text.Layout
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.ViewTreeObserver
import android.widget.TextView
import app.binding.BindingUtils
import app.checks.Checks
import app.collections.CollectionUtils
import app.colors.GradientColors
import app.expressions.ExpressionResolver
import app.files.FileUtils
import app.gradient.FixedGradientCenter
import app.gradient.FixedGradientRadius
import app.gradient.RelativeGradientCenter
import app.gradient.RelativeGradientRadius
import app.io.Logger2
import app.kotlin.AppException
import app.lambdas.AttachStateListener
import app.lambdas.TextCallback
import app.layout2.EllipsizedTextView
import app.listeners.GradientLayoutListener
import app.listeners.LayoutChangeListener
import app.model.CenterModel
import app.model.EllipsisModel
import app.model.FixedCenterModel
import app.model.FixedRadiusModel
import app.model.HorizontalAlignment
import app.model.LineStyle
import app.model.PointModel
import app.model.RadiusKind
import app.model.RadiusModel
import app.model.RelativeCenterModel
import app.model.RelativeRadiusModel
import app.model.ShadowModel
import app.model.SizeUnit
import app.model.TextModel
import app.model.VerticalAlignment
import app.session.SessionContext
import app.shaders.ShaderFactory
import app.shadow.ShadowParams
import app.storage.EditorState
import app.storage.PreferenceEditorHost
import app.textlayout.AdaptiveMaxLines
import app.textlayout.MaxLinesParams
import app.textlayout.PreDrawUpdater
import app.textlayout.TextContainer
import app.textres.TextResources
import app.transport.ViewModelStoreHolder
import app.ui.util.CornerModel
import app.ui.util.ViewUtils
import app.ui.view.SessionState
import app.view.BindingContext
import app.viewutil.LayoutChecks
import app.widgets.AdaptiveTextView
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

class TextViewHelper {
    /**
     * The meaning of key, value, owner and closed depends on the constructor used; each instance
     * method assumes the field types set by one particular constructor and casts to them.
     */
    @JvmField
    val key: Any?
    @JvmField
    var value: Any? = null
    @JvmField
    var owner: Any? = null
    /**
     * Serves as a loaded flag in getValue, as the hyphenation switch in applyHyphenation and as
     * the closed state in commit and openOutputStream.
     */
    @JvmField
    var closed: Boolean = false

    /**
     * The preference form: owner supplies the SharedPreferences, key is the preference name passed
     * through checkNotEmpty, and value caches the string once getValue loads it.
     */
    constructor(sessionState: SessionState, preferenceKey: String?) {
        this.owner = sessionState
        Checks.checkNotEmpty(preferenceKey)
        this.key = preferenceKey
    }

    /**
     * The text-binding form: owner is the binder that bindText and the ellipsis methods call, and
     * closed holds whether applyHyphenation may enable hyphenation.
     */
    constructor(binder: ViewModelStoreHolder, resources: TextResources, spanBinder: ViewModelStoreHolder, hyphenationEnabled: Boolean) {
        this.key = binder
        this.value = resources
        this.owner = spanBinder
        this.closed = hyphenationEnabled
    }

    companion object {
        @JvmStatic
        fun measureAvailableWidth(helper: TextViewHelper, textView: TextView): Int {
            return minOf(
                textView.width - textView.paddingRight - textView.paddingLeft,
                textView.paint.measureText(textView.text.toString()).toInt()
            )
        }

        @JvmStatic
        fun applyLetterSpacing(textView: TextView, fontSize: Long, unit: SizeUnit?, spacing: Double) {
            // Clamp the long value to the int range.
            val high = fontSize shr 31
            // Shifting right by 31 leaves 0 or -1 only for values that fit in an int; e.g.
            // 3000000000 shifts to 1 and is clamped to Int.MAX_VALUE, while -5 shifts to -1 and is
            // kept.
            val size: Int = if (high != 0L && high != -1L) {
                if (fontSize > 0L) Int.MAX_VALUE else Int.MIN_VALUE
            } else {
                fontSize.toInt()
            }
            BindingUtils.applyFontSize(textView, size, unit)
            // TextView.letterSpacing is in ems, so the spacing is divided by the font size; e.g.
            // spacing 2 with size 16 gives 0.125.
            textView.letterSpacing = spacing.toFloat() / size
        }

        @JvmStatic
        fun applyMaxLines(textView: AdaptiveTextView, maxLineCount: Long?, minHiddenLines: Long?) {
            // The previous adaptive controller is detached from the view and released first, so a
            // replaced controller stops listening for attach changes.
            val previous: AdaptiveMaxLines? = textView.adaptiveMaxLines
            if (previous != null) {
                val listener: AttachStateListener? = previous.attachListener
                if (listener != null) {
                    previous.textView.removeOnAttachStateChangeListener(listener)
                }
                previous.attachListener = null
                previous.release()
            }
            var hiddenLines = Int.MIN_VALUE
            var maxLines = Int.MAX_VALUE
            // The adaptive path runs only when both counts are given; with maxLineCount alone it
            // becomes a plain maxLines, and with neither the limit is Int.MAX_VALUE.
            if (maxLineCount != null && minHiddenLines != null) {
                val adaptiveMaxLines = AdaptiveMaxLines(textView)
                // Both values are clamped to the int range.
                val high = maxLineCount shr 31
                val lines: Int = if (high != 0L && high != -1L) {
                    if (maxLineCount > 0L) Int.MAX_VALUE else Int.MIN_VALUE
                } else {
                    maxLineCount.toInt()
                }
                val high2 = minHiddenLines shr 31
                // A minHiddenLines below the int range keeps the initial Int.MIN_VALUE, and one
                // above it becomes Int.MAX_VALUE.
                if (high2 != 0L && high2 != -1L) {
                    if (minHiddenLines > 0L) {
                        hiddenLines = Int.MAX_VALUE
                    }
                } else {
                    hiddenLines = minHiddenLines.toInt()
                }
                val params = MaxLinesParams(lines, hiddenLines)
                if (adaptiveMaxLines.params != params) {
                    adaptiveMaxLines.params = params
                    // Listeners are registered only when the params changed, and each is guarded
                    // by its field so it is not added twice.
                    if (textView.isAttachedToWindow && adaptiveMaxLines.preDrawListener == null) {
                        val updater = PreDrawUpdater(adaptiveMaxLines)
                        val viewTreeObserver: ViewTreeObserver = textView.viewTreeObserver
                        viewTreeObserver.addOnPreDrawListener(updater)
                        adaptiveMaxLines.preDrawListener = updater
                    }
                    if (adaptiveMaxLines.attachListener == null) {
                        val attachStateListener = AttachStateListener(6, adaptiveMaxLines)
                        textView.addOnAttachStateChangeListener(attachStateListener)
                        adaptiveMaxLines.attachListener = attachStateListener
                    }
                }
                // The view keeps the controller so the next call can detach and release it.
                textView.adaptiveMaxLines = adaptiveMaxLines
            } else {
                if (maxLineCount != null) {
                    val high = maxLineCount shr 31
                    maxLines = if (high != 0L && high != -1L) {
                        if (maxLineCount > 0L) Int.MAX_VALUE else Int.MIN_VALUE
                    } else {
                        maxLineCount.toInt()
                    }
                }
                // This also replaces adaptive limits from an earlier call, since that controller
                // was released above.
                textView.maxLines = maxLines
            }
        }

        @JvmStatic
        fun applyStrikeThrough(textView: TextView, lineStyle: LineStyle) {
            // Ordinal 0 clears the strike-through flag and 1 sets it; any other ordinal leaves the
            // paint flags as they are.
            when (lineStyle.ordinal) {
                0 -> textView.setPaintFlags(textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv())
                1 -> textView.setPaintFlags(textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
            }
        }

        @JvmStatic
        fun applyAlignment(textView: TextView, horizontal: HorizontalAlignment, vertical: VerticalAlignment) {
            // Gravity combines both axes, while text alignment follows only the horizontal value:
            // ordinals 2 and 4 map to view end, 1 to center, and all others to view start.
            textView.setGravity(BindingUtils.toGravity(horizontal, vertical))
            textView.setTextAlignment(
                when (horizontal.ordinal) {
                    0 -> View.TEXT_ALIGNMENT_VIEW_START
                    1 -> View.TEXT_ALIGNMENT_CENTER
                    2, 4 -> View.TEXT_ALIGNMENT_VIEW_END
                    3 -> View.TEXT_ALIGNMENT_VIEW_START
                    else -> View.TEXT_ALIGNMENT_VIEW_START
                }
            )
        }

        @JvmStatic
        fun applyTextColor(textView: TextView, textColor: Int, focusedTextColor: Int?) {
            // The focused entry is listed before the empty state set, which matches every state,
            // because a ColorStateList uses the first matching entry; without focusedTextColor
            // both entries get textColor.
            textView.setTextColor(
                ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_focused),
                        IntArray(0)
                    ), intArrayOf(focusedTextColor ?: textColor, textColor)
                )
            )
        }

        @JvmStatic
        fun applyShadow(textView: TextView, shadow: ShadowParams?) {
            var container: ViewGroup? = null
            // Without a shadow, clipping is restored on the view and on a TextContainer parent,
            // and a zero-radius shadow layer removes any earlier shadow.
            if (shadow == null) {
                val parent: ViewParent? = textView.parent
                if (parent is TextContainer) {
                    container = parent
                }
                if (container != null) {
                    container.clipChildren = true
                    container.clipToPadding = true
                }
                textView.clipToOutline = true
                textView.setShadowLayer(0.0f, 0.0f, 0.0f, 0)
                return
            }
            val parent: ViewParent? = textView.parent
            if (parent is TextContainer) {
                container = parent
            }
            // Clipping is turned off so the shadow can be drawn past the view's bounds; only a
            // parent that is a TextContainer is changed.
            if (container != null) {
                container.clipChildren = false
                container.clipToPadding = false
            }
            textView.clipToOutline = false
            textView.setShadowLayer(
                shadow.radius,
                shadow.offsetX,
                shadow.offsetY,
                shadow.color
            )
        }

        @JvmStatic
        fun applyUnderline(textView: TextView, lineStyle: LineStyle) {
            when (lineStyle.ordinal) {
                0 -> textView.setPaintFlags(textView.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv())
                1 -> textView.setPaintFlags(textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG)
            }
        }

        @JvmStatic
        fun createShadowModel(shadow: ShadowModel, resolver: ExpressionResolver, displayMetrics: DisplayMetrics, color: Int): ShadowParams {
            val blur: Float = BindingUtils.dpToPx(shadow.blur.evaluate(resolver) as Number, displayMetrics)
            val offset: PointModel = shadow.offset
            val offsetX: Float = BindingUtils.pointToPx(offset.x, displayMetrics, resolver)
            val offsetY: Float = BindingUtils.pointToPx(offset.y, displayMetrics, resolver)
            val paint = Paint()
            // The Paint merges the shadow color with a new alpha: setAlpha replaces the color's
            // own alpha with the shadow alpha times the top byte of color; e.g. alpha 0.5 with an
            // opaque color gives 127.
            paint.setColor((shadow.color.evaluate(resolver) as Number).toInt())
            paint.setAlpha(((shadow.alpha.evaluate(resolver) as Number).toDouble() * (color ushr 24)).toInt())
            return ShadowParams(offsetX, offsetY, blur, paint.getColor())
        }

        @JvmStatic
        fun createCornerRadius(center: CenterModel, displayMetrics: DisplayMetrics, resolver: ExpressionResolver): CornerModel {
            // Fixed centers are converted from dp to pixels and relative ones are passed as a
            // float; any other center type throws AppException.
            if (center is FixedCenterModel) {
                return FixedGradientCenter(BindingUtils.dpToPx(center.fixed.value.evaluate(resolver) as Number, displayMetrics))
            } else if (center is RelativeCenterModel) {
                return RelativeGradientCenter((center.relative.value.evaluate(resolver) as Number).toDouble().toFloat())
            } else {
                throw AppException()
            }
        }

        @JvmStatic
        fun createSizeModel(radius: RadiusModel, displayMetrics: DisplayMetrics, resolver: ExpressionResolver): BindingUtils {
            val model: BindingUtils
            if (radius is FixedRadiusModel) {
                model = FixedGradientRadius(BindingUtils.dpToPx(radius.fixed.value.evaluate(resolver) as Number, displayMetrics))
                return model
            } else if (radius is RelativeRadiusModel) {
                // RadiusKind ordinals 0 to 3 map to 1 to 4 for RelativeGradientRadius; any other
                // ordinal throws AppException.
                val kind: Int = when ((radius.relative.value.evaluate(resolver) as RadiusKind).ordinal) {
                    0 -> 1
                    1 -> 2
                    2 -> 3
                    3 -> 4
                    else -> throw AppException()
                }
                model = RelativeGradientRadius(kind)
                return model
            } else {
                throw AppException()
            }
        }
    }

    /**
     * The list form: key is a fresh object, value and owner are empty lists, and closed ends as
     * true.
     */
    constructor() {
        this.closed = false
        this.key = Any()
        this.value = ArrayList<Any?>()
        this.owner = ArrayList<Any?>()
        this.closed = true
    }

    /**
     * The session form: value starts as an AtomicReference holding null, key holds a KeysMap in an
     * unmarked AtomicMarkableReference, and closed keeps extendedLimit.
     */
    constructor(sessionContext: SessionContext, extendedLimit: Boolean) {
        this.closed = false
        this.owner = sessionContext
        this.value = AtomicReference<String?>(null)
        this.closed = extendedLimit
        // The size passed to KeysMap depends on extendedLimit: 8192 or 1024.
        val keysMap: KeysMap = KeysMap(if (extendedLimit) 8192 else 1024)
        this.key = AtomicMarkableReference<KeysMap?>(keysMap, false)
    }

    /**
     * The editor form: owner is the host whose lock guards every call, key is the edit state, and
     * value records which of two indices openOutputStream has handed out, so an index other than 0
     * or 1 throws ArrayIndexOutOfBoundsException.
     */
    constructor(preferenceEditorHost: PreferenceEditorHost, editorState: EditorState) {
        this.closed = false
        this.owner = preferenceEditorHost
        this.key = editorState
        this.value = BooleanArray(2)
    }

    /**
     * The soft hyphen must sit at index 1 to 9, because the check needs a position above 0; e.g.
     * one at index 2 gives normal frequency, one at index 0 gives none. text is dereferenced only
     * when closed is true.
     */
    fun applyHyphenation(textView: TextView, text: String?) {
        // A soft hyphen within the first ten characters enables hyphenation.
        val frequency: Int = if (this.closed && TextUtils.indexOf(text, '\u00ad', 0, minOf(text!!.length, 10)) > 0
        ) Layout.HYPHENATION_FREQUENCY_NORMAL else Layout.HYPHENATION_FREQUENCY_NONE
        // The setter is skipped when the frequency already matches.
        if (textView.getHyphenationFrequency() != frequency) {
            textView.setHyphenationFrequency(frequency)
        }
    }

    fun applyGradientShader(textView: TextView, angle: Long, colors: GradientColors) {
        // The shader needs the final size, so it is built now only when the view is laid out and
        // no layout is pending; otherwise a layout change listener is handed the angle, colors and
        // this helper.
        if (LayoutChecks.isLaidOut(textView) && !textView.isLayoutRequested) {
            val paint: Paint = textView.paint
            val width = measureAvailableWidth(this, textView)
            // Height is the content height between the vertical paddings, and width comes from
            // measureAvailableWidth.
            val height = textView.height - textView.paddingBottom - textView.paddingTop
            val positions: FloatArray = colors.positions
            paint.shader =
                ShaderFactory.createLinearGradient(angle, colors.colors, positions, width, height)
        } else {
            textView.addOnLayoutChangeListener(LayoutChangeListener(textView, angle, colors, this))
        }
    }

    fun bindText(textView: TextView, bindingContext: BindingContext, textModel: TextModel) {
        // The text expression is evaluated with the context's resolver and bound without spans,
        // images, actions or callback; the returned value becomes the view's text.
        textView.setText(
            (owner as ViewModelStoreHolder).bindRichText(
                bindingContext,
                textView,
                textModel,
                textModel.text.evaluate(bindingContext.resolver) as String,
                null,
                null,
                null,
                null
            )
        )
    }

    fun applyGradient(textView: TextView, radius: BindingUtils, centerX: CornerModel, centerY: CornerModel, colors: List<Int>) {
        // Same deferral rule as applyGradientShader, but building a radial gradient from the
        // radius and the two center models.
        if (LayoutChecks.isLaidOut(textView) && !textView.isLayoutRequested) {
            val paint: Paint = textView.paint
            paint.shader =
                ViewUtils.createRadialGradient(
                    radius,
                    centerX,
                    centerY,
                    CollectionUtils.toIntArray(colors),
                    measureAvailableWidth(this, textView),
                    textView.height - textView.paddingBottom - textView.paddingTop
                )
        } else {
            textView.addOnLayoutChangeListener(
                GradientLayoutListener(
                    textView,
                    radius,
                    centerX,
                    centerY,
                    colors,
                    this
                )
            )
        }
    }

    fun bindEllipsis(ellipsizedTextView: EllipsizedTextView, bindingContext: BindingContext, textModel: TextModel) {
        val ellipsis: EllipsisModel? = textModel.ellipsis
        // Without an ellipsis model the single-character ellipsis U+2026 is used.
        if (ellipsis == null) {
            ellipsizedTextView.setEllipsis("\u2026")
            return
        }
        // Unlike bindText, the binder's return value is discarded here; the view is handed to the
        // binder and also wrapped in the callback.
        val callback = TextCallback(26, ellipsizedTextView)
        (owner as ViewModelStoreHolder).bindRichText(
            bindingContext,
            ellipsizedTextView,
            textModel,
            ellipsis.text.evaluate(bindingContext.resolver) as String,
            ellipsis.spans,
            ellipsis.inlineImages,
            ellipsis.actions,
            callback
        )
    }

    fun bindEllipsisText(textView: TextView, bindingContext: BindingContext, textModel: TextModel) {
        // Binds the main text with its spans, inline images and actions, and like bindEllipsis
        // discards the return value.
        val callback = TextCallback(27, textView)
        (owner as ViewModelStoreHolder).bindRichText(
            bindingContext,
            textView,
            textModel,
            textModel.text.evaluate(bindingContext.resolver) as String,
            textModel.spans,
            textModel.inlineImages,
            textModel.actions,
            callback
        )
    }

    fun commit(success: Boolean) {
        val preferenceEditorHost: PreferenceEditorHost = this.owner as PreferenceEditorHost
        // The state checks run under the host's lock, so commit and openOutputStream on editors of
        // the same host do not interleave.
        synchronized(preferenceEditorHost.lock) {
            if (this.closed) {
                throw IllegalStateException("editor is closed")
            } else if ((this.key as EditorState).currentEditor == this) {
                PreferenceEditorHost.completeEdit(preferenceEditorHost, this, success)
                this.closed = true
            } else {
                this.closed = true
            }
        }
    }

    fun openOutputStream(index: Int): Logger2 {
        val preferenceEditorHost: PreferenceEditorHost = this.owner as PreferenceEditorHost
        synchronized(preferenceEditorHost.lock) {
            // A closed editor throws; otherwise the index is marked as written and the matching
            // dirty file is passed to ensureFile and returned.
            if (this.closed) {
                throw IllegalStateException("editor is closed")
            }
            (this.value as BooleanArray)[index] = true
            val file = (this.key as EditorState).dirtyFiles.get(index)
            FileUtils.ensureFile(preferenceEditorHost.fileSystem, file as Logger2)
            return file
        }
    }

    fun getValue(): String? {
        // closed serves as a loaded flag: the first call reads the preference and later calls
        // return the cached value, including a cached null when the key was absent.
        if (!this.closed) {
            this.closed = true
            this.value = (this.owner as SessionState).getPreferences()
                .getString(this.key as String?, null)
        }
        return this.value as String?
    }

    fun setValue(value: String?) {
        val edit: SharedPreferences.Editor = (this.owner as SessionState).getPreferences().edit()
        edit.putString(this.key as String?, value)
        // apply persists in the background while the cache is updated directly; closed is left
        // unchanged, so a getValue that has not yet loaded reads the preference instead.
        edit.apply()
        this.value = value
    }
}
