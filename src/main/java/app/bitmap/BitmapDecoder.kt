/*
 * Runs one of thirteen tasks chosen by an integer kind, with the payload cast to whatever type
 * that kind expects, plus a final return for every other kind. Most branches delegate to other
 * code, launch background work or return a value directly. Kind 7 picks a memory fraction from the
 * device's low-RAM flag. Kind 8 decodes an image stream in two BitmapFactory passes: a bounds-only
 * read, then orientation parsing, config choice and sample-size and density scaling. After that it
 * does the full decode and redraws the bitmap through a matrix when it must be flipped or rotated.
 */
package app.bitmap

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import app.scope.ScopeOwner
import app.scope.ScopeOwnerTask
import com.google.android.gms.internal.measurement.w1_2
import kotlin.jvm.internal.l_2
import app.account.handlers.SearchViewModel
import ui.screens.LoadItemsCoroutine

/**
 * The kind selects the branch in invoke and the payload is cast only inside that branch, so a
 * mismatched pair fails with ClassCastException when invoked, not when constructed.
 */
class BitmapDecoder(val kind: Int, val payload: Any?) : () -> Any? {

    public override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return R3.e_2.p((payload as s9.e_2).invoke() as String, false)
            }
            1 -> {
                val viewModel = payload as ScopeOwner

                // The task is built from the same owner it is launched on, and Unit is returned
                // rather than any job handle.
                viewModel.launchOnIo(block = ScopeOwnerTask(viewModel, null))
                return Unit
            }
            2 -> {
                return l_2.j(payload as Array<Any?>)
            }
            3 -> {
                val holder = payload as SearchViewModel
                holder.launchOnIo { LoadItemsCoroutine(holder) }
                return Unit
            }
            4 -> {
                (payload as () -> Any?).invoke()
                return Unit
            }
            5 -> {
                return payload
            }
            6 -> {
                return D7.l_2.G(payload as B6.k_2<*, *, *>)
            }
            7 -> {
                val holder = Q.g_2(29, false)
                val context = (payload as D5.i).c as Context
                // Low-RAM devices get a smaller share of memory.
                var percent: Double = 0.2
                try {
                    // The !! throws if the service is null; the catch absorbs that and any other
                    // exception, leaving the fraction at 0.2.
                    val am = context.getSystemService(ActivityManager::class.java)!!
                    if (am.isLowRamDevice) {
                        percent = 0.15
                    }
                } catch (ignored: Exception) {
                }
                // The chosen fraction, 0.2 or 0.15, is handed to holder together with the context
                // before the result is read from holder.
                holder.u(percent, context)
                return holder.l()
            }
            8 -> {
                val decodeOptions = BitmapFactory.Options()
                val decodeJob = payload as d2.e_2

                val streamSource = d2.b_2(decodeJob.a.O())


                val source = h.a_2.m(streamSource)

                // First pass reads only the bounds and the MIME type.
              decodeOptions.inJustDecodeBounds = true

                // With inJustDecodeBounds set, decodeStream fills outWidth, outHeight, outMimeType
                // and outConfig but returns no pixels.
                BitmapFactory.decodeStream(I7.h_2(h.a_2.m(I7.B_2(source)), 1), null, decodeOptions)

                // A throwable held in streamSource.h is rethrown here, before the options filled
                // by this read are used.
                if (streamSource.h != null) {
                    throw streamSource.h!!
                }
                // This must be cleared before the second decodeStream call, or that call would
                // again return no pixels.
                decodeOptions.inJustDecodeBounds = false

                val format = decodeOptions.outMimeType
                // When decodeJob.d.a is 0, orientation is read only for JPEG, WebP, HEIC and HEIF;
                // any other value reads it for every format, even when the MIME type is null.
                val shouldReadExifData = when (decodeJob.d.a) {
                    0 -> format != null && (
                            format == "image/jpeg" ||
                                    format == "image/webp" ||
                                    format == "image/heic" ||
                                    format == "image/heif"
                            )

                    else -> true
                }
                val exifData = if (shouldReadExifData) {
                    val exif = B1.g_2(d2.m_2(I7.h_2(h.a_2.m(I7.B_2(source)), 1)))
                    // Mirrored orientations: 2, 4, 5 and 7.
                    val flipTag = exif.c("Orientation")
                    val flipOrientation = if (flipTag != null) {
                        try {
                            // A missing or unparsable tag falls back to 1, which maps to no flip
                            // and no rotation below.
                            flipTag.e(exif.f)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } else {
                        1
                    }
                    val isFlipped = flipOrientation == 2 || flipOrientation == 7 ||
                            flipOrientation == 4 || flipOrientation == 5
                    val rotationTag = exif.c("Orientation")
                    val orientation = if (rotationTag != null) {
                        try {
                            rotationTag.e(exif.f)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } else {
                        1
                    }
                    // For example, 6 gives 90 and no flip, 7 gives 90 with a flip, and 1 or any
                    // unknown value gives 0.
                    val rotationDegrees = when (orientation) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    // Below, field a is read as the flip flag and field b as the rotation in
                    // degrees.
                    d2.l_2(isFlipped, rotationDegrees)
                } else {
                    d2.l_2.c
                }

                if (streamSource.h != null) {
                    throw streamSource.h!!
                }

                decodeOptions.inMutable = false
                // The color space is set only when that option is non-null; otherwise the decoder
                // default is kept.
                if (a2.n_2.e(decodeJob.b, o2.i.d) != null) {
                    decodeOptions.inPreferredColorSpace =
                        a2.n_2.e(decodeJob.b, o2.i.d) as ColorSpace
                }
                decodeOptions.inPremultiplied = a2.n_2.e(decodeJob.b, o2.i.e) as Boolean

                // Any flip or rotation forces ARGB_8888 when no config or HARDWARE was requested,
                // so the redraw below, which passes the bitmap's config to createBitmap and draws
                // with a Canvas, never receives HARDWARE.
                val requestedConfig = a2.n_2.e(decodeJob.b, o2.i.c) as Bitmap.Config?
                var config = if (
                    (exifData.a || exifData.b > 0) &&
                    (requestedConfig == null || requestedConfig == Bitmap.Config.HARDWARE)
                ) {
                    Bitmap.Config.ARGB_8888
                } else {
                    requestedConfig
                }
                // When this option is true, ARGB_8888 JPEGs are lowered to RGB_565, since JPEG
                // data carries no alpha.
                if (a2.n_2.e(decodeJob.b, o2.i.i) as Boolean) {
                    if (config == Bitmap.Config.ARGB_8888 &&
                        decodeOptions.outMimeType == "image/jpeg"
                    ) {
                        config = Bitmap.Config.RGB_565
                    }
                }

                // A source that reports RGBA_F16 keeps that depth unless HARDWARE was chosen.
                decodeOptions.inPreferredConfig =
                    if (decodeOptions.outConfig == Bitmap.Config.RGBA_F16 &&
                        config != Bitmap.Config.HARDWARE
                    ) {
                        Bitmap.Config.RGBA_F16
                    } else {
                        config
                    }


                // Bounds that are unknown or invalid skip sizing: the image is decoded at full
                // size and unscaled.
                if (decodeOptions.outWidth <= 0 || decodeOptions.outHeight <= 0) {
                    decodeOptions.inSampleSize = 1
                    decodeOptions.inScaled = false
                } else {
                    // Width and height as seen after the EXIF rotation.
                    val imageWidth = if (exifData.b == 90 || exifData.b == 270) {
                        decodeOptions.outHeight
                    } else {
                        decodeOptions.outWidth
                    }
                    val imageHeight = if (exifData.b == 90 || exifData.b == 270) {
                        decodeOptions.outWidth
                    } else {
                        decodeOptions.outHeight
                    }

                    val maxSize = a2.n_2.e(decodeJob.b, o2.h_2.a) as p2.g_2
                    // Width and height of the target size, packed into one long.
                    val dstSize = W6.p_2.m(
                        imageWidth,
                        imageHeight,
                        decodeJob.b.b,
                        decodeJob.b.c,
                        maxSize
                    )
                    // The high 32 bits hold the width and the low 32 bits the height.
                    val dstWidth = (dstSize shr 32).toInt()
                    val dstHeight = (dstSize and 4294967295L).toInt()
                    // highestOneBit rounds the integer ratio down to a power of two: 4000/1000
                    // gives 4 and 3000/1000 gives 2; an image smaller than the target gives 0,
                    // which is raised to 1 below.
                    val widthSample = Integer.highestOneBit(imageWidth / dstWidth)
                    val heightSample = Integer.highestOneBit(imageHeight / dstHeight)
                    // Ordinal 0 takes the smaller subsample, ordinal 1 the larger; any further
                    // ordinal throws.
                    val idealSampleSize = when (decodeJob.b.c.ordinal) {
                        0 -> widthSample.coerceAtMost(heightSample)
                        1 -> widthSample.coerceAtLeast(heightSample)

                        else -> throw NoWhenBranchMatchedException()
                    }

                    decodeOptions.inSampleSize = idealSampleSize.coerceAtLeast(1)
                    val sampleSize = decodeOptions.inSampleSize.toDouble()
                    // Example: a 4000x3000 image, a 1000x1000 target and ordinal 0 give sample 2
                    // and scales 0.5 and 0.667; the larger, 0.667, is kept, so a 2000x1500 decode
                    // becomes about 1333x1000.
                    val widthScale = dstWidth / (imageWidth / sampleSize)
                    val heightScale = dstHeight / (imageHeight / sampleSize)
                    var scale: Double = when (decodeJob.b.c.ordinal) {
                        0 -> widthScale.coerceAtLeast(heightScale)
                        1 -> widthScale.coerceAtMost(heightScale)

                        else -> throw NoWhenBranchMatchedException()
                    }

                    // INEXACT requests never enlarge: any scale above 1 is clamped to 1.
                    if (decodeJob.b.d == p2.d_2.INEXACT && scale > 1.0) {
                        scale = 1.0
                    }
                    val inScaled = scale != 1.0
                    decodeOptions.inScaled = inScaled

                    // The remaining scale is applied through the density ratio.
                    if (inScaled) {
                        if (scale > 1) {
                            // BitmapFactory scales by inTargetDensity/inDensity, so fixing one
                            // side at Int.MAX_VALUE and deriving the other, converted to Int by
                            // R6.a_2.s0, keeps the ratio as precise as an Int allows.
                            decodeOptions.inDensity = R6.a_2.s0(Int.MAX_VALUE / scale)
                            decodeOptions.inTargetDensity = Int.MAX_VALUE
                        } else {
                            decodeOptions.inDensity = Int.MAX_VALUE
                            decodeOptions.inTargetDensity = R6.a_2.s0(Int.MAX_VALUE * scale)
                        }
                    }
                }

                // use closes the source once this second decode returns or throws.
                var srcBitmap = source.use {
                    BitmapFactory.decodeStream(I7.h_2(it, 1), null, decodeOptions)
                }
                if (streamSource.h != null) {
                    throw streamSource.h!!
                }
                // A null bitmap with no stored stream error means the data could not be decoded as
                // an image.
                checkNotNull(srcBitmap) {
                    "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
                }
                // Giving the bitmap the display density lets the BitmapDrawable below report its
                // pixel size without further density rescaling.
                srcBitmap.density =
                    decodeJob.b.a.resources.displayMetrics.densityDpi
                // Apply the EXIF flip and rotation to the decoded bitmap.
                if (exifData.a || exifData.b > 0) {
                    val matrix = Matrix()
                    // Both transforms pivot on the centre, and because postScale precedes
                    // postRotate, the flip is applied before the rotation.
                    val pivotX = srcBitmap.width / 2.0f
                    val pivotY = srcBitmap.height / 2.0f
                    if (exifData.a) {
                        matrix.postScale(-1.0f, 1.0f, pivotX, pivotY)
                    }
                    if (exifData.b > 0) {
                        matrix.postRotate(exifData.b.toFloat(), pivotX, pivotY)
                    }
                    val rect = RectF(
                        0.0f,
                        0.0f,
                        srcBitmap.width.toFloat(),
                        srcBitmap.height.toFloat()
                    )
                    // mapRect yields the transformed bounds; for a 90-degree turn of 200x100 they
                    // become (50,-50,150,150), and translating by (-50,50) moves them back to the
                    // origin.
                    matrix.mapRect(rect)
                    if (rect.left != 0.0f || rect.top != 0.0f) {
                        matrix.postTranslate(-rect.left, -rect.top)
                    }

                    // Rotations of 90 and 270 swap width and height; the config falls back to
                    // ARGB_8888 when the source reports none.
                    val dstBitmap: Bitmap = if (exifData.b == 90 || exifData.b == 270) {
                        Bitmap.createBitmap(
                            srcBitmap.height,
                            srcBitmap.width,
                            srcBitmap.config ?: Bitmap.Config.ARGB_8888
                        )
                    } else {
                        Bitmap.createBitmap(
                            srcBitmap.width,
                            srcBitmap.height,
                            srcBitmap.config ?: Bitmap.Config.ARGB_8888
                        )
                    }
                    Canvas(dstBitmap).drawBitmap(srcBitmap, matrix, d2.o_2.a)

                    // Only the redrawn bitmap is kept; the source is recycled once it has been
                    // drawn.
                    srcBitmap.recycle()
                    srcBitmap = dstBitmap
                }
                val result = a2.n_2.c(
                    BitmapDrawable(
                        decodeJob.b.a.resources,
                        srcBitmap
                    )
                )
                // The result counts as sampled when it was subsampled or density-scaled, including
                // any enlargement.
                val isSampled = decodeOptions.inSampleSize > 1 || decodeOptions.inScaled
                return d2.i(result, isSampled)
            }
            9 -> {
                return ((payload as a2.u_2).a_5.d.value) as e2.j_2
            }
            10 -> {
                // The payload is cast to n7.d_2 twice: once as the argument to C6.a_2 with 7, and
                // once for its field a.
                return p7.b_2(
                    w1_2.s(
                        "kotlinx.serialization.Polymorphic",
                        p7.c_2.e,
                        arrayOf<p7.g_2>(),
                        C6.a_2(
                            7,
                            payload as n7.d_2
                        )
                    ),
                    (payload as n7.d_2).a
                )
            }
            11 -> {
                // Only the first element is read; an empty list throws IndexOutOfBoundsException.
                return ((payload as ArrayList<*>).get(0) as W6.k_2).d()
            }
            12 -> {
                return r7.a0_2.f(
                    payload as p7.h_2,
                    (payload as p7.h_2).j
                )
            }
        }
        // Every kind outside 0 to 12 reaches this return, which passes the name kotlin.Unit and
        // casts the payload to r7.Y_2.
        return w1_2.s(
            "kotlin.Unit", p7.j_2.h, arrayOf<p7.g_2>(), C6.a_2(
                9,
                payload as r7.Y_2
            )
        )
    }
}
