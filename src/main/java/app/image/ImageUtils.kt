/*
 * Groups unrelated static helpers in the companion of an abstract class. The Compose placeholders
 * all draw with the animated gradient from shimmerBrush. ShimmerText, ShimmerCell and
 * ShimmerList's items are built on ShimmerBox, ShimmerLoadingList presets ShimmerList, and
 * ShimmerStatsGrid lays out ShimmerStat entries. For HTTP/1.1, writeHeaders is meant to run before
 * writeBody on the same channel, and both decide chunked framing with the same expression so the
 * headers match the body bytes. The only shared mutable state is the pair of cache fields behind
 * isInstantApp; the rest are stateless conversions, Coil, Firebase, lifecycle and DataStore glue.
 */
package app.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.text.TextDiff
import app.ui.ShimmerDivider
import app.ui.ShimmerPainter
import app.ui.drawScrollIndicator
import app.ui.text.localizedText
import app.ui.style.Dimens
import coil3.EventListener
import coil3.asDrawable
import coil3.asImage
import coil3.intercept.EngineInterceptor.ExecuteResult
import coil3.request.ImageRequest
import coil3.request.Options
import coil3.request.allowConversionToBitmap
import coil3.request.bitmapConfig
import coil3.request.transformations
import coil3.size.Precision
import coil3.util.DrawableUtils
import coil3.util.VALID_TRANSFORMATION_CONFIGS
import com.google.firebase.components.Component
import com.google.firebase.components.Dependency
import com.google.firebase.platforminfo.LibraryVersion
import com.google.firebase.platforminfo.LibraryVersionComponent
import io.ktor.client.engine.mergeHeaders
import io.ktor.client.request.HttpRequestData
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpProtocolVersion
import io.ktor.http.Parameters
import io.ktor.http.ParametersBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.cio.RequestResponseBuilder
import io.ktor.http.cio.encodeChunked
import io.ktor.http.content.OutgoingContent
import io.ktor.http.encodeURLParameter
import io.ktor.http.encodeURLParameterValue
import io.ktor.http.encodedPath
import io.ktor.http.fullPath
import io.ktor.http.hostWithPort
import io.ktor.http.takeFrom
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.bits.copyTo
import io.ktor.utils.io.close
import io.ktor.utils.io.copyTo
import io.ktor.utils.io.core.Buffer
import io.ktor.utils.io.writer
import io.ktor.utils.io.writeFully
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import ru.forblitz.statistics.R
import java.io.EOFException
import java.io.Serializable
import java.nio.ByteBuffer
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.properties.ReadOnlyProperty

/**
 * Shared helpers for image loading, shimmer placeholders, networking and platform checks.
 */
abstract class ImageUtils {

    abstract fun resolve(key: String, values: List<*>): List<*>

