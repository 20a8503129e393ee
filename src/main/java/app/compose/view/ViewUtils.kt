/*
 * Collects unrelated static helpers: bit packing of floats and constraints, text selection slicing
 * and pre-API-28 text layout setup, TextView padding and line spacing, URL builder copying,
 * bounded byte reads and writes, Compose pieces for a search screen, reflection type conversion,
 * and file and socket helpers. No state is shared between them. Helpers call each other only in
 * fixed pairs: packConstraints uses resolveLimit, buildUrlFromBuilder uses copyUrlBuilder,
 * createOverlayView uses copyDrawableWhenLaidOut and setImageChangeCallbackRecursive,
 * accountSearchHistoryItem uses painterImage, and computeJavaType uses createParameterizedType.
 * Every Compose function follows one order: open a group with composer.T, then either skip or emit
 * its nodes, then store a restart lambda in the scope from composer.r().
 */
package app.compose.view

import A0.D1_2
import A0.I0_2

import D.O_2
import D.V0_2

import H4.x_2

import I0.G_2

import I7.A_2

import K.B0
import K.C1_2
import K.D_2
import K.F0_2
import androidx.compose.material3.SheetValue
import K.k1_2
import K.n2_2
import K.y2_2

import N4.q_2

import P0.w_2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.PictureDrawable
import android.icu.text.DecimalFormatSymbols
import android.os.Build
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.view.ActionMode
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.navigation.NavHostController

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalColorScheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.text.font.FontWeight

import b6.E_2
import b6.z_2

import com.google.android.gms.internal.measurement.Z1_2
import com.google.android.gms.internal.measurement.u1
import com.google.android.gms.internal.measurement.w1_2

import i6.u_2

import java.io.Closeable
import java.io.EOFException
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.reflect.Modifier
import java.lang.reflect.Type
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID

import m.C_2


import t.X_2

import x.W_2
import x.a0_2

import x0.K_2

import app.widgets.ItemListRunner
import app.widgets.SearchHistoryRow

import app.account.handlers.ForwardingLambda
import app.account.handlers.SearchViewModel
import app.history.model.SearchHistoryEntry
import app.ui.regionFlag
import app.ui.regionName
import app.ui.style.Dimens
import ru.forblitz.statistics.R

abstract class ViewUtils {

    /**
     * Chooses the result by the runtime subtype of this. A J4.D_2 yields i5.e_2 over its a, a
     * J4.E_2 yields i5.f_2 over its a, and any other subclass throws B6.f_2. A new subclass must
     * therefore be handled here before convert is called on it.
     */
    fun convert(): D7.d_2 {
        val result: D7.d_2
        if (this is J4.D_2) {
            result = i5.e_2(this.a)
        } else {
            if (this !is J4.E_2) {
                throw B6.f_2()
            }
            result = i5.f_2(this.a)
        }
        return result
    }