    companion object {

        /** Application context for which [cachedInstantApp] was computed. */
        @JvmField
        var cachedContext: Context? = null

        // Null means no answer has been computed yet; it is valid only together with
        // cachedContext, and isInstantApp rewrites both as a pair.
        @JvmField
        var cachedInstantApp: Boolean? = null

        /**
         * Wraps [basePainter] so it is drawn together with the animated shimmer brush.
         */
        @Composable
        @JvmStatic
        fun rememberShimmerPainter(basePainter: Painter): ShimmerPainter {
            // The brush comes from shimmerBrush, so the painter follows its endless animation as
            // long as the caller stays composed.
            val brush = shimmerBrush()
            return ShimmerPainter(basePainter, brush)
        }

        /**
         * Applies the request's transformations to the decoded image, converting it to a
         * bitmap first when required.
         */
        @JvmStatic
        suspend fun transform(
            result: ExecuteResult,
            request: ImageRequest,
            options: Options,
            eventListener: EventListener,
        ): ExecuteResult {
            // With no transformations the decoded result passes through untouched, and no bitmap
            // is ever produced.
            val transformations = request.transformations
            if (transformations.isEmpty()) {
                return result
            }
            val drawable = result.image.asDrawable(request.context.resources)
            val isBitmapDrawable = drawable is BitmapDrawable
            // A non-bitmap drawable can only be transformed after rasterizing it, so when the
            // request forbids conversion the result is returned as is, without applying any
            // transformation.
            if (!isBitmapDrawable && !request.allowConversionToBitmap) {
                return result
            }
            var bitmap: Bitmap? = null
            if (drawable is BitmapDrawable) {
                val source = drawable.bitmap
                // A bitmap with no reported config is treated as ARGB_8888 only for this check;
                // the source bitmap itself is not changed.
                val config = source.config ?: Bitmap.Config.ARGB_8888
                // The decoded bitmap is reused directly only when its config is one the
                // transformations accept; otherwise bitmap stays null and the drawable is redrawn
                // below.
                if (config in VALID_TRANSFORMATION_CONFIGS) {
                    bitmap = source
                }
            }
            if (bitmap == null) {
                val config = options.bitmapConfig
                // INEXACT precision lets the conversion return a bitmap whose size differs from
                // options.size instead of forcing exact dimensions.
                val allowInexactSize = options.precision == Precision.INEXACT
                bitmap = DrawableUtils.convertToBitmap(drawable, config, options.size, options.scale, allowInexactSize)
            }
            eventListener.transformStart(request, bitmap)
            val count = transformations.size
            var index = 0
            while (index < count) {
                // Each transformation receives the previous one's output, so the list order is the
                // order of application; the first gets the bitmap chosen above, which is non-null
                // by then.
                bitmap = transformations[index].transform(bitmap!!, options.size)
                // Checking for cancellation after every step stops a long chain soon after the
                // load is cancelled instead of finishing all transformations.
                currentCoroutineContext().ensureActive()
                index++
            }
            eventListener.transformEnd(request, bitmap!!)
            val resources = request.context.resources
            val image = BitmapDrawable(resources, bitmap).asImage()
            // Only the image is replaced; the sampled flag, data source and disk cache key are
            // carried over from the original result.
            return ExecuteResult(image, result.isSampled, result.dataSource, result.diskCacheKey)
        }

        @JvmStatic
        fun scrollIndicator(modifier: Modifier, state: ScrollState): Modifier {
            // composed defers building the indicator until the modifier is attached, so
            // drawScrollIndicator can read composition locals per element.
            return modifier.composed { drawScrollIndicator(state) }
        }

        /**
         * Writes the request body to [output], chunk-encoding it when no fixed length is known.
         */
        @JvmStatic
        suspend fun writeBody(
            request: HttpRequestData,
            output: ByteWriteChannel,
            callContext: CoroutineContext,
            closeChannel: Boolean,
        ) {
            val body = request.body
            // An empty body writes nothing; the channel is still closed when the caller asked for
            // it, so the reader sees end of stream.
            if (body is OutgoingContent.NoContent) {
                if (closeChannel) {
                    output.close()
                }
                return
            }
            val headers = request.headers
            val contentLength = headers[HttpHeaders.ContentLength] ?: body.contentLength?.toString()
            val contentEncoding = headers[HttpHeaders.TransferEncoding]
            val responseEncoding = body.headers[HttpHeaders.TransferEncoding]
            // Chunked framing is chosen when no length is known from the headers or the body, or
            // when either header set names chunked. writeHeaders repeats this exact test, so
            // changing one without the other makes the headers disagree with the body bytes.
            val chunked = contentLength == null || responseEncoding == "chunked" || contentEncoding == "chunked"
            // When chunked, body bytes go into the encoder's channel and the encoder writes the
            // framed chunks to output; otherwise they are written to output directly.
            val chunkedJob = if (chunked) encodeChunked(output, callContext) else null
            val channel = chunkedJob?.channel ?: output
            val scope = CoroutineScope(callContext + CoroutineName("Request body writer"))
            // The body is written in a launched coroutine, so this function returns before the
            // body is sent; failures surface through callContext's job, not to the caller.
            scope.launch {
                try {
                    when (val content = request.body) {
                        is OutgoingContent.ByteArrayContent -> channel.writeFully(content.bytes())
                        is OutgoingContent.ReadChannelContent -> content.readFrom().copyTo(channel)
                        is OutgoingContent.WriteChannelContent -> content.writeTo(channel)
                        else -> Unit
                    }
                } catch (cause: Throwable) {
                    // Closing with the cause tells the reading side why the body ended before
                    // rethrowing.
                    channel.close(cause)
                    throw cause
                } finally {
                    channel.flush()
                    // Closing the encoder's input ends the chunked stream, and join waits for the
                    // encoder to finish writing before output may be closed beneath it.
                    chunkedJob?.channel?.close()
                    chunkedJob?.join()
                    if (closeChannel) {
                        output.close()
                    }
                }
            }
        }

        /**
         * Writes the HTTP/1.1 request line and headers to [output].
         */
        @JvmStatic
        suspend fun writeHeaders(
            request: HttpRequestData,
            output: ByteWriteChannel,
            overProxy: Boolean,
            closeChannel: Boolean,
        ) {
            val builder = RequestResponseBuilder()
            val method = request.method
            val url = request.url
            val headers = request.headers
            val body = request.body
            // Content-Length in the request headers wins over the body's own length; the value is
            // kept as a string so it can be written unchanged.
            val contentLength = headers[HttpHeaders.ContentLength] ?: body.contentLength?.toString()
            val contentEncoding = headers[HttpHeaders.TransferEncoding]
            val responseEncoding = body.headers[HttpHeaders.TransferEncoding]
            val chunked = contentLength == null || responseEncoding == "chunked" || contentEncoding == "chunked"
            val expected = headers[HttpHeaders.Expect]
            try {
                // An empty path would leave the request line without a target, so the URL is
                // rebuilt with "/" as its path.
                val normalizedUrl = if (url.pathSegments.isEmpty()) {
                    URLBuilder().takeFrom(url).apply { encodedPath = "/" }.build()
                } else {
                    url
                }
                // Through a proxy the request line carries the absolute URL; otherwise it carries
                // only the path and query.
                val urlString = if (overProxy) normalizedUrl.toString() else normalizedUrl.fullPath
                builder.requestLine(method, urlString, HttpProtocolVersion.HTTP_1_1.toString())
                if (!headers.contains(HttpHeaders.Host)) {
                    // The port is left out of Host when it equals the protocol's default, e.g.
                    // https on 443 gives "example.com" while port 8443 gives "example.com:8443".
                    val host = if (url.protocol.defaultPort == url.port) url.host else url.hostWithPort
                    builder.headerLine(HttpHeaders.Host, host)
                }
                // Content-Length is written only if known, and then for any method other than GET
                // or HEAD, or for any request that has a body.
                if (contentLength != null &&
                    (method != HttpMethod.Get && method != HttpMethod.Head || body !is OutgoingContent.NoContent)
                ) {
                    builder.headerLine(HttpHeaders.ContentLength, contentLength)
                }
                mergeHeaders(headers, body) { key, value ->
                    if (key == HttpHeaders.ContentLength || key == HttpHeaders.Expect) return@mergeHeaders
                    builder.headerLine(key, value)
                }
                // The chunked header is added only when neither header set already names a
                // transfer encoding and a body exists; an explicit header is passed through by
                // mergeHeaders instead.
                if (chunked && contentEncoding == null && responseEncoding == null && body !is OutgoingContent.NoContent) {
                    builder.headerLine(HttpHeaders.TransferEncoding, "chunked")
                }
                // Expect is sent only with a body, since there is nothing to wait for otherwise.
                if (expected != null && body !is OutgoingContent.NoContent) {
                    builder.headerLine(HttpHeaders.Expect, expected)
                }
                // The blank line ends the header block; the packet is flushed so the headers leave
                // before writeBody starts on the same channel.
                builder.emptyLine()
                output.writePacket(builder.build())
                output.flush()
            } catch (cause: Throwable) {
                // On failure the channel is closed only if the caller handed over ownership, and
                // the error is always rethrown.
                if (closeChannel) {
                    output.close()
                }
                throw cause
            } finally {
                // The builder is released on both success and failure.
                builder.release()
            }
        }

        /**
         * Maps a zero-based ordinal to its 1-based value; unknown ordinals map to 1.
         */
        @JvmStatic
        fun valueForOrdinal(ordinal: Int): Int {
            // The ordinal-to-value rule is a lookup in this table: ordinal 0 gives 1 and 2 gives
            // 3, while 5 or -1 match nothing and fall through to 1.
            val values = intArrayOf(1, 2, 3)
            for (index in 0 until 3) {
                val value = values[index]
                if (value - 1 == ordinal) {
                    return value
                }
            }
            return 1
        }

        @JvmStatic
        fun requirePositivePx(px: Int) {
            // Zero is rejected as well as negatives.
            if (px <= 0) {
                throw IllegalArgumentException("px must be > 0.")
            }
        }

        /** Two rows of three shimmering statistic placeholders. */
        @Composable
        @JvmStatic
        fun ShimmerStatsGrid(modifier: Modifier) {
            // Two equal-weight columns each stack three labelled placeholders, so the grid is
            // always three rows of two.
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.spacedBy(Dimens.large),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(
                    modifier = Modifier.weight(0.5f, true),
                    verticalArrangement = Arrangement.spacedBy(Dimens.medium),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    ShimmerStat(label = stringResource(R.string.stat_average_damage))
                    ShimmerStat(label = stringResource(R.string.stat_win_rate))
                    ShimmerStat(label = stringResource(R.string.stat_hit_ratio))
                }
                Column(
                    modifier = Modifier.weight(0.5f, true),
                    verticalArrangement = Arrangement.spacedBy(Dimens.medium),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    ShimmerStat(label = stringResource(R.string.stat_survival_rate))
                    ShimmerStat(label = stringResource(R.string.stat_damage_ratio))
                    ShimmerStat(label = stringResource(R.string.stat_battles))
                }
            }
        }

        /**
         * Box with shimmer: when [filled] the whole box gets the shimmer background, otherwise a
         * shimmer bar is drawn below the content.
         */
        @Composable
        @JvmStatic
        fun ShimmerBox(
            modifier: Modifier = Modifier,
            filled: Boolean = false,
            shape: RoundedCornerShape = RoundedCornerShape(100),
            content: @Composable BoxScope.() -> Unit = {},
        ) {
            // Each ShimmerBox gets its own brush, and with it its own infinite transition.
            val brush = shimmerBrush()
            if (filled) {
                // In filled mode the caller's modifier sizes the box and the brush paints its
                // whole background in the given shape; the default percent-based shape makes it a
                // pill.
                Box(
                    modifier = modifier.background(brush, shape),
                    contentAlignment = Alignment.TopCenter,
                ) {
                    content()
                }
            } else {
                // Unfilled, the box takes the full width and draws the content first, then a
                // full-width bar of Dimens.medium height painted over it. The content's size sets
                // the box height, so ShimmerText passes an empty Text to reserve one line.
                Box(
                    modifier = modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopCenter,
                ) {
                    content()
                    Box(
                        Modifier.fillMaxWidth()
                            .height(Dimens.medium)
                            .background(brush, shape)
                            .align(Alignment.CenterEnd)
                    )
                }
            }
        }