    companion object {

        /**
         * Narrows the Double to Float first, so precision beyond Float is lost. It then packs the
         * float bits into the low 32 bits under an upper word of 4294967296, which is 1 shl 32.
         * Example: 1.0 gives float bits 0x3F800000, so the result is 0x1_3F800000.
         */
        @JvmStatic
        fun Double.packFloatToLong(): Long {
            val float = this.toFloat()
            return float.packFloatAndLong(4294967296L)
        }

        /**
         * Same packing for an Int. The value is converted to Float, not reinterpreted, so 2
         * becomes 2.0f with bits 0x40000000 and the result is 0x1_40000000. Ints larger than 2^24
         * may round to the nearest representable float.
         */
        @JvmStatic
        fun Int.packIntToLong(): Long {
            val float = this.toFloat()
            return float.packFloatAndLong(4294967296L)
        }

        /**
         * Returns up to maxChars characters starting at G_2.d of the range. The end is clamped to
         * the text length, so it never runs past the text. Example: G_2.d = 5, maxChars = 10 and
         * length 12 give subSequence(5, 12), which is seven characters.
         */
        @JvmStatic
        fun textAfterSelection(value: w_2, maxChars: Int): I0.f_2 {
            val charSequence = value.a
            val range = value.b
            return charSequence.subSequence(G_2.d(range), Math.min(G_2.d(range) + maxChars, value.a.b.length))
        }

        /**
         * Returns up to maxChars characters ending at G_2.e of the range, with the start clamped
         * at 0. Example: G_2.e = 3 and maxChars = 10 give subSequence(0, 3).
         */
        @JvmStatic
        fun textBeforeSelection(value: w_2, maxChars: Int): I0.f_2 {
            val charSequence = value.a
            val range = value.b
            return charSequence.subSequence(Math.max(0, G_2.e(range) - maxChars), G_2.e(range))
        }

        /**
         * From API 28 the parameters come straight from c1.g_2.i. Below that they are assembled by
         * hand from a TextPaint copy of the view's paint, its break strategy, its hyphenation
         * frequency and a text direction heuristic chosen from the view's settings.
         */
        @JvmStatic
        fun createTextLayoutParams(textView: C_2): k1.a_2 {
            val sdkInt: Int = Build.VERSION.SDK_INT
            if (sdkInt >= 28) {
                return k1.a_2(c1.g_2.i(textView))
            }
            // Copying the paint keeps the returned parameters independent of later changes to the
            // view's own paint.
            val textPaint = TextPaint(textView.paint)
            var textDirectionHeuristicLTR: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
            val breakStrategy = textView.breakStrategy
            val hyphenFrequency = textView.hyphenationFrequency
            // A password transformation forces LTR whatever the view's text direction is, so
            // masked characters lay out left to right.
            val isPasswordTextTransform = textView.transformationMethod is PasswordTransformationMethod
            if (isPasswordTextTransform) {
                textDirectionHeuristicLTR = TextDirectionHeuristics.LTR
            } else {
                val isApi28 = sdkInt >= 28
                if (isApi28 && (textView.inputType and 15) == 3) {
                    val digitStrings = c1.g_2.b(DecimalFormatSymbols.getInstance(textView.textLocale))
                    val zero = digitStrings[0]
                    val codePoint = zero.codePointAt(0)
                    val directionality = Character.getDirectionality(codePoint)
                    if (directionality != 1.toByte() && directionality != 2.toByte()) {
                        textDirectionHeuristicLTR = TextDirectionHeuristics.LTR
                    } else {
                        textDirectionHeuristicLTR = TextDirectionHeuristics.RTL
                    }
                } else {
                    // Text direction values 2 to 7 map one to one onto fixed heuristics. Any other
                    // value falls back to first-strong detection, whose fallback is RTL when the
                    // layout direction equals 1 and LTR otherwise.
                    val isRtl = textView.layoutDirection == 1
                    textDirectionHeuristicLTR = when (textView.textDirection) {
                        2 -> TextDirectionHeuristics.ANYRTL_LTR
                        3 -> TextDirectionHeuristics.LTR
                        4 -> TextDirectionHeuristics.RTL
                        5 -> TextDirectionHeuristics.LOCALE
                        6 -> TextDirectionHeuristics.FIRSTSTRONG_LTR
                        7 -> TextDirectionHeuristics.FIRSTSTRONG_RTL
                        else -> if (isRtl) TextDirectionHeuristics.FIRSTSTRONG_RTL else TextDirectionHeuristics.FIRSTSTRONG_LTR
                    }
                }
            }
            // Example: a view with text direction 4 and no password transformation gets the RTL
            // heuristic, together with the copied paint, break strategy and hyphenation frequency.
            return k1.a_2(
                textPaint,
                textDirectionHeuristicLTR,
                breakStrategy,
                hyphenFrequency,
            )
        }

        /**
         * Scans the entries of text.e in order and stops at the first one whose a is an I0.k_2 and
         * for which I0.g_2.c accepts its b and c against the span from 0 to the text length. A
         * null list or no match gives false. An empty text still runs the check, with length 0.
         */
        @JvmStatic
        fun hasLinkAnnotation(text: I0.f_2): Boolean {
            val length = text.b.length
            val list = text.e
            if (list == null) {
                return false
            }
            val size = list.size
            for (index in 0 until size) {
                val range = list.get(index) as I0.d_2
                if (range.a is I0.k_2 && I0.g_2.c(0, length, range.b, range.c)) {
                    return true
                }
            }
            return false
        }

        /**
         * Tests only bits 32 to 39; the low word and the bits above 39 are ignored. Example: any
         * value from packFloatToLong has bit 32 set and gives false, while 0x12345678 gives true.
         */
        @JvmStatic
        fun Long.isSpanZero(): Boolean {
            return (this and 0xff00000000L) == 0L
        }

        /**
         * The float bits are masked to 32 bits before the OR. Without the mask, a negative float
         * such as -1.0f (bits 0xBF800000) would sign-extend and set every upper bit, wiping out
         * upperBits.
         */
        @JvmStatic
        fun Float.packFloatAndLong(upperBits: Long): Long {
            val intBits = java.lang.Float.floatToIntBits(this)
            val lowerBits = intBits.toLong() and 4294967295L
            return upperBits or lowerBits
        }

        /**
         * Copies exactly length bytes from the region between b and c into destination, starting
         * at offset. When fewer than length bytes remain, it throws EOFException before touching
         * anything, so a failed read leaves both the receiver and destination unchanged. Example:
         * b = 4, c = 10 and length 8 leave 6 remaining, so it throws.
         */
        @JvmStatic
        fun w6.b_2.readByteArray(destination: ByteArray, offset: Int, length: Int) {
            val start = this.b
            val remaining = this.c - start
            if (remaining < length) {
                throw EOFException("Not enough bytes to read a byte array of size $length.")
            } else {
                val byteBuffer = this.a
                if (byteBuffer.hasArray() && !byteBuffer.isReadOnly) {
                    // The backing array is copied directly only when it is writable; otherwise a
                    // duplicate is read from start, so the original buffer's position stays put.
                    System.arraycopy(byteBuffer.array(), byteBuffer.arrayOffset() + start, destination, offset, length)
                } else {
                    byteBuffer.duplicate().apply { position(start) }.get(destination, offset, length)
                }
                // c receives the count of bytes read, and only after the copy has succeeded.
                this.c(length)
                return
            }
        }

        /**
         * API 35 and up, and API 30 to 34, each go through their own g1.a_2 call. Older versions
         * edit the decor view's systemUiVisibility flags directly.
         */
        @JvmStatic
        fun setLightStatusBar(window: Window, enabled: Boolean) {
            val sdkInt: Int = Build.VERSION.SDK_INT
            if (sdkInt >= 35) {
                g1.a_2.e(window, enabled)
                return
            } else if (sdkInt >= 30) {
                g1.a_2.d(window, enabled)
                return
            } else {
                val decorView = window.decorView
                val systemUiVisibility = decorView.systemUiVisibility
                // Only the bits in mask 1792 change: enabled clears them and disabled sets them.
                // Every other visibility flag is kept as it was.
                val i = if (enabled) {
                    systemUiVisibility and 1792.inv()
                } else {
                    systemUiVisibility or 1792
                }
                decorView.systemUiVisibility = i
                return
            }
        }

        /**
         * Negative heights throw IllegalArgumentException. From API 28 the work goes to c1.g_2.m;
         * below that, the top padding is recomputed from font metrics.
         */
        @JvmStatic
        fun TextView.setFirstBaselineToTopHeight(height: Int) {
            if (height < 0) {
                throw IllegalArgumentException()
            } else {
                if (Build.VERSION.SDK_INT >= 28) {
                    c1.g_2.m(this, height)
                    return
                } else {
                    val textPaint = this.getPaint()
                    val fontMetricsInt = textPaint.getFontMetricsInt()
                    val fontPadding: Boolean = this.getIncludeFontPadding()
                    // The reference metric is the ascent without font padding and the top with it.
                    // Both are negative above the baseline, so height + top is the padding still
                    // needed. Example: height 40 and top -30 give a top padding of 10.
                    val top = if (!fontPadding) {
                        fontMetricsInt.ascent
                    } else {
                        fontMetricsInt.top
                    }
                    // When height does not exceed the metric's magnitude, the padding is left as
                    // it is. This path can only add padding; it never shrinks the distance below
                    // the font's own extent.
                    if (height > Math.abs(top)) {
                        this.setPadding(this.getPaddingLeft(), height + top, this.getPaddingRight(), this.getPaddingBottom())
                        return
                    } else {
                        return
                    }
                }
            }
        }

        /**
         * A q_2 receives the callback itself, and its children are not visited. A ViewGroup passes
         * the callback down to every child recursively, and any other view is ignored. Passing
         * null clears the callback along the same path. A null child at a valid index throws
         * IndexOutOfBoundsException.
         */
        @JvmStatic
        fun View.setImageChangeCallbackRecursive(callback: H4.w_2?) {
            if (this is q_2) {
                setImageChangeCallback(callback)
            } else if (this is ViewGroup) {
                var index = 0
                while (index < getChildCount()) {
                    val childAt = getChildAt(index)
                    if (childAt != null) {
                        childAt.setImageChangeCallbackRecursive(callback)
                        index += 1
                    } else {
                        throw IndexOutOfBoundsException()
                    }
                }
            }
        }

        /**
         * Works like the top variant but for the bottom. Negative heights throw, the metric is the
         * descent without font padding and the bottom with it, and the bottom padding becomes
         * height minus that metric. Example: height 20 and descent 8 give a bottom padding of 12.
         * There is no API 28 branch, so this path runs on every version.
         */
        @JvmStatic
        fun TextView.setLastBaselineToBottomHeight(height: Int) {
            if (height < 0) {
                throw IllegalArgumentException()
            } else {
                val textPaint = this.getPaint()
                val fontMetricsInt = textPaint.getFontMetricsInt()
                val fontPadding: Boolean = this.getIncludeFontPadding()
                val bottom = if (!fontPadding) {
                    fontMetricsInt.descent
                } else {
                    fontMetricsInt.bottom
                }
                if (height > Math.abs(bottom)) {
                    this.setPadding(this.getPaddingLeft(), this.getPaddingTop(), this.getPaddingRight(), height - bottom)
                    return
                } else {
                    return
                }
            }
        }

        /**
         * getFontMetricsInt(null) returns the font's recommended line spacing. The difference is
         * applied as extra spacing with multiplier 1.0. Example: lineHeight 60 with font height 50
         * adds 10, and lineHeight 40 adds -10. Equal heights return without calling
         * setLineSpacing.
         */
        @JvmStatic
        fun TextView.setLineHeightPx(lineHeight: Int) {
            if (lineHeight < 0) {
                throw IllegalArgumentException()
            } else {
                val fontHeight = this.getPaint().getFontMetricsInt(null)
                if (lineHeight == fontHeight) {
                    return
                } else {
                    this.setLineSpacing((lineHeight - fontHeight).toFloat(), 1.0f)
                    return
                }
            }
        }

        /**
         * A source ImageView holding a BitmapDrawable with a non-null bitmap has that bitmap set
         * on the target at once. Any other source goes through an H4.w_2 action built from both
         * views.
         */
        @JvmStatic
        fun View.copyDrawableWhenLaidOut(imageView: ImageView) {
            // If we already have the Drawable available as a BitmapDrawable then use that.
            val sourceView = this as? ImageView
            val bitmapDrawable = sourceView?.drawable as? BitmapDrawable
            if (bitmapDrawable != null) {
                val bitmap = bitmapDrawable.bitmap
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap)
                    return
                }
            }
            val updateDrawable = H4.w_2(this, imageView)
            // The action runs now only when r0.c_2.D(this) holds and no layout is requested.
            // Otherwise it is wrapped by x_2 and added as a layout change listener on this view.
            if (r0.c_2.D(this) && !this.isLayoutRequested) {
                updateDrawable.invoke()
            } else {
                // Otherwise wait until the View is laid out.
                addOnLayoutChangeListener(x_2(0, updateDrawable))
            }
        }

        /**
         * Copies every field of url into this builder. The i field is not shared: a new b6.x_2 is
         * filled from url.i through Z1_2.f, and j is rebuilt over that new instance. The two
         * builders therefore hold different i objects after the call.
         */
        @JvmStatic
        fun z_2.copyUrlBuilder(url: z_2) {
            this.a = url.a
            this.b = url.b
            this.c = url.c
            this.h = url.h
            this.e = url.e
            this.f = url.f
            val parameters = b6.x_2(1)
            Z1_2.f(parameters, url.i)
            this.i = parameters
            this.j = Q.g_2(11, parameters)
            this.g = url.g
            this.d = url.d
        }

        /**
         * Fills this builder from a built E_2. a and b copy straight across, c comes from url.a(),
         * the path value goes through R6.a_2.x0, and e, f and g read held string values. i is a
         * fresh b6.x_2 filled from D7.l_2.J applied to url.j's value, and j is rebuilt over it as
         * in copyUrlBuilder.
         */
        @JvmStatic
        fun z_2.copyUrlFromRequest(url: E_2) {
            this.a = url.a
            this.b = url.b
            this.c = url.a()
            R6.a_2.x0(this, url.i.value as String)
            this.e = url.k.value as String
            this.f = url.l.value as String
            val parameters = b6.x_2(1)
            parameters.j(D7.l_2.J(url.j.value as String))
            this.i = parameters
            this.j = Q.g_2(11, parameters)
            this.g = url.m.value as String
            this.d = url.g
        }

        /**
         * Builds from a fresh copy, so b() runs on the copy and not on the builder passed in.
         */
        @JvmStatic
        fun buildUrlFromBuilder(builder: z_2): E_2 {
            val copy = z_2()
            copy.copyUrlBuilder(builder)
            return copy.b()
        }

        /**
         * Each of these three helpers throws unconditionally. The two IllegalStateException
         * helpers behave identically.
         */
        @JvmStatic
        fun throwIllegalArgument(message: String) {
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun throwIllegalState(message: String) {
            throw IllegalStateException(message)
        }

        @JvmStatic
        fun throwIllegalStateAlt(message: String) {
            throw IllegalStateException(message)
        }

        /**
         * Renders at intrinsic size. The current bounds are saved, replaced by 0,0,width,height
         * for the draw, and then restored, so the drawable's placement elsewhere is unchanged.
         * Example: bounds (10,10,110,60) and an intrinsic size of 200 by 100 give a 200 by 100
         * bitmap and leave the bounds at (10,10,110,60). Bitmap.createBitmap throws when either
         * intrinsic size is zero or negative.
         */
        @JvmStatic
        fun PictureDrawable.toBitmap(): Bitmap {
            val intrinsicWidth = getIntrinsicWidth()
            val intrinsicHeight = getIntrinsicHeight()
            val bounds = getBounds()
            val left = bounds.left
            val top = bounds.top
            val right = bounds.right
            val bottom = bounds.bottom
            val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            draw(Canvas(bitmap))
            setBounds(left, top, right, bottom)
            return bitmap
        }

        /**
         * A p2.a_2 dimension returns its own value a. Otherwise the scale picks an extreme:
         * ordinal 0 gives Int.MIN_VALUE and ordinal 1 gives Int.MAX_VALUE. Any further ordinal
         * throws B6.f_2.
         */
        @JvmStatic
        fun resolveLimit(dimension: p2.c_2, scale: p2.f_2): Int {
            if (dimension is p2.a_2) {
                return dimension.a
            }

            return when (scale.ordinal) {
                0 -> Int.MIN_VALUE
                1 -> Int.MAX_VALUE
                else -> throw B6.f_2()
            }
        }

        /**
         * Wraps only on API 27 and below, only non-null callbacks, and never a callback that is
         * already a p1.i, so repeated calls do not stack wrappers. On newer versions the callback
         * comes back unchanged.
         */
        @JvmStatic
        fun wrapActionModeCallback(callback: ActionMode.Callback?, view: TextView): ActionMode.Callback? {
            if (Build.VERSION.SDK_INT <= 27 && callback !is p1.i && callback != null) {
                return p1.i(callback, view)
            }
            return callback
        }

        /**
         * Free space is e minus c. When length exceeds it, R7.b_2 is thrown before any write.
         * Example: c = 10, e = 16 and length 8 give 6 free, so it throws.
         */
        @JvmStatic
        fun w6.b_2.writeByteArray(source: ByteArray, offset: Int, length: Int) {
            val writePosition = this.c
            val free = this.e - writePosition
            if (free < length) {
                throw R7.b_2("byte array", length, free)
            }
            // The slice makes offset the buffer's index 0, so t6.b_2.a reads length bytes from
            // position 0 and writes them into a at writePosition.
            val buffer = ByteBuffer.wrap(source, offset, length).slice().order(ByteOrder.BIG_ENDIAN)
            t6.b_2.a(buffer, this.a, 0, length, writePosition)
            // a receives the written count only after the bytes are copied.
            this.a(length)
        }

        /**
         * Lays out items through D7.l_2.n with SearchHistoryRow.content, after resolving default
         * arguments. On a full run, defaults bit 0x20 takes the color from LocalColorScheme.G and
         * bit 0x80 sets itemContent to null. That branch also sets the empty modifier, spacing of
         * Dimens.dimenSlot2, Alignment.Start, and padding of Dimens.dimenSlot3 on all four sides.
         */
        @JvmStatic
        fun itemList(
            modifier: a0.l_2?,
            items: List<*>?,
            onItemClick: P6.c_2,
            arrangement: x.g_2?,
            alignment: a0.e_2?,
            color: Long,
            contentPadding: W_2?,
            itemContent: W.a_2?,
            composer: O.p_2,
            changed: Int,
            defaults: Int,
        ) {
            composer.T(1955981742)
            // Each parameter owns a three-bit slot of flags, and a changed check writes the higher
            // of two values: 32 or 16 for items, 256 or 128 for onItemClick, and 131072 or 65536
            // for color. The color check runs only when defaults bit 0x20 is clear.
            val dirty = changed or 6 or (if (composer.changedInstance(items)) 32 else 16) or (if (composer.changedInstance(onItemClick)) 256 else 128) or 0x6c00 or
                (if ((defaults and 0x20) == 0 && composer.changed(color)) 131072 else 65536)
            val dirtyWithPadding = dirty or 0x180000
            val contentDefault = 0x80 and defaults
            var flags: Int
            var content: W.a_2?
            if (contentDefault != 0) {
                flags = dirty or 0xd80000
                content = itemContent
            } else {
                content = itemContent
                flags = dirtyWithPadding or (if (composer.changedInstance(itemContent)) 8388608 else 4194304)
            }
            var resolvedColor = color
            val resolvedModifier: a0.l_2?
            val resolvedArrangement: x.g_2?
            val resolvedAlignment: a0.e_2?
            val resolvedPadding: W_2?
            if ((0x492493 and flags) == 4793490 && composer.x()) {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
                resolvedArrangement = arrangement
                resolvedAlignment = alignment
                resolvedPadding = contentPadding
            } else {
                composer.N()
                // With bit 0 of changed set and composer.w() false, the defaults group is skipped
                // and the caller's values stand. Defaults bit 0x20 still clears the color slot
                // bits 0x70000.
                if ((changed and 1) != 0 && !composer.w()) {
                    composer.skipToGroupEnd()
                    if ((defaults and 0x20) != 0) {
                        flags = flags and 0x70000.inv()
                    }
                    resolvedModifier = modifier
                    resolvedArrangement = arrangement
                    resolvedAlignment = alignment
                    resolvedPadding = contentPadding
                } else {
                    resolvedModifier = a0.l_2.b
                    resolvedArrangement = x.j_2.g(Dimens.dimenSlot2)
                    resolvedAlignment = Alignment.Start
                    if ((0x20 and defaults) != 0) {
                        resolvedColor = composer.consume(LocalColorScheme).G
                        flags = flags and 0x70000.inv()
                    }
                    val spacing = Dimens.dimenSlot3
                    resolvedPadding = W_2(spacing, spacing, spacing, spacing)
                    if (contentDefault != 0) {
                        content = null
                    }
                }
                composer.q()
                composer.R(-1242219047)
                // The remembered click handler is rebuilt only when the onItemClick slot reads 256
                // (the changed value) or nothing is stored yet. Otherwise the same
                // ForwardingLambda is reused across recompositions.
                val changedClick = (flags and 0x380) == 256
                var clickHandler = composer.rememberedValue()
                if (changedClick || clickHandler === O.l_2.a) {
                    clickHandler = ForwardingLambda(onItemClick, 1)
                    composer.updateRememberedValue(clickHandler)
                }
                composer.p(false)
                // The flags passed on are rearranged into D7.l_2.n's parameter order. The two
                // shifted terms move slots of flags into the 0x1c00 and 0xe000000 ranges, and the
                // color slot 0x70000 passes through unchanged.
                D7.l_2.n(
                    resolvedModifier, resolvedArrangement, resolvedAlignment, items, resolvedColor, resolvedPadding,
                    clickHandler as P6.c_2, content, SearchHistoryRow.content, composer,
                    ((flags shl 6) and 0x1c00) or 0x300001b6 or (0x70000 and flags) or 0x180000 or ((flags shl 3) and 0xe000000),
                    16,
                )
            }
            // composer.r() returns null when there is no restart scope. Otherwise d stores an
            // ItemListRunner carrying the resolved values plus the original changed and defaults.
            val scope = composer.r()
            if (scope != null) {
                scope.d = ItemListRunner(
                    resolvedModifier, items, onItemClick, resolvedArrangement, resolvedAlignment, resolvedColor,
                    resolvedPadding, content, changed, defaults,
                )
            }
        }

        /**
         * Draws one history row. It shows a history icon sized Dimens.dimenSlot5 and tinted with
         * color o, then a gap and the nickname in medium weight. Next comes the clan tag in
         * brackets when present, another gap, and the region flag clipped to a circle and
         * described by the region name. Example: nickname N with clan tag ABC shows N followed by
         * [ABC].
         */
        @JvmStatic
        fun accountSearchHistoryItem(modifier: a0.o_2, accountSearchHistoryModel: SearchHistoryEntry, composer: O.p_2, changed: Int) {
            composer.T(-1938086120)
            // The modifier and model slots are checked only when the caller's changed left them at
            // 0; otherwise the caller's bits are kept. (dirty and 0x13) == 18 then requires bit 0
            // clear and bits 1 and 4 set, which the unchanged values 2 and 16 produce.
            val flags = if ((changed and 6) == 0) changed or (if (composer.changed(modifier)) 4 else 2) else changed
            val dirty = if ((changed and 0x30) == 0) flags or (if (composer.changedInstance(accountSearchHistoryModel)) 32 else 16) else flags
            if ((dirty and 0x13) == 18 && composer.x()) {
                composer.skipToGroupEnd()
            } else {
                val verticalAlignment = Alignment.CenterVertically
                val rowPolicy = a0_2.b(Arrangement.spacedBy(Dimens.dimenSlot2), verticalAlignment, composer, 54)
                // The compound key is read before the node is opened. The check below writes it back
                // only for a new node or when the stored key differs.
                val compoundKey = composer.P_3
                val localMap = composer.m()
                val materialized = a0.a_2.d(composer, modifier)
                val factory = z0.j_2.b
                // The node must exist before its properties are written. A new node is created
                // through factory when the composer is inserting (O_3); otherwise e0 moves onto
                // the existing node. Only then are the policy, local map, compound key and
                // modifier applied.
                composer.startReusableNode()
                if (composer.O_3) {
                    composer.l(factory)
                } else {
                    composer.e0()
                }
                O.d_2.S(composer, z0.j_2.f, rowPolicy)
                O.d_2.S(composer, z0.j_2.e, localMap)
                val setCompoundKey = z0.j_2.g
                if (composer.O_3 || composer.rememberedValue() != compoundKey) {
                    r.c_2.m(compoundKey, composer, compoundKey, setCompoundKey)
                }
                O.d_2.S(composer, z0.j_2.d, materialized)
                val base = a0.l_2.b
                val iconSize = Dimens.dimenSlot5
                val iconModifier = base.size(iconSize)
                val leadingIcon = u1.E(R.drawable.ic_history, composer)
                val colorsLocal = LocalColorScheme
                B0.a(leadingIcon, null, iconModifier, composer.consume(colorsLocal).o, composer, 432, 0)
                val spacing = Dimens.dimenSlot3
                x.b_2.a(composer, base.width(spacing))
                val titleColor = composer.consume(colorsLocal).o
                val fontSize = Dimens.dimenPacked3
                val fontWeight = FontWeight.Medium
                y2_2.b(
                    accountSearchHistoryModel.nickname, null, titleColor, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0,
                    null, null, composer, 199680, 0, 131026,
                )
                composer.R(-401670395)
                val tag = accountSearchHistoryModel.clanTag
                // The bracketed tag is drawn only when the model has one; the start group above
                // and the end below wrap both outcomes so slot positions stay stable.
                if (tag != null) {
                    y2_2.b(
                        r.c_2.h("[", tag, "]"), null, composer.consume(colorsLocal).f, fontSize, fontWeight, 0L, null,
                        0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026,
                    )
                }
                composer.p(false)
                x.b_2.a(composer, base.width(spacing))
                // The flag image reuses the icon size and is clipped with CircleShape before
                // painterImage receives it as its modifier.
                val imageModifier = h.a_2.q(base.size(iconSize), CircleShape)
                val image = accountSearchHistoryModel.region
                painterImage(regionFlag(image), regionName(image), imageModifier, null, null, 0.0f, composer, 0, 120)
                // Closes the reusable node opened above, matching startReusableNode.
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                // The restart keeps the original changed value, not dirty.
                scope.d = HistoryItemRestart(modifier, accountSearchHistoryModel, changed, 1)
            }
        }

        /**
         * Hosts content in a Z0.q_2 dialog that is created once per host view and density. Two
         * side effects keep it in sync: one built by Z0.a_2 around the dialog, and one built by
         * O_2 from the dialog, the dismiss callback, the properties and the layout direction.
         */
        @JvmStatic
        fun dialogWindow(onDismissRequest: P6.a_2, properties: Z0.o_2, content: W.a_2, composer: O.p_2, changed: Int) {
            composer.T(-2032877254)
            var flags = if ((changed and 6) == 0) (if (composer.changedInstance(onDismissRequest)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                flags = flags or (if (composer.changed(properties)) 32 else 16)
            }
            val dirty = if ((changed and 0x180) == 0) flags or (if (composer.changedInstance(content)) 256 else 128) else flags
            if ((dirty and 0x93) == 146 && composer.x()) {
                composer.skipToGroupEnd()
            } else {
                val view = composer.consume(AndroidCompositionLocals_androidKt.f)
                val density = composer.consume(I0_2.f)
                val layoutDirection = composer.consume(I0_2.l)
                val compositionContext = O.d_2.N(composer)
                val currentContent = O.d_2.O(content, composer)
                val dialogId = w1_2.P(arrayOf<Any>(), null, Z0.c_2.h, composer, 3072, 6) as UUID
                val changedHost = composer.changed(view) or composer.changed(density)
                var remembered = composer.rememberedValue()
                val empty = O.l_2.a
                // A new dialog is built only when the host view or density changes, or nothing is
                // remembered yet. Its layout gets the parent composition context before the
                // wrapped content is stored, and then m is set and d() is called. Changes to the
                // dismiss callback, properties or layout direction do not rebuild the dialog; they
                // go through the update effect below.
                if (changedHost || remembered === empty) {
                    val dialog = Z0.q_2(onDismissRequest, properties, view, layoutDirection, density, dialogId)
                    remembered = dialog
                    val wrappedContent = W.a_2(488261145, k1_2(currentContent, 2), true)
                    val dialogLayout = dialog.h_3
                    dialogLayout.setParentCompositionContext(compositionContext)
                    dialogLayout.k.value = wrappedContent
                    dialogLayout.m = true
                    dialogLayout.d()
                    composer.updateRememberedValue(remembered)
                }
                val dialog = remembered as Z0.q_2
                val changedDialog = composer.changedInstance(dialog)
                var disposeEffect = composer.rememberedValue()
                if (changedDialog || disposeEffect === empty) {
                    disposeEffect = Z0.a_2(dialog, 0)
                    composer.updateRememberedValue(disposeEffect)
                }
                O.d_2.c(dialog, disposeEffect as P6.c_2, composer)
                // The update lambda is rebuilt when any of these change: the dialog instance, the
                // dismiss callback slot (dirty and 0xe equals 4), the properties slot (dirty and
                // 0x70 equals 32), or the layout direction.
                val changedUpdate = composer.changedInstance(dialog) or ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32) or
                    composer.changed(layoutDirection)
                var updateEffect = composer.rememberedValue()
                if (changedUpdate || updateEffect === empty) {
                    updateEffect = O_2(dialog, onDismissRequest, properties, layoutDirection, 5)
                    composer.updateRememberedValue(updateEffect)
                }
                O.d_2.h(updateEffect as P6.a_2, composer)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = V0_2(onDismissRequest, properties, content, changed, 5)
            }
        }

        /**
         * Draws painter in a layout node whose modifier adds semantics and a paint modifier. A
         * non-null contentDescription adds a remembered semantics lambda from C5.a_2. A null one
         * opens and closes an empty group, so both paths keep the same group structure. On a full
         * run, defaults bit 0x10 replaces contentScale with x0.i.a, and alignment resolves to
         * Alignment.Center.
         */
        @JvmStatic
        fun painterImage(
            painter: m0.b_2,
            contentDescription: String?,
            modifier: a0.o_2,
            alignment: a0.g_2?,
            contentScale: K_2?,
            alpha: Float,
            composer: O.p_2,
            changed: Int,
            defaults: Int,
        ) {
            composer.T(1142754848)
            var flags = if ((changed and 6) == 0) (if (composer.changedInstance(painter)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                flags = flags or (if (composer.changed(contentDescription)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                flags = flags or (if (composer.changed(modifier)) 256 else 128)
            }
            // Alignment and alpha get fixed slot values (0xc00 here and 0x1b0000 below) instead of
            // composer checks. As a result, only painter, description, modifier and scale are
            // compared.
            var withAlignment = flags or 0xc00
            val scaleDefault = defaults and 0x10
            var resolvedScale: K_2?
            if (scaleDefault != 0) {
                withAlignment = flags or 0x6c00
                resolvedScale = contentScale
            } else if ((changed and 0x6000) == 0) {
                resolvedScale = contentScale
                withAlignment = withAlignment or (if (composer.changed(contentScale)) 16384 else 8192)
            } else {
                resolvedScale = contentScale
            }
            val dirty = withAlignment or 0x1b0000
            val resolvedAlignment: a0.g_2?
            var resolvedAlpha = alpha
            // 599186 is 0x92492, the mask with bit 0 cleared. Skipping needs every masked slot at
            // its unchanged value and bit 0 clear.
            if ((0x92493 and dirty) == 599186 && composer.x()) {
                composer.skipToGroupEnd()
                resolvedAlignment = alignment
            } else {
                resolvedAlignment = Alignment.Center
                if (scaleDefault != 0) {
                    resolvedScale = x0.i.a
                }
                var semantics: a0.o_2 = a0.l_2.b
                if (contentDescription != null) {
                    composer.R(1040258775)
                    // The semantics lambda is rebuilt only when the description slot reads 32 or
                    // nothing is stored yet.
                    val changedDescription = (dirty and 0x70) == 32
                    var remembered = composer.rememberedValue()
                    if (changedDescription || remembered === O.l_2.a) {
                        remembered = C5.a_2(contentDescription, 8)
                        composer.updateRememberedValue(remembered)
                    }
                    semantics = G0.l_2.a(semantics, false, remembered as P6.c_2)
                    composer.p(false)
                } else {
                    composer.R(1040398089)
                    composer.p(false)
                }
                val painted = androidx.compose.ui.draw.a_2.d(h.a_2.r(modifier.k(semantics)), painter, resolvedScale, 1.0f, null, 2)
                val measurePolicy = t.W_2.a
                val compoundKey = composer.P_3
                val materialized = a0.a_2.d(composer, painted)
                val localMap = composer.m()
                val factory = z0.j_2.b
                composer.startReusableNode()
                if (composer.O_3) {
                    composer.l(factory)
                } else {
                    composer.e0()
                }
                O.d_2.S(composer, z0.j_2.f, measurePolicy)
                O.d_2.S(composer, z0.j_2.e, localMap)
                O.d_2.S(composer, z0.j_2.d, materialized)
                val setCompoundKey = z0.j_2.g
                if (composer.O_3 || composer.rememberedValue() != compoundKey) {
                    r.c_2.m(compoundKey, composer, compoundKey, setCompoundKey)
                }
                composer.p(true)
                // On a full run alpha is reported back as 1.0, and the painter is drawn at alpha
                // 1.0 by the paint modifier above.
                resolvedAlpha = 1.0f
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = X_2(painter, contentDescription, modifier, resolvedAlignment, resolvedScale, resolvedAlpha, changed, defaults)
            }
        }

        /**
         * Shows a row padded by Dimens.dimenSlot4 that fills its parent. It contains a progress
         * indicator in color a, a gap, the element drawn by F0_2.l in color q, and the search hint
         * text filling the rest of the width.
         */
        @JvmStatic
        fun loadingRow(modifier: a0.o_2, composer: O.p_2, changed: Int) {
            composer.T(-1086530035)
            // OR-ing 4 or 2 only touches bit 1 and above, so bit 0 of changed is kept. The test
            // reads 2 only when bit 0 is clear and either the modifier is unchanged or the caller
            // already set bit 1 with bit 0 clear.
            if (((changed or (if (composer.changed(modifier)) 4 else 2)) and 3) == 2 && composer.x()) {
                composer.skipToGroupEnd()
            } else {
                val rowModifier = modifier.padding(Dimens.dimenSlot4)
                    .fillMaxSize()
                val verticalAlignment = Alignment.CenterVertically
                val rowPolicy = a0_2.b(Arrangement.Start, verticalAlignment, composer, 48)
                val compoundKey = composer.P_3
                val localMap = composer.m()
                val materialized = a0.a_2.d(composer, rowModifier)
                val factory = z0.j_2.b
                composer.startReusableNode()
                if (composer.O_3) {
                    composer.l(factory)
                } else {
                    composer.e0()
                }
                O.d_2.S(composer, z0.j_2.f, rowPolicy)
                O.d_2.S(composer, z0.j_2.e, localMap)
                val setCompoundKey = z0.j_2.g
                if (composer.O_3 || composer.rememberedValue() != compoundKey) {
                    r.c_2.m(compoundKey, composer, compoundKey, setCompoundKey)
                }
                O.d_2.S(composer, z0.j_2.d, materialized)
                val base = a0.l_2.b
                val fillModifier = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.b, 1.0f)
                val spacing = Dimens.dimenSlot3
                val indicatorModifier = fillModifier.padding(spacing)
                val colorsLocal = LocalColorScheme
                C1_2.a(indicatorModifier, composer.consume(colorsLocal).a, 0.0f, 0L, 0, composer, 6, 28)
                x.b_2.a(composer, base.width(spacing))
                F0_2.l(null, 0.0f, composer.consume(colorsLocal).q, composer, 0, 3)
                val message = com.google.android.gms.internal.measurement.C1_2.T(R.string.search_hint, composer)
                val textModifier = base.fillMaxWidth().padding(horizontal = spacing)
                val fontSize = Dimens.dimenPacked4
                y2_2.b(
                    message, textModifier, composer.consume(colorsLocal).q, fontSize, null, 0L, U0.g_2(3), 0L, 0,
                    false, 0, 0, null, null, composer, 3120, 0, 130544,
                )
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = LoadingRowRestart(modifier, changed, 2)
            }
        }

        /**
         * Builds the same row as loadingRow, with the progress indicator replaced by the search
         * icon sized through layout.a_2.g with Dimens.dimenSlot2. It registers LoadingRowRestart
         * with tag 1 instead of 2.
         */
        @JvmStatic
        fun iconLoadingRow(modifier: a0.o_2, composer: O.p_2, changed: Int) {
            composer.T(1917382221)
            if (((changed or (if (composer.changed(modifier)) 4 else 2)) and 3) == 2 && composer.x()) {
                composer.skipToGroupEnd()
            } else {
                val rowModifier = modifier.padding(Dimens.dimenSlot4)
                    .fillMaxSize()
                val verticalAlignment = Alignment.CenterVertically
                val rowPolicy = a0_2.b(Arrangement.Start, verticalAlignment, composer, 48)
                val compoundKey = composer.P_3
                val localMap = composer.m()
                val materialized = a0.a_2.d(composer, rowModifier)
                val factory = z0.j_2.b
                composer.startReusableNode()
                if (composer.O_3) {
                    composer.l(factory)
                } else {
                    composer.e0()
                }
                O.d_2.S(composer, z0.j_2.f, rowPolicy)
                O.d_2.S(composer, z0.j_2.e, localMap)
                val setCompoundKey = z0.j_2.g
                if (composer.O_3 || composer.rememberedValue() != compoundKey) {
                    r.c_2.m(compoundKey, composer, compoundKey, setCompoundKey)
                }
                O.d_2.S(composer, z0.j_2.d, materialized)
                val base = a0.l_2.b
                val iconModifier = androidx.compose.foundation.layout.a_2.g(
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.b, 1.0f),
                    Dimens.dimenSlot2,
                )
                val icon = u1.E(R.drawable.ic_search, composer)
                val colorsLocal = LocalColorScheme
                B0.a(icon, null, iconModifier, composer.consume(colorsLocal).q, composer, 432, 0)
                val spacing = Dimens.dimenSlot3
                x.b_2.a(composer, base.width(spacing))
                F0_2.l(null, 0.0f, composer.consume(colorsLocal).q, composer, 0, 3)
                val message = com.google.android.gms.internal.measurement.C1_2.T(R.string.search_hint, composer)
                val textModifier = base.fillMaxWidth().padding(horizontal = spacing)
                val fontSize = Dimens.dimenPacked4
                y2_2.b(
                    message, textModifier, composer.consume(colorsLocal).q, fontSize, null, 0L, U0.g_2(3), 0L, 0,
                    false, 0, 0, null, null, composer, 3120, 0, 130544,
                )
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = LoadingRowRestart(modifier, changed, 1)
            }
        }

        /**
         * Builds the search screen as a bottom-sheet scaffold whose sheet shows RegionSheetContent
         * and whose body shows SearchScreenBody. A defaulted view model is resolved through the
         * current ViewModelStoreOwner. Both of its flows are collected into states that drive the
         * sheet.
         */
        @JvmStatic
        fun searchScreen(modifier: a0.l_2?, viewModel: SearchViewModel?, navController: NavHostController, composer: O.p_2, changed: Int) {
            composer.T(951054370)
            val resolvedModifier: a0.l_2?
            val resolvedViewModel: SearchViewModel?
            if (((changed or 0x16 or (if (composer.changedInstance(navController)) 256 else 128)) and 0x93) == 146 && composer.x()) {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
                resolvedViewModel = viewModel
            } else {
                composer.N()
                if ((changed and 1) != 0 && !composer.w()) {
                    composer.skipToGroupEnd()
                    resolvedModifier = modifier
                    resolvedViewModel = viewModel
                } else {
                    resolvedModifier = a0.l_2.b
                    composer.startReplaceableGroup(-1614864554)
                    // A missing owner ends composition with IllegalStateException, so no view
                    // model is built without a store.
                    val owner = H1.b_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras = D7.l_2.B(owner)
                    val resolverScope = M7.a_2.a(composer)
                    val created = R6.a_2.r0(SearchViewModel::class, owner.viewModelStore, extras, resolverScope)
                    composer.p(false)
                    resolvedViewModel = created as SearchViewModel
                }
                composer.q()
                val currentViewModel = resolvedViewModel!!
                val appState = composer.consume(app.widgets.LocalAppState)
                val uiState = O.d_2.w(currentViewModel.stateFlow, composer)
                val resultsState = O.d_2.w(currentViewModel.historyState, composer)
                val unit = B6.B_2.a
                composer.R(1255822281)
                val changedViewModel = composer.changedInstance(currentViewModel)
                var loadEffect = composer.rememberedValue()
                val empty = O.l_2.a
                // The load effect is rebuilt for a new view model instance. It is passed to
                // O.d_2.f with the fixed key B6.B_2.a.
                if (changedViewModel || loadEffect === empty) {
                    loadEffect = SearchHistoryLoadEffect(currentViewModel, null)
                    composer.updateRememberedValue(loadEffect)
                }
                composer.p(false)
                O.d_2.f(composer, loadEffect as P6.e_2, unit)
                val systemBarsLocal = app.locals.LocalSystemBars
                val systemBars = composer.consume(systemBarsLocal)
                val colorsLocal = LocalColorScheme
                // Both bar colors are set from color n on every full run, not only the first.
                systemBars.setStatusBarColor(composer.consume(colorsLocal).n)
                composer.consume(systemBarsLocal).setNavigationBarColor(composer.consume(colorsLocal).n)
                val results = resultsState.value as Collection<*>?
                val initialValue = if (results != null && !results.isEmpty()) SheetValue.Expanded else SheetValue.Hidden
                composer.R(1255843755)
                var confirmChange = composer.rememberedValue()
                // SheetValueConfirm and the snackbar host are each remembered once and never
                // rebuilt, since their only rebuild condition is an empty slot.
                if (confirmChange === empty) {
                    confirmChange = SheetValueConfirm(3)
                    composer.updateRememberedValue(confirmChange)
                }
                composer.p(false)
                val currentResults = resultsState.value as Collection<*>?
                val sheetState = F0_2.p(
                    initialValue, confirmChange as P6.c_2,
                    if (currentResults != null) !currentResults.isEmpty() else false, composer, 48, 0,
                )
                var snackbarHost = composer.rememberedValue()
                if (snackbarHost === empty) {
                    snackbarHost = n2_2()
                    composer.updateRememberedValue(snackbarHost)
                }
                val hostState = snackbarHost as n2_2
                val changedState = composer.changed(sheetState) or composer.changed(hostState)
                var scaffoldState = composer.rememberedValue()
                // The scaffold state pairs the sheet state with the snackbar host and is rebuilt
                // when either of them changes.
                if (changedState || scaffoldState === empty) {
                    scaffoldState = D_2(sheetState, hostState)
                    composer.updateRememberedValue(scaffoldState)
                }
                val bottomSheetState = scaffoldState as D_2
                val resultsKey = resultsState.value as Collection<*>?
                composer.R(1255855278)
                // The sheet effect is rebuilt when the results state or the scaffold state
                // changes. It is passed to O.d_2.f with the current results collection as its key.
                val changedSheet = composer.changed(resultsState) or composer.changed(bottomSheetState)
                var sheetEffect = composer.rememberedValue()
                if (changedSheet || sheetEffect === empty) {
                    sheetEffect = SearchSheetEffect(bottomSheetState, resultsState, null)
                    composer.updateRememberedValue(sheetEffect)
                }
                composer.p(false)
                O.d_2.f(composer, sheetEffect as P6.e_2, resultsKey)
                F0_2.b(
                    W.f_2.b(1280444593, RegionSheetContent(uiState, resultsState, currentViewModel, appState), composer),
                    resolvedModifier, bottomSheetState, 0.0f, 0.0f, null, 0L, 0L, 0.0f, 0.0f, null, false, null, 0L, 0L,
                    W.f_2.b(-208024569, SearchScreenBody(navController, currentViewModel, uiState, 0), composer), composer, 54,
                )
            }
            val scope = composer.r()
            if (scope != null) {
                // The resolved modifier and view model are stored here, not the caller's
                // originals.
                scope.d = SearchScreenRestart(resolvedModifier, resolvedViewModel, navController, changed, 3)
            }
        }

        /**
         * Emits one layout node with measure policy Z0.d_2.b and the given modifier, then invokes
         * content inside it before closing the node.
         */
        @JvmStatic
        fun contentBox(modifier: a0.o_2, content: W.a_2, composer: O.p_2, changed: Int) {
            composer.T(-1177876616)
            var flags = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                flags = flags or (if (composer.changedInstance(content)) 32 else 16)
            }
            if ((flags and 0x13) == 18 && composer.x()) {
                composer.skipToGroupEnd()
            } else {
                val measurePolicy = Z0.d_2.b
                val compoundKey = composer.P_3
                val localMap = composer.m()
                val materialized = a0.a_2.d(composer, modifier)
                val factory = z0.j_2.b
                // Only bits 6 to 9 survive the final mask, and the content call below shifts them back down and
                // keeps three bits, so the content receives the caller's bits for content shifted
                // into the lowest slot.
                val contentFlags = (((((flags shl 3) and 0x70) or (((flags shr 3) and 0xe) or 0x180)) shl 6) and 0x380) or 6
                composer.startReusableNode()
                if (composer.O_3) {
                    composer.l(factory)
                } else {
                    composer.e0()
                }
                O.d_2.S(composer, z0.j_2.f, measurePolicy)
                O.d_2.S(composer, z0.j_2.e, localMap)
                val setCompoundKey = z0.j_2.g
                if (composer.O_3 || composer.rememberedValue() != compoundKey) {
                    r.c_2.m(compoundKey, composer, compoundKey, setCompoundKey)
                }
                O.d_2.S(composer, z0.j_2.d, materialized)
                // Example: a content slot of 32 in flags becomes 32 shr 3 = 4, is moved up to 256,
                // and comes back as 4. A slot of 16 comes back as 2.
                content.invoke(composer, (contentFlags shr 6) and 0xe)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                // D.j_2 receives changed, the tag 9, the modifier and the content for the restart.
                scope.d = D.j_2(changed, 9, modifier, content)
            }
        }

        /**
         * Non-Class types use toString, and non-array classes use their name. Array classes print
         * the name of the class that X6.j_2.n0 picks from the component sequence, followed by "[]"
         * repeated once per element that the iterator yields.
         */
        @JvmStatic
        fun typeToString(type: Type): String {
            return if (type is Class<*>) {
                if (type.isArray) {
                    // Walks down the component types to find the element class and the array depth.
                    val componentTypes = X6.j_2.l0(type, W6.o_2.b)
                    val builder = StringBuilder().append((X6.j_2.n0(componentTypes) as Class<*>).name)
                    var count = 0
                    val iterator = componentTypes.iterator()
                    while (iterator.hasNext()) {
                        iterator.next()
                        count++
                        if (count < 0) {
                            C6.o_2.g0()
                        }
                    }
                    builder.append(Y6.r_2.i1(count, "[]")).toString()
                } else {
                    type.name
                }
            } else {
                type.toString()
            }
        }

        // True when the summed horizontal distance between consecutive nodes exceeds the vertical one.
        @JvmStatic
        fun isLinearAlignment(list: ArrayList<*>): Boolean {
            // Fewer than two entries give true without any distance work.
            val size = list.size
            if (size < 2) {
                return true
            }
            val distances: List<*>
            if (list.size != 0 && list.size != 1) {
                val deltas = ArrayList<Any>()
                distances = deltas
                var previous = list[0]
                val lastIndex = C6.o_2.c0(list)
                var index = 0
                while (index < lastIndex) {
                    // index is incremented before use, so current runs from index 1 to the last
                    // index with previous one step behind.
                    index++
                    val current = list[index]
                    val node = current as G0.o_2
                    val previousNode = previous as G0.o_2
                    // Each pair of consecutive nodes contributes one g0.c_2, built by D7.d_2.b
                    // from the absolute differences of the g0.c_2.d and g0.c_2.e readings of their
                    // e().a() values. So n nodes give n - 1 entries.
                    val delta = D7.d_2.b(
                        Math.abs(g0.c_2.d(previousNode.e().a()) - g0.c_2.d(node.e().a())),
                        Math.abs(g0.c_2.e(previousNode.e().a()) - g0.c_2.e(node.e().a())),
                    )
                    deltas.add(g0.c_2(delta))
                    previous = current
                }
            } else {
                distances = C6.v_2.b
            }
            val sum: Long
            // A single entry is used as the sum directly; longer lists are folded below.
            if (distances.size == 1) {
                sum = (C6.n_2.C0(distances) as g0.c_2).a
            } else {
                if (distances.isEmpty()) {
                    // The reduce rule throws on an empty collection; the size check at the top means
                    // this is never reached.
                    throw UnsupportedOperationException("Empty collection can't be reduced.")
                }
                // The entries are folded left to right with g0.c_2.h, starting from the first
                // entry.
                var accumulator: Any? = C6.n_2.C0(distances)
                val lastIndex = C6.o_2.c0(distances)
                if (1 <= lastIndex) {
                    var index = 1
                    while (true) {
                        val next = (distances[index] as g0.c_2).a
                        val added = g0.c_2.h((accumulator as g0.c_2).a, next)
                        accumulator = g0.c_2(added)
                        if (index == lastIndex) {
                            break
                        }
                        index++
                    }
                }
                sum = (accumulator as g0.c_2).a
            }
            // The comparison is strict, so equal readings give false.
            val horizontal = g0.c_2.d(sum)
            return g0.c_2.e(sum) < horizontal
        }

        /**
         * With no cause, exceptions from close propagate unchanged. With a cause, a close failure
         * is handed to B6.a_2.a together with the cause and is not rethrown. A null closeable does
         * nothing.
         */
        @JvmStatic
        fun closeFinally(closeable: Closeable?, cause: Throwable?) {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close()
                } else {
                    try {
                        closeable.close()
                    } catch (closeException: Throwable) {
                        B6.a_2.a(cause, closeException)
                    }
                }
            }
        }

        // Width goes into the upper 32 bits, height into the lower 32 bits.
        @JvmStatic
        fun packConstraints(
            originalWidth: Int,
            originalHeight: Int,
            size: p2.g_2,
            scale: p2.f_2,
            maxSize: p2.g_2,
        ): Long {
            // When size is p2.g_2.c, the original dimensions are kept. Otherwise each axis comes
            // from resolveLimit, which may yield Int.MIN_VALUE or Int.MAX_VALUE.
            var width = originalWidth
            var height = originalHeight

            if (size != p2.g_2.c) {
                width = resolveLimit(size.a, scale)
                height = resolveLimit(size.b, scale)
            }

            // A p2.a_2 maximum caps the width when a.a_2.I(width) is false. Example: width 2000
            // with maximum 1080 becomes 1080. Height follows the same rule below.
            if (maxSize.a is p2.a_2 && !a.a_2.I(width)) {
                width = Math.min((maxSize.a as p2.a_2).a, width)
            }

            val maxHeight = maxSize.b
            if (maxHeight is p2.a_2 && !a.a_2.I(height)) {
                height = Math.min(maxHeight.a, height)
            }

            // Height is masked to 32 bits, so a negative height such as Int.MIN_VALUE cannot
            // sign-extend into the width word. Example: width 100 and height 50 give (100 shl 32)
            // or 50.
            return (height.toLong() and 0xFFFFFFFFL) or (width.toLong() shl 32)
        }

        /**
         * Ordinal 0 takes the larger ratio, so the scaled source covers the target; ordinal 1
         * takes the smaller, so the source fits inside it. Other ordinals throw B6.f_2. Example:
         * 200 by 100 into 100 by 100 gives ratios 0.5 and 1.0, so ordinal 0 yields 1.0 and ordinal
         * 1 yields 0.5. A zero original size gives an infinite or NaN ratio through Double
         * division.
         */
        @JvmStatic
        fun computeScale(originalWidth: Int, originalHeight: Int, targetWidth: Int, targetHeight: Int, scale: p2.f_2): Double {
            val scaleX = targetWidth.toDouble() / originalWidth
            val scaleY = targetHeight.toDouble() / originalHeight
            return when (scale.ordinal) {
                0 -> Math.max(scaleX, scaleY)
                1 -> Math.min(scaleX, scaleY)
                else -> throw B6.f_2()
            }
        }

        /**
         * Opens a socket channel from selector.b, applies options through i6.n_2.a, and switches
         * it to non-blocking before wrapping it in i6.r_2. It then calls l with address.a. Any
         * throwable along the way closes the channel before being rethrown, so a failed connect
         * does not leave the channel open.
         */
        @JvmStatic
        suspend fun connect(selector: h6.e_2, address: i6.m_2, options: u_2): i6.r_2 {
            val channel = selector.b.openSocketChannel()
            try {
                i6.n_2.a(channel, options)
                channel.configureBlocking(false)
                val socket = i6.r_2(channel, selector, options)
                socket.l(address.a)
                return socket
            } catch (e: Throwable) {
                channel.close()
                throw e
            }
        }

        /**
         * Does nothing when fileSystem.e(path) is true. Otherwise the sink from j(path, false) is
         * closed at once, and runtime exceptions from close are rethrown. Exceptions from j itself
         * are not caught.
         */
        @JvmStatic
        fun createFile(fileSystem: I7.p_2, path: A_2) {
            if (!fileSystem.e(path)) {
                val sink: Closeable = fileSystem.j(path, false)
                try {
                    sink.close()
                } catch (e: RuntimeException) {
                    throw e
                } catch (e: Exception) {
                    // Failures while closing are ignored.
                }
            }
        }

        /**
         * Returns the overlay already tagged on the view, so repeated calls share one image.
         * Otherwise it builds an ImageView copy of the view at its current size and places it in
         * sceneRoot's overlay at the view's screen position. It then hides the view and hooks the
         * transition and image change callbacks to the copy.
         */
        @JvmStatic
        fun createOverlayView(view: View, sceneRoot: ViewGroup, transition: H4.k_2, screenLocation: IntArray): View {
            val existing = view.getTag(2131362013) as? View
            if (existing != null) {
                return existing
            }
            val overlayImage = ImageView(view.context)
            overlayImage.scaleType = ImageView.ScaleType.CENTER_CROP
            view.copyDrawableWhenLaidOut(overlayImage)
            // The same mode value 1073741824 is passed for both axes, and the image is then laid
            // out at 0,0 with the view's width and height.
            overlayImage.measure(
                View.MeasureSpec.makeMeasureSpec(view.width, 1073741824),
                View.MeasureSpec.makeMeasureSpec(view.height, 1073741824),
            )
            overlayImage.layout(0, 0, view.width, view.height)
            val rootLocation = IntArray(2)
            sceneRoot.getLocationOnScreen(rootLocation)
            // The offsets convert screen coordinates into sceneRoot coordinates. Example:
            // screenLocation (300, 500) with the root at (0, 80) moves the image by 300 and 420.
            overlayImage.offsetLeftAndRight(screenLocation[0] - rootLocation[0])
            overlayImage.offsetTopAndBottom(screenLocation[1] - rootLocation[1])
            view.setTag(2131362013, overlayImage)
            val overlay = sceneRoot.overlay
            view.visibility = 4
            overlay.add(overlayImage)
            transition.a(G4.o_2(view, overlay, overlayImage, 2))
            view.setImageChangeCallbackRecursive(H4.w_2(overlayImage, view))
            // If the image is not attached, the callback installed just above is removed again at
            // once. Otherwise D1_2 listens for attach state changes on the image.
            if (!overlayImage.isAttachedToWindow) {
                view.setImageChangeCallbackRecursive(null)
            } else {
                overlayImage.addOnAttachStateChangeListener(D1_2(overlayImage, view))
            }
            return overlayImage
        }

        /**
         * Builds a W6.n_2 for jClass with an owner that depends on nesting. Top-level classes get
         * a null owner, static nested classes get the declaring class, and inner classes get an
         * owner built recursively from the trailing arguments.
         */
        @JvmStatic
        fun createParameterizedType(jClass: Class<*>, arguments: List<*>): W6.n_2 {
            val declaringClass = jClass.declaringClass
            if (declaringClass == null) {
                val typeArguments = ArrayList<Any?>(C6.p_2.i0(arguments, 10))
                val iterator = arguments.iterator()
                if (iterator.hasNext()) {
                    iterator.next()
                    throw ClassCastException()
                }
                return W6.n_2(jClass, null, typeArguments)
            }
            if (Modifier.isStatic(jClass.modifiers)) {
                val typeArguments = ArrayList<Any?>(C6.p_2.i0(arguments, 10))
                val iterator = arguments.iterator()
                if (iterator.hasNext()) {
                    iterator.next()
                    throw ClassCastException()
                }
                return W6.n_2(jClass, declaringClass, typeArguments)
            }
            // The first typeParameters.size arguments belong to jClass and the rest go to the
            // enclosing class. Example: arguments [B, A] for Outer<A>.Inner<B> keep [B] for Inner
            // and pass [A] to Outer. subList returns views over arguments, not copies.
            val length = jClass.typeParameters.size
            val ownerType = createParameterizedType(declaringClass, arguments.subList(length, arguments.size))
            val ownArguments = arguments.subList(0, length)
            val typeArguments = ArrayList<Any?>(C6.p_2.i0(ownArguments, 10))
            val iterator = ownArguments.iterator()
            if (iterator.hasNext()) {
                iterator.next()
                throw ClassCastException()
            }
            return W6.n_2(jClass, ownerType, typeArguments)
        }

        /**
         * Deletes the contents of directory depth-first: a child whose g(child).b is true is
         * emptied by recursion before c deletes it. A missing directory returns quietly. Failures
         * do not stop the loop; the first IOException is kept and thrown once every child has been
         * tried. Example: if the second of three children fails, the third is still processed and
         * the second's exception is thrown.
         */
        @JvmStatic
        fun deleteRecursively(fileSystem: I7.p_2, directory: A_2) {
            val children = try {
                fileSystem.f(directory)
            } catch (e: FileNotFoundException) {
                return
            }
            var failure: IOException? = null
            for (child in children as List<A_2>) {
                try {
                    if (fileSystem.g(child).b) {
                        deleteRecursively(fileSystem, child)
                    }
                    fileSystem.c(child)
                } catch (e: IOException) {
                    if (failure == null) {
                        failure = e
                    }
                }
            }
            if (failure != null) {
                throw failure
            }
        }

        @JvmStatic
        fun intEquals(first: Int, second: Int): Boolean {
            return first == second
        }

        /**
         * Produces one output run per byte. Quote, apostrophe and backslash are escaped, seven
         * control codes get letter escapes, and codes 32 to 126 appear as they are. Everything
         * else becomes a backslash followed by three octal digits.
         */
        @JvmStatic
        fun escapeBytes(bytes: androidx.datastore.preferences.protobuf.h_2): String {
            val builder = StringBuilder(bytes.size())
            var index = 0
            while (index < bytes.size()) {
                val code = bytes.a(index).toInt()
                when (code) {
                    34 -> builder.append("\\\"")
                    39 -> builder.append("\\'")
                    92 -> builder.append("\\\\")
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    9 -> builder.append("\\t")
                    10 -> builder.append("\\n")
                    11 -> builder.append("\\v")
                    12 -> builder.append("\\f")
                    13 -> builder.append("\\r")
                    else -> {
                        if (code >= 32 && code <= 126) {
                            builder.append(Char(code))
                        } else {
                            // Three-digit octal escape.
                            builder.append('\\')
                            // ushr with the masks keeps the digits correct for negative codes.
                            // Example: code -1 gives digits 3, 7 and 7, so the output is a
                            // backslash followed by 377.
                            builder.append(Char(((code ushr 6) and 3) + 48))
                            builder.append(Char(((code ushr 3) and 7) + 48))
                            builder.append(Char((code and 7) + 48))
                        }
                    }
                }
                index++
            }
            return builder.toString()
        }

        /**
         * A missing view ends in IllegalStateException naming the id's resource. getResourceName
         * itself throws when the id is not a known resource.
         */
        @JvmStatic
        fun requireViewById(host: N4.H_2, id: Int): View {
            val view: View? = host.findViewById(id)
            if (view == null) {
                throw IllegalStateException("View with id [" + host.resources.getResourceName(id) + "] doesn't exist")
            }
            return view
        }

        /**
         * A slash is prepended when both Y6 checks on the path fail. A "?" is appended when the
         * query is non-empty or g is true, so an empty query with g true ends the result in a bare
         * "?".
         */
        @JvmStatic
        fun E_2.buildPathAndQuery(): String {
            val builder = StringBuilder()
            val encodedPath = this.i.value as String
            val encodedQuery = this.j.value as String
            if (!Y6.k_2.z1(encodedPath) && !Y6.r_2.m1(encodedPath, "/", false)) {
                builder.append('/')
            }
            builder.append(encodedPath)
            if (encodedQuery.length > 0 || this.g) {
                builder.append("?")
            }
            builder.append(encodedQuery)
            return builder.toString()
        }

        /**
         * Joins b and a() with a colon. Example: b "host" and a() 8080 give host:8080.
         */
        @JvmStatic
        fun E_2.hostWithPort(): String {
            return this.b + ":" + this.a()
        }

        /**
         * Resolves the Class for kType.b through k2.g_2.r. With no type arguments, or for an array
         * of primitives, the class itself is returned. A non-array class with arguments is wrapped
         * by createParameterizedType.
         */
        @JvmStatic
        fun computeJavaType(kType: kotlin.jvm.internal.B_2): Type {
            val jClass = k2.g_2.r(kType.b)
            var type: Type = jClass
            val arguments = kType.c
            if (!arguments.isEmpty()) {
                if (jClass.isArray) {
                    if (!jClass.componentType.isPrimitive) {
                        if (C6.n_2.R0(arguments) == null) {
                            throw IllegalArgumentException("kotlin.Array must have exactly one type argument: $kType")
                        }
                        throw ClassCastException()
                    }
                } else {
                    type = createParameterizedType(jClass, arguments)
                }
            }
            return type
        }

        /**
         * Returns the text from G_2.e to G_2.d of the range. This is the end used by
         * textBeforeSelection and the start used by textAfterSelection, so the three slices meet
         * without a gap.
         */
        @JvmStatic
        fun textInSelection(value: w_2): I0.f_2 {
            val charSequence = value.a
            val range = value.b
            return charSequence.subSequence(G_2.e(range), G_2.d(range))
        }
    }
}