        @Composable
        @JvmStatic
        fun ShimmerList(
            modifier: Modifier,
            itemModifier: Modifier,
            verticalArrangement: Arrangement.Vertical,
            horizontalAlignment: Alignment.Horizontal = Alignment.Start,
            contentPadding: PaddingValues,
            itemCount: Int,
            itemContent: (@Composable () -> Unit)?,
        ) {
            // The item lambda is remembered on the three inputs that affect it, so LazyColumn gets
            // a new content block only when the count, item modifier or item content changes.
            val content: LazyListScope.() -> Unit = remember(itemContent, itemCount, itemModifier) {
                {
                    items(itemCount) {
                        // Every item is a filled shimmer box sized by itemModifier; with null
                        // itemContent the boxes are empty.
                        ShimmerBox(itemModifier, filled = true) {
                            itemContent?.invoke()
                        }
                    }
                }
            }
            LazyColumn(
                modifier = modifier,
                contentPadding = contentPadding,
                verticalArrangement = verticalArrangement,
                horizontalAlignment = horizontalAlignment,
                content = content,
            )
        }

        /** Shimmer cell whose corners are large on the first/last edge of a group. */
        @Composable
        @JvmStatic
        fun ShimmerCell(modifier: Modifier, isFirst: Boolean, isLast: Boolean) {
            // Corner order is top-start, top-end, bottom-end, bottom-start. A lone cell is large
            // all round, a middle cell small all round, a first cell large only on top, and a last
            // cell large only at the bottom.
            val shape = if (!isFirst && !isLast) {
                RoundedCornerShape(Dimens.small, Dimens.small, Dimens.small, Dimens.small)
            } else if (isFirst && isLast) {
                RoundedCornerShape(Dimens.large, Dimens.large, Dimens.large, Dimens.large)
            } else if (isFirst) {
                RoundedCornerShape(Dimens.large, Dimens.large, Dimens.small, Dimens.small)
            } else {
                RoundedCornerShape(Dimens.small, Dimens.small, Dimens.large, Dimens.large)
            }
            // The cell has no content; only the shape and the modifier's size are visible.
            ShimmerBox(modifier, filled = true, shape = shape)
        }

        @Composable
        @JvmStatic
        fun ShimmerLoadingList(
            modifier: Modifier = Modifier,
            itemCount: Int = 10,
            itemContent: (@Composable () -> Unit)? = null,
        ) {
            // Fixed presets for a plain loading list: full-width rows of Dimens.rowHeight, small
            // spacing, uniform padding, ten rows unless told otherwise.
            ShimmerList(
                modifier = modifier,
                itemModifier = Modifier.fillMaxWidth().height(Dimens.rowHeight),
                verticalArrangement = Arrangement.spacedBy(Dimens.small),
                contentPadding = PaddingValues(Dimens.padding),
                itemCount = itemCount,
                itemContent = itemContent,
            )
        }

        /** A label above a shimmering value placeholder. */
        @Composable
        @JvmStatic
        fun ShimmerStat(modifier: Modifier = Modifier, label: String) {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.spacedBy(Dimens.small),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The label is real, localized text shown above a value placeholder; one line,
                // centered.
                Text(
                    text = localizedText(label),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = Dimens.labelTextSize,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                )
                // The value placeholder uses the value text size so its height matches the figure
                // it stands in for.
                ShimmerText(
                    fontSize = Dimens.valueTextSize.sp,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                )
                // The divider under each value separates entries when ShimmerStatsGrid stacks them
                // in a column.
                ShimmerDivider()
            }
        }

        /** Text-sized shimmer placeholder. */
        @Composable
        @JvmStatic
        fun ShimmerText(
            modifier: Modifier = Modifier,
            fontSize: TextUnit = TextUnit.Unspecified,
            fontWeight: FontWeight? = null,
            letterSpacing: TextUnit = TextUnit.Unspecified,
            textAlign: TextAlign? = null,
            lineHeight: TextUnit = TextUnit.Unspecified,
            overflow: TextOverflow = TextOverflow.Clip,
            softWrap: Boolean = true,
            maxLines: Int = Int.MAX_VALUE,
            minLines: Int = 1,
            style: TextStyle = LocalTextStyle.current,
        ) {
            // The Text is empty but still measures one line at the given size and style, which
            // gives the shimmer bar's box a text-like height. The caller's modifier goes to the
            // Text, not to the box.
            ShimmerBox(filled = false) {
                Text(
                    text = "",
                    modifier = modifier,
                    fontSize = fontSize,
                    fontWeight = fontWeight,
                    letterSpacing = letterSpacing,
                    textAlign = textAlign,
                    lineHeight = lineHeight,
                    overflow = overflow,
                    softWrap = softWrap,
                    maxLines = maxLines,
                    minLines = minLines,
                    style = style,
                )
            }
        }

        /** Packs two floats into one long, [first] in the high 32 bits. */
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            // The first float's raw IEEE bits fill the high half; e.g. 1f and 2f give
            // 0x3F800000_40000000.
            val high = first.toRawBits().toLong()
            // The mask is needed because toLong sign-extends: a second value such as -1f has its
            // top bit set and would otherwise fill the high 32 bits with ones.
            return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        /** Suspends until [lifecycle] is at least STARTED. */
        @JvmStatic
        suspend fun awaitStarted(lifecycle: Lifecycle) {
            // The fast path returns at once when the lifecycle is already started, without
            // registering an observer.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                return
            }
            // The observer is kept outside the suspending block so the finally clause can remove
            // it on both resumption and cancellation.
            var observer: LifecycleObserver? = null
            try {
                suspendCancellableCoroutine<Unit> { continuation ->
                    val startObserver = object : DefaultLifecycleObserver {
                        override fun onStart(owner: LifecycleOwner) {
                            continuation.resume(Unit)
                        }
                    }
                    observer = startObserver
                    // addObserver replays the events up to the current state, so a lifecycle that
                    // became STARTED after the check above still triggers onStart and resumes.
                    lifecycle.addObserver(startObserver)
                }
            } finally {
                // Removal runs whether the wait ended normally or by cancellation, so the
                // lifecycle holds no reference to the continuation afterwards.
                observer?.let { lifecycle.removeObserver(it) }
            }
        }

        /**
         * Finds the changed range between two strings after trimming their common prefix and suffix.
         */
        @JvmStatic
        fun diff(left: String, right: String): TextDiff {
            // The scan below assumes right is at least as long as left, so a longer left is
            // handled by the recursive call with the arguments swapped, which keeps delta from
            // being negative.
            if (left.length > right.length) {
                val swapped = diff(right, left)
                return TextDiff(swapped.start, swapped.removedLength, swapped.insertedLength)
            }
            var end = right.length - 1
            // Delta aligns the two suffix scans: right index end is compared with left index end -
            // delta.
            val delta = right.length - left.length
            var start = 0
            // Prefix scan: start stops at the first mismatch, at the end of left, or at end,
            // whichever comes first.
            while (start < end && start < left.length && left[start] == right[start]) {
                start++
            }
            // Suffix scan: walks end back while the aligned characters match, never crossing start
            // on the left side.
            while (true) {
                val leftIndex = end - delta
                if (leftIndex < start || left[leftIndex] != right[end]) {
                    break
                }
                end--
            }
            // After the loop end points at the last differing character, so the increment makes it
            // exclusive. E.g. "abc" vs "abXc": start 2, end 3, changed 1, delta 1, giving
            // TextDiff(2, 1, 0). Equal strings give a zero-length range at the prefix end.
            end++
            val changed = end - start
            // The second argument is the changed span's length in right and the third its length
            // in left, since the two strings differ in length by delta.
            return TextDiff(start, changed, changed - delta)
        }

        @JvmStatic
        fun toLongArray(value: Serializable?): LongArray? {
            // Int elements are widened one by one into a new array of the same size.
            if (value is IntArray) {
                val result = LongArray(value.size)
                for (index in value.indices) {
                    result[index] = value[index].toLong()
                }
                return result
            }
            if (value is LongArray) {
                // A LongArray is returned as the same instance, not a copy.
                return value
            }
            // Null and every other Serializable give null.
            return null
        }

        @JvmStatic
        fun libraryVersionComponent(sdkName: String, version: String): Component<*> {
            // The LibraryVersion is created once here, and the factory returns that same instance
            // each time it runs.
            val libraryVersion = LibraryVersion.create(sdkName, version)
            // intoSet contributes this entry to the multibound set of LibraryVersion components
            // instead of claiming the type on its own.
            return Component.builder(LibraryVersion::class.java)
                .intoSet()
                .factory { libraryVersion }
                .build()
        }

        /** Builds new parameters with every name and value URL-encoded. */
        @JvmStatic
        fun encodeParameters(parameters: ParametersBuilder): Parameters {
            val encoded = ParametersBuilder()
            for (name in parameters.names()) {
                // A name listed without values becomes an empty list, so it is still appended with
                // its encoded name and no values.
                val values = parameters.getAll(name) ?: emptyList()
                // Names and values are encoded with different functions, the values with the
                // variant meant for parameter values. The input builder is only read.
                val encodedName = name.encodeURLParameter()
                val encodedValues = ArrayList<String>(values.size)
                for (value in values) {
                    encodedValues.add(value.encodeURLParameterValue())
                }
                encoded.appendAll(encodedName, encodedValues)
            }
            return encoded.build()
        }

        @JvmStatic
        fun isSame(first: Int, second: Int): Boolean {
            // Plain value equality of the two ints.
            return first == second
        }

        @JvmStatic
        fun libraryVersionComponent(
            sdkName: String,
            extractor: LibraryVersionComponent.VersionExtractor<Context>,
        ): Component<*> {
            // Unlike the string overload, the version is read from the Context only when the
            // factory runs, and the container must supply a Context because the dependency is
            // required.
            return Component.builder(LibraryVersion::class.java)
                .intoSet()
                .add(Dependency.required(Context::class.java))
                .factory { container ->
                    LibraryVersion.create(sdkName, extractor.extract(container.get(Context::class.java)))
                }
                .build()
        }

        @JvmStatic
        fun <T> getOrNull(config: SemanticsConfiguration, key: SemanticsPropertyKey<T>): T? {
            // A key missing from the configuration yields null instead of an error.
            return config.getOrElseNullable(key) { null }
        }

        /**
         * Copies [input] into a new channel so that closing the copy does not close [input];
         * [input] is cancelled when the job of [coroutineContext] completes.
         */
        @JvmStatic
        fun relayChannel(input: ByteReadChannel, coroutineContext: CoroutineContext): ByteReadChannel {
            // The context must contain a Job; without one this line throws.
            val job = coroutineContext[Job]!!
            // Tying input's cancellation to the job means the source is cancelled with the job's
            // cause when the job completes, normally or not.
            job.invokeOnCompletion { cause -> input.cancel(cause) }
            // The copy runs in GlobalScope with the given context; autoFlush makes each copied
            // chunk visible to the returned channel's reader at once.
            return GlobalScope.writer(coroutineContext, autoFlush = true) {
                input.copyTo(channel)
            }.channel
        }

        /** Maps a single window-insets type flag to its index. */
        @JvmStatic
        fun insetsTypeIndex(type: Int): Int {
            // Each accepted type is a single bit, 1 shl n, and maps to n, e.g. 8 gives 3 and 512
            // gives 9. Combined flags such as 3, and zero, throw.
            return when (type) {
                1 -> 0
                2 -> 1
                4 -> 2
                8 -> 3
                16 -> 4
                32 -> 5
                64 -> 6
                128 -> 7
                256 -> 8
                512 -> 9
                else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
            }
        }

        /** Returns whether the app runs as an instant app, cached per application context. */
        @JvmStatic
        @Synchronized
        fun isInstantApp(context: Context): Boolean {
            // The cache is keyed on the application context, so activity contexts of the same app
            // share one cached answer.
            val applicationContext = context.applicationContext
            val previousContext = cachedContext
            if (previousContext != null) {
                val cached = cachedInstantApp
                // The cached value is reused only for the identical application context object;
                // any other context triggers a fresh query.
                if (cached != null && previousContext === applicationContext) {
                    return cached
                }
            }
            // The old answer is cleared before querying, so if the query throws, the cache is left
            // without a stale value for the old context.
            cachedInstantApp = null
            val result = applicationContext.packageManager.isInstantApp
            cachedInstantApp = result
            cachedContext = applicationContext
            return result
        }

        /** True unless [value] is a UTF-8 continuation byte. */
        @JvmStatic
        fun isNotContinuationByte(value: Byte): Boolean {
            // As a signed byte, continuation bytes 0x80..0xBF are -128..-65, so anything greater
            // than -65 is ASCII or a lead byte.
            return value > -65
        }

        @JvmStatic
        fun preferencesStore(
            name: String,
            corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
        ): ReadOnlyProperty<Context, DataStore<Preferences>> {
            // The returned delegate gives each Context receiver its DataStore, whose work runs on
            // an IO scope with a SupervisorJob, so a failing child does not cancel the scope.
            return preferencesDataStore(
                name = name,
                corruptionHandler = corruptionHandler,
                scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
            )
        }

        /** Reads exactly [length] bytes from [buffer] into [dst]. */
        @JvmStatic
        fun readFully(buffer: Buffer, dst: ByteBuffer, length: Int) {
            val memory = buffer.memory
            val readPosition = buffer.readPosition
            // Readable bytes are those between the read and write positions; e.g. read 4 and write
            // 10 leave 6, so asking for 8 throws EOFException before anything is copied.
            if (buffer.writePosition - readPosition < length) {
                throw EOFException("Not enough bytes to read a buffer content of size $length.")
            }
            val limit = dst.limit()
            try {
                // The destination's limit is cut to position + length so the copy writes exactly
                // length bytes even if dst has more room.
                dst.limit(dst.position() + length)
                memory.copyTo(dst, readPosition)
            } finally {
                // The caller's limit is restored even if the copy fails.
                dst.limit(limit)
            }
            // Only after a successful copy is the read position advanced past the consumed bytes.
            buffer.discardExact(length)
        }

        @Composable
        @JvmStatic
        fun rememberScrollPosition(): ScrollState {
            // The scroll state starts at the top and survives recomposition.
            return rememberScrollState(0)
        }

        /** Diagonal gradient that sweeps across the screen width forever. */
        @Composable
        @JvmStatic
        fun shimmerBrush(): Brush {
            // The sweep distance is measured in screen pixels, so the band moves at a rate that
            // depends on display width, not on the size of the drawn shape.
            val width = LocalContext.current.resources.displayMetrics.widthPixels.toFloat()
            // Factor sets both how far off-screen the sweep starts and how narrow the band is: it
            // starts at -4 widths and the band spans a quarter width horizontally.
            val factor = 4f
            // The bright middle stop between two faint stops forms the moving highlight.
            val colors = listOf(
                Color.Gray.copy(alpha = 0.1f),
                Color.Gray.copy(alpha = 0.3f),
                Color.Gray.copy(alpha = 0.1f),
            )
            val transition = rememberInfiniteTransition()
            // The offset runs linearly from -4w to 2w over 2500 ms and then jumps back; for a 1000
            // px screen that is -4000 to 2000.
            val offset by transition.animateFloat(
                initialValue = -width * factor,
                targetValue = width * 2,
                animationSpec = infiniteRepeatable(tween(2500, easing = LinearEasing)),
            )
            // The gradient line goes from (offset, 0) to (offset + w/4, w), a diagonal. Outside it
            // the end colours are clamped, so the whole area shows the faint grey except near the
            // band.
            return Brush.linearGradient(
                colors = colors,
                start = Offset(offset, 0f),
                end = Offset(offset + width / factor, width),
            )
        }
    }
}
