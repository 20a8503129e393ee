/*
 * Holds unrelated helpers in one object: binary searches over sorted interval lists, Android
 * parent-activity lookup, a per-id DataStore cache, copying bytes from packets, connection setup
 * that cleans up on failure, regex building from grammar elements, expression arithmetic with
 * overflow checks, Div tooltip and animation helpers, and Compose screens for account statistics
 * and tank details. Most helpers stand alone. The three interval searches share one result
 * encoding: an index, or -(insertion point + 1). The coerce overloads back clampToUnitRange and
 * createTransition. readAvailableBytes feeds readFullyInto, and connectAndRun runs under
 * createTlsContext. The account screen composables share one NavHostController between the bottom
 * bar and the nav host.
 */
package app.compose

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Point
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.core.view.iterator
import androidx.datastore.core.DataStore
import androidx.datastore.dataStoreFile
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.errors.DismissAction
import app.errors.ErrorMessage
import app.errors.ErrorTopBar
import app.locals.LocalAccountStats
import app.locals.LocalRegion
import app.locals.LocalSystemBars
import app.locals.setStatusBarColor
import app.navigation.NavScreen
import app.ui.style.Dimens
import app.statistics.NavHostTopBar
import app.navigation.BottomNavItem as StatisticsNavItem
import ui.screens.ScreenContentLambda
import androidx.compose.runtime.currentComposer
import app.statistics.TitleClickAction
import app.navigation.StatisticsNavHostContent
import app.storage.DataStoreCache
import app.ui.RegionImage
import app.ui.clickableArea
import app.ui.fadedMarquee
import app.ui.regionFlag
import app.ui.regionName
import com.google.android.gms.internal.measurement.C1_2
import com.google.android.gms.internal.measurement.Z1_2
import ru.forblitz.statistics.R
import com.yandex.div.json.expressions.ExpressionResolver
import com.yandex.div2.DivAnimation
import com.yandex.div2.DivTooltip
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.io.EOFException
import java.io.IOException
import java.io.Serializable
import java.nio.ByteBuffer
import java.security.KeyStore
import java.security.SecureRandom
import java.util.logging.Level
import java.util.logging.Logger
import java.util.regex.Pattern
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs

object AppUtils {

    /**
     * Searches depth-first, checking the view's own tooltip list under div_tooltips_tag before any
     * children and visiting children in child order, so the first match in that order wins. A tag
     * that is not a List yields no match for that view. Returns null when no view in the subtree
     * holds a tooltip with the given id.
     */
    fun findTaggedChild(view: View, name: String): Pair<DivTooltip, View>? {
        val tooltips = view.getTag(com.yandex.div.R.id.div_tooltips_tag)
        @Suppress("UNCHECKED_CAST")
        val existingTooltip = (tooltips as? List<DivTooltip>)?.find { it.id == name }

        if (existingTooltip != null) {
            return Pair(existingTooltip, view)
        }

        // A view that is not a ViewGroup ends the recursion with an empty list. The children are
        // copied into a list before the recursion starts.
        return ((view as? ViewGroup)?.iterator()?.asSequence()?.toList() ?: emptyList())
            .firstNotNullOfOrNull { findTaggedChild(it, name) }
    }

    /**
     * Binary search over lines sorted by position, treating each line as the half-open interval
     * from b up to c. Example: with lines [0,5) and [5,10), offset 7 returns 1. Offset 10 passes
     * the require, matches no line, and returns -3. An empty list throws NoSuchElementException
     * from last().
     */
    fun findLineIndex(offset: Int, lines: List<I0.o_2>): Int {
        val lastEnd = lines.last().c

        require(offset <= lines.last().c) {
            "Index $offset should be less or equal than last line's end $lastEnd"
        }

        var low = 0
        var high = lines.size - 1

        while (low <= high) {
            val mid = (low + high) ushr 1 // safe from overflows
            val midVal = lines[mid]
            // A result of 1 means the line starts after the offset, so the search goes left. A
            // result of -1 means the line ends at or before the offset, so it goes right. An
            // offset equal to a line's c therefore belongs to the next line.
            val cmp = if (midVal.b > offset) 1
            else if (midVal.c <= offset) -1
            else 0

            if (cmp < 0)
                low = mid + 1
            else if (cmp > 0)
                high = mid - 1
            else {
                return mid // key found
            }
        }
        // low is where the offset would be inserted. Adding one before negating keeps the result
        // negative even when the insertion point is 0.
        return -(low + 1) // key not found
    }

    /**
     * Same search as findLineIndex but over the d and e bounds, with no precondition. An empty
     * list returns -1, and an offset past the last range returns -(size + 1).
     */
    fun findRangeIndexByOffset(offset: Int, ranges: ArrayList<I0.o_2>): Int {
        var low = 0
        var high = ranges.size - 1

        while (low <= high) {
            val mid = (low + high) ushr 1
            val midVal = ranges[mid]
            val cmp = if (midVal.d > offset) 1
            else if (midVal.e <= offset) -1
            else 0

            if (cmp < 0)
                low = mid + 1
            else if (cmp > 0)
                high = mid - 1
            else {
                return mid
            }
        }
        return -(low + 1)
    }

    /**
     * Positions at or below 0 return 0, and positions at or at/above the last range's g return
     * lastIndex; neither goes through the search. Between those, the search uses [f, g). Example:
     * with ranges [0,0.5) and [0.5,1.0), position 0.5 first probes mid 0, finds g <= 0.5 and moves
     * right, then matches index 1. A position that falls in a gap between ranges returns a
     * negative value. An empty list returns 0 for a position at or below 0; otherwise last()
     * throws.
     */
    fun findRangeIndexByFraction(ranges: ArrayList<I0.o_2>, position: Float): Int {
        if (position <= 0f) return 0
        if (position >= ranges.last().g) return ranges.lastIndex

        var low = 0
        var high = ranges.size - 1

        while (low <= high) {
            val mid = (low + high) ushr 1
            val midVal = ranges[mid]
            val cmp = if (midVal.f > position) 1
            else if (midVal.g <= position) -1
            else 0

            if (cmp < 0)
                low = mid + 1
            else if (cmp > 0)
                high = mid - 1
            else {
                return mid
            }
        }
        return -(low + 1)
    }

    /**
     * The walk starts at the line holding I0.G_2.e(range), or where findLineIndex would insert it
     * (past the last line when it is the last line's end), so that offset must meet its
     * precondition.
     */
    fun forEachLineInRange(ranges: ArrayList<I0.o_2>, range: Long, action: (I0.o_2) -> Unit) {
        val found = findLineIndex(I0.G_2.e(range), ranges)
        // A negative search result is turned back into its insertion point, so the walk starts at
        // the first line after the offset.
        for (i in (if (found < 0) -(found + 1) else found) until ranges.size) {
            val line = ranges[i]
            // Lines are sorted, so the first line starting at or after I0.G_2.d(range) ends the
            // walk.
            if (line.b >= I0.G_2.d(range)) break
            // Lines whose b equals c are skipped without calling action.
            if (line.b != line.c) action(line)
        }
    }

    // Intent API with android.support.PARENT_ACTIVITY
    @Throws(PackageManager.NameNotFoundException::class)
    fun getParentActivityIntent(context: Context, child: ComponentName): Intent? {
        // Returns null when the child declares no parent at all.
        val parentActivity = getParentActivityName(context, child) ?: return null
        val parent = ComponentName(child.packageName, parentActivity)
        val grandParent = getParentActivityName(context, parent)
        // A parent that has no parent of its own gets Intent.makeMainActivity, which adds
        // ACTION_MAIN and CATEGORY_LAUNCHER. Any other parent gets a plain intent naming the
        // component. NameNotFoundException from either lookup propagates to the caller.
        return if (grandParent == null) {
            Intent.makeMainActivity(parent)
        } else {
            Intent().setComponent(parent)
        }
    }

    @Suppress("NewApi") // for parentActivityName
    @Throws(PackageManager.NameNotFoundException::class)
    fun getParentActivityName(context: Context, child: ComponentName): String? {
        // Either flag set is passed unchanged to getActivityInfo. The choice depends only on
        // whether the device runs API level Q or newer.
        val flag =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                269222528
            } else {
                787072
            }

        val activityInfo = context.packageManager.getActivityInfo(child, flag)

        // The manifest's parentActivityName attribute takes precedence. The meta-data entry is
        // read only when that attribute is null.
        activityInfo.parentActivityName?.let { return it }
        val metaData = activityInfo.metaData ?: return null
        var parentActivity = metaData.getString("android.support.PARENT_ACTIVITY") ?: return null
        // A name starting with '.' is prefixed with the calling context's package name, not
        // child.packageName. Example: ".Main" in package p becomes "p.Main".
        if (parentActivity[0] == '.') {
            parentActivity = context.packageName + parentActivity
        }
        return parentActivity
    }

    /**
     * Keeps one instance per britetecId, which is also the file name, because DataStore forbids
     * two active instances on one file in a process. Later calls ignore applicationContext.
     */
    fun getCachedInstance(applicationContext: Context, britetecId: String): DataStore<*> {
        // getOrPut runs the factory only when nothing is stored under britetecId. The IO scope is
        // therefore created once per id. Its SupervisorJob keeps one failed child from cancelling
        // the others, and nothing in this object cancels the scope.
        return DataStoreCache.instances.getOrPut(britetecId) {
            t1.O_2(
                t1.T_2 { applicationContext.dataStoreFile(britetecId) },
                listOf(t1.e_2(emptyList<Any>(), null)),
                h3.D_2(27),
                CoroutineScope(Dispatchers.IO + SupervisorJob()),
            )
        } as DataStore<*>
    }

    fun isMinOrMaxInt(int: Int): Boolean = int == Int.MIN_VALUE || int == Int.MAX_VALUE

    /**
     * A NaN factor, or a factor of 1 or more, returns size unchanged. Any other factor, including
     * a negative one, reaches h0.w_2.b with h0.w_2.d(size) times factor and the original size.
     */
    fun scaleSize(factor: Float, size: Long): Long =
        if (factor.isNaN() || factor >= 1f) size else h0.w_2.b(h0.w_2.d(size) * factor, size)

    /**
     * Copies chunks from the packet into buffer until the buffer is full or the packet yields no
     * chunk, and returns the number of bytes copied. Example: buffer has 10 free bytes and the
     * chunks hold 4 and 8 bytes. The first chunk is copied whole and handed to packet.l (read =
     * 4). The second is larger than the 6 bytes left, so 6 are copied and the method returns 10.
     */
    fun readAvailableBytes(packet: v6.d_2, buffer: ByteBuffer): Int {
        var read = 0

        while (buffer.hasRemaining()) {
            var current = packet.e()

            // When packet.f minus packet.e is below 1, packet.i(1, current) supplies the chunk. A
            // null chunk ends the loop.
            if (packet.f - packet.e < 1) {
                current = packet.i(1, current)
            }

            if (current == null) {
                break
            }

            val remaining = buffer.remaining()
            val size = current.c - current.b
            if (remaining < size) {
                X2.a_2.x(current, buffer, remaining)
                // After a partial copy, packet.e is set from current.b. The chunk is not passed to
                // packet.l, unlike a chunk that was copied whole.
                packet.e = current.b
                return read + remaining
            }

            X2.a_2.x(current, buffer, size)

            packet.l(current)
            read += size
        }

        return read
    }

    /**
     * Throws EOFException when the packet could not fill the buffer. The message states how many
     * bytes were still missing.
     */
    fun readFullyInto(packet: v6.d_2, buffer: ByteBuffer) {
        readAvailableBytes(packet, buffer)
        if (buffer.hasRemaining()) {
            throw EOFException("Not enough data in packet to fill buffer: ${buffer.remaining()} more bytes required")
        }
    }

    /**
     * Keeps the range's first value and direction and applies the new step; the last value becomes
     * the last one the step reaches. Example: 0..10 with step 3 gives 0, 3, 6, 9. A step of zero
     * or less throws IllegalArgumentException.
     */
    fun withStep(progression: IntRange, step: Int): IntProgression {
        require(step > 0) { "Step must be positive, was: $step." }
        val givenStep = if (progression.step > 0) step else -step
        return IntProgression.fromClosedRange(progression.first, progression.last, givenStep)
    }

    /**
     * Any throwable, including coroutine cancellation, is passed to connection.b.a and
     * connection.c.a, connection.a is closed, and the same throwable is rethrown. If one of those
     * cleanup calls throws, the later calls do not run.
     */
    @Throws(IOException::class)
    suspend fun connectAndRun(
        connection: i6.l_2,
        context: CoroutineContext,
        config: D5.i,
    ): i6.p_2 = try {
        Z2.f_2.u(connection.a, connection.b, connection.c, config, context) as i6.p_2
    } catch (actualCause: Throwable) {
        connection.b.a(actualCause)
        connection.c.a(actualCause)
        connection.a.close()
        throw actualCause
    }

    /**
     * block fills the builder before anything reads it. builder.a, b and c then go into D5.i,
     * together with a fresh SecureRandom and the first X509TrustManager from the platform default
     * factory.
     */
    suspend fun createTlsContext(
        connection: i6.l_2,
        context: CoroutineContext,
        block: (j6.F_2) -> Unit,
    ): i6.p_2 {
        val builder = j6.F_2()
        block(builder)
        val random = SecureRandom()
        val certificates = builder.a

        val trustManagers = TrustManagerFactory.getInstance(
            TrustManagerFactory.getDefaultAlgorithm()
        ).apply {
            // Initialising with a null KeyStore makes the factory use the platform's default trust
            // store.
            init(null as KeyStore?)
        }.trustManagers.filterIsInstance<X509TrustManager>()

        // Null when the factory offers no X509TrustManager; a null value is passed on unchanged.
        val trustManager = trustManagers.firstOrNull()

        return connectAndRun(
            connection,
            context,
            D5.i(random, certificates, trustManager, builder.b, builder.c),
        )
    }

    suspend fun readPacketBody(channel: io.ktor.utils.io.I): Serializable {
        // Throws ClassCastException if C1_2.O returns something other than v6.d_2.
        val packet = C1_2.O(channel) as v6.d_2
        return k2.g_2.P(packet)
    }

    fun buildRegexPart(element: f6.c_2, offset: Int, nestedGroup: Boolean): E3.a_2 {
        // Quoted text comes from f6.h_2, a single digit class from f6.f_2, one-or-more from
        // f6.a_2, and a character range from a to b from f6.e_2. f6.b_2 builds a sequence of its
        // children. Every child is built with nestedGroup set to true. Any other element throws
        // IllegalStateException.
        return when (element) {
            is f6.h_2 -> E3.a_2(Pattern.quote(element.a))
            is f6.f_2 -> E3.a_2("\\d")
            is f6.a_2 -> {
                when (element) {
                    is f6.a_2 -> {
                        // The inner pattern gets '+' appended. Its second value is carried over
                        // unchanged, so the counter still counts what the inner element holds.
                        val inner = buildRegexPart(element.a, offset, true)
                        E3.a_2("${inner.a}+", inner.b)
                    }
                    else -> error("Unsupported simple grammar element: $element")
                }
            }
            is f6.e_2 -> E3.a_2("[${element.a}-${element.b}]")
            is f6.b_2 -> {
                val builder = StringBuilder()
                // Under a nested group the counter starts one past offset. Each child is numbered
                // after the parts before it, because inner grows by each child's second value.
                var inner = if (nestedGroup) offset + 1 else offset

                element.a().forEachIndexed { index, child ->
                    val part = buildRegexPart(child as f6.c_2, inner, true)
                    // Only f6.d_2 puts '|' between children. Other sequences join their children
                    // directly.
                    if (index != 0 && element is f6.d_2) builder.append("|")
                    builder.append(part.a)
                    inner += part.b
                }

                // inner minus offset minus the nested shift equals the sum of the children's
                // second values. Example: offset 2, nested, children carrying 1 and 0. inner runs
                // 3 then 4, and 4 - 2 - 1 = 1.
                E3.a_2(builder.toString(), inner - offset - if (nestedGroup) 1 else 0, nestedGroup)
            }
            else -> error("Unsupported grammar element: $element")
        }
    }

    /**
     * Example: 1.7 becomes 1.0 and -3.0 becomes -1.0. NaN fails both comparisons in coerceIn and
     * comes back as NaN.
     */
    fun clampToUnitRange(value: Double?): Float? =
        if (value != null) coerceIn(value.toFloat(), -1.0f, 1.0f) else null

    fun intRangeUntil(start: Int, until: Int): IntRange {
        // Without this check, until - 1 would wrap from Int.MIN_VALUE to Int.MAX_VALUE. Example:
        // start 0 would then produce the huge range 0..2147483647 instead of an empty one.
        if (until <= Int.MIN_VALUE) return IntRange.EMPTY
        return IntRange(start, until - 1)
    }

    fun formatLenient(vararg os: Any?): String {
        @Suppress("UNCHECKED_CAST")
        val args = os as Array<Any?>

        // Convert the arguments to strings up front
        for (i in args.indices) {
            val o = args[i]
            // Null becomes "null". A toString that throws is replaced by the class name, '@' and
            // the identity hash, wrapped in a "threw" note, and logged at WARNING.
            args[i] = if (o == null) {
                "null"
            } else {
                try {
                    o.toString()
                } catch (e: Exception) {
                    val objectToString = o.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(o))
                    Logger.getLogger("com.google.common.base.Strings").logp(
                        Level.WARNING,
                        "com.google.common.base.Strings",
                        "lenientToString",
                        "Exception during lenientFormat for $objectToString",
                        e
                    )
                    "<" + objectToString + " threw " + e.javaClass.name + ">"
                }
            }
        }

        // The capacity allows 16 characters per argument plus the template's 29 characters.
        val builder = StringBuilder(args.size * 16 + 29)

        // Split up the template on the %s placeholders
        var i = 0
        var templateStart = 0
        while (i < args.size) {
            // The template holds no "%s", so indexOf returns -1 on the first pass and the loop
            // ends with i still 0.
            val placeholderStart = "expected a non-null reference".indexOf("%s", templateStart)
            if (placeholderStart == -1) {
                break
            }
            builder.append(
                "expected a non-null reference", templateStart, placeholderStart
            )
            builder.append(args[i])
            templateStart = placeholderStart + 2
            i++
        }
        // 29 is the template's full length, so the whole template is appended here.
        builder.append("expected a non-null reference", templateStart, 29)

        // Add anything left over
        if (i < args.size) {
            // With the loop ending at once, every argument lands in brackets. Example:
            // formatLenient("x", null) gives "expected a non-null reference [x, null]". With no
            // arguments, only the template is returned.
            builder.append(" [").append(args[i++])
            while (i < args.size) {
                builder.append(", ").append(args[i++])
            }
            builder.append(']')
        }

        return builder.toString()
    }

    @Composable
    fun AccountStatisticsScreen(
        britetecId: String,
        accountId: Long,
    ) {
        // One navController is shared by the bottom bar and the nav host, so a tab chosen in the
        // bar drives the host. The Scaffold's padding goes to the host so the bars do not cover
        // the content.
        val coreStats = LocalAccountStats.current
        val navController = rememberNavController()

        Scaffold(
            topBar = {
                NavHostTopBar(britetecId, accountId, coreStats)
            },
            bottomBar = {
                AccountStatisticsNavigationBar(navController)
            },
        ) { contentPadding ->
            AccountStatisticsNavHost(
                Modifier.padding(contentPadding),
                navController,
                accountId,
                britetecId,
            )
        }
    }

    /**
     * Default colours are read from MaterialTheme.colorScheme at call time, and the status bar
     * colour is set on every composition.
     */
    @Composable
    fun AccountStatisticsTopBar(
        modifier: Modifier = Modifier,
        britetecId: String,
        accountId: Long,
        onBackClick: () -> Unit,
        containerColor: Color = MaterialTheme.colorScheme.surfaceContainerHigh,
        contentColor: Color = MaterialTheme.colorScheme.onSurface,
    ) {
        // The value read from A0.I0_2.d only serves as a key and argument for the remembered title
        // click actions.
        val clipboard = A0.I0_2.d.current
        LocalSystemBars.current.setStatusBarColor(containerColor)

        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(Dimens.topBarHeight)
                .background(containerColor, RectangleShape),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // collapsed lives inside the Row. The first branch's onTextLayout sets it to true on
            // any layout, so that branch is shown only until the title has been laid out once; the
            // other branch is used after that.
            var collapsed by remember { mutableStateOf(false) }
            Box(
                modifier = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.b, 1.0f)
                    .clickableArea(onBackClick),
                contentAlignment = Alignment.TopStart,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_back),
                    contentDescription = stringResource(R.string.back),
                    modifier = Modifier.size(Dimens.iconSize)
                        .align(Alignment.Center),
                    tint = MaterialTheme.colorScheme.onSurface,
                )
            }
            if (!collapsed) {
                // Rebuilt only when clipboard, britetecId or accountId change. The last argument
                // is 0 here and 1 in the other branch.
                val onTitleClick = remember(clipboard, britetecId, accountId) {
                    TitleClickAction(clipboard, britetecId, accountId, 0)
                }
                Row(
                    modifier = Modifier.weight(1f).clickableArea(onTitleClick),
                    horizontalArrangement = x.g_2(Dimens.spacingMedium, true, x.i(2, 1)),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The spacer matches the region image's size, balancing the image on the other
                    // side of the title.
                    Spacer(Modifier.size(Dimens.iconSmall))
                    // weight with fill false lets a long title shrink and ellipsize without
                    // stretching a short one.
                    Text(
                        text = britetecId,
                        modifier = Modifier.weight(1f, fill = false),
                        color = contentColor,
                        fontSize = Dimens.titleTextSize,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        onTextLayout = { collapsed = true },
                    )
                    RegionImage(
                        regionFlag(LocalRegion.current),
                        regionName(LocalRegion.current),
                        Modifier.size(Dimens.iconSmall).clip(CircleShape),
                    )
                }
                Spacer(androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.b, 1.0f))
            } else {
                // Logs under tag "nowDebug" on every composition of this branch.
                Log.d("nowDebug", "AccountStatisticsTopBar: else")
                // marquee turns on once a layout of the title overflows, adding weight and
                // fadedMarquee to it.
                var marquee by remember { mutableStateOf(false) }
                val onTitleClick = remember(clipboard, britetecId, accountId) {
                    TitleClickAction(clipboard, britetecId, accountId, 1)
                }
                Row(
                    modifier = androidx.compose.foundation.layout.a_2.j(
                        Modifier.weight(1f), 0.0f, Dimens.spacingMedium, 0.0f, 11
                    ).clickableArea(onTitleClick),
                    horizontalArrangement = x.g_2(Dimens.spacingMedium, true, x.i(2, 1)),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Scroll the title only once it no longer fits
                    val textModifier = if (!marquee) {
                        Modifier
                    } else {
                        Modifier.weight(1f).fadedMarquee(Dimens.iconSmall)
                    }
                    // marquee is never reset, so scrolling stays on even if a later layout fits.
                    Text(
                        text = britetecId,
                        modifier = textModifier,
                        color = contentColor,
                        fontSize = Dimens.titleTextSize,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        onTextLayout = { if (it.hasVisualOverflow) marquee = true },
                    )
                    RegionImage(
                        regionFlag(LocalRegion.current),
                        regionName(LocalRegion.current),
                        Modifier.size(Dimens.iconSmall).clip(CircleShape),
                    )
                }
            }
        }
    }

    @Composable
    fun AccountStatisticsNavigationBar(navController: NavHostController) {
        // The colour comes from K.U_2.a.current.F and is applied on every composition.
        LocalSystemBars.current.setNavigationBarColor(K.U_2.a.current.F)
        // Index 0 is the first item, which must stay in step with startDestination
        // "ACCOUNT_PRIMARY_STATISTICS" in AccountStatisticsNavHost. Indices follow list order.
        val selectedIndex = remember { mutableIntStateOf(0) }
        // The list and its stringResource lookups are rebuilt on each composition; only
        // selectedIndex is remembered.
        val navItems = listOf(
            StatisticsNavItem(
                NavScreen.ACCOUNT_PRIMARY_STATISTICS,
                stringResource(R.string.tab_statistics),
                Z1_2.K(R.drawable.ic_tab_statistics),
                Z1_2.K(R.drawable.ic_tab_statistics_outline),
            ),
            StatisticsNavItem(
                NavScreen.ACCOUNT_SECONDARY_STATISTICS,
                stringResource(R.string.tab_clan),
                Z1_2.K(R.drawable.ic_tab_clan),
                Z1_2.K(R.drawable.ic_tab_clan_outline),
            ),
            StatisticsNavItem(
                NavScreen.ACCOUNT_TERTIARY_STATISTICS,
                stringResource(R.string.tab_tanks),
                Z1_2.K(R.drawable.ic_tab_tanks),
                Z1_2.K(R.drawable.ic_tab_tanks_outline),
            ),
        )

        NavigationBar {
            // The content lambda is invoked directly with the bar's RowScope, currentComposer and
            // 0, and shares navController and selectedIndex with its caller.
            ScreenContentLambda(navController, navItems, selectedIndex, 3).invoke(this, currentComposer, 0)
        }
    }

    /**
     * The first provider returning non-null supplies the image. For an o2.m_2 the order is
     * request.n, request.t.j, request.m, then request.t.i_3. Any other throwable consults only
     * request.m and then request.t.i_3. The image may stay null and is still wrapped with the
     * request and throwable.
     */
    fun resolveCallException(request: o2.g_2, throwable: Throwable): o2.c_2 {
        val image: a2.j_2? = if (throwable is o2.m_2) {
            request.n.invoke(request) as a2.j_2?
                ?: request.t.j.invoke(request) as a2.j_2?
                ?: request.m.invoke(request) as a2.j_2?
                ?: request.t.i_3.invoke(request) as a2.j_2?
        } else {
            request.m.invoke(request) as a2.j_2?
                ?: request.t.i_3.invoke(request) as a2.j_2?
        }

        return o2.c_2(image, request, throwable)
    }

    @Composable
    fun AccountStatisticsNavHost(
        modifier: Modifier,
        navController: NavHostController,
        accountId: Long,
        britetecId: String,
    ) {
        // The start route is a plain string and must match a route registered by
        // StatisticsNavHostContent. Both transitions are None, so switching tabs swaps content
        // without animation.
        NavHost(
            navController = navController,
            startDestination = "ACCOUNT_PRIMARY_STATISTICS",
            modifier = modifier,
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
        ) {
            // StatisticsNavHostContent returns a builder that is applied to this NavGraphBuilder.
            StatisticsNavHostContent(accountId, britetecId)(this)
        }
    }

    @Composable
    fun ErrorMessageScreen(britetecId: String, onDismiss: DismissAction) {
        // The top bar and the message body receive the same onDismiss action.
        val coreStats = LocalAccountStats.current

        Scaffold(topBar = {
            ErrorTopBar(britetecId, onDismiss, coreStats)
        }) {
            ErrorMessage(onDismiss)
        }
    }

    @Composable
    fun TankDetailTopBar(
        modifier: Modifier,
        title: String,
        tankName: String,
        onBackClick: () -> Unit,
        containerColor: Color = MaterialTheme.colorScheme.surfaceContainerHigh,
        contentColor: Color = MaterialTheme.colorScheme.onSurface,
        secondaryContentColor: Color = Color(K.U_2.a.current.s),
    ) {
        // The status bar takes the container colour on every composition.
        LocalSystemBars.current.setStatusBarColor(containerColor)

        // The Box stacks the back icon at CenterStart under a full-width, centred Column, so the
        // title is centred on the whole bar rather than in the space to the right of the icon.
        Box(
            modifier = modifier
                .background(containerColor, RectangleShape)
                .padding(Dimens.spacingMedium, Dimens.verticalPadding),
            contentAlignment = Alignment.TopStart,
        ) {
            // clickable comes before padding, so the whole backButtonSize responds to taps while
            // the icon is drawn inside the padding. No content description is given.
            Icon(
                painter = painterResource(R.drawable.ic_back),
                contentDescription = null,
                modifier = Modifier
                    .size(Dimens.backButtonSize)
                    .clickable(onClick = onBackClick)
                    .padding(Dimens.spacingSmall)
                    .align(Alignment.CenterStart),
                tint = contentColor,
            )
            Column(
                modifier = Modifier.fillMaxWidth().align(Alignment.Center),
                verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Matches the region image's size so the title stays centred between the two.
                    Spacer(Modifier.size(Dimens.iconSmall))
                    Text(
                        text = title,
                        color = contentColor,
                        fontSize = Dimens.titleTextSize,
                        fontWeight = FontWeight.Bold,
                    )
                    RegionImage(
                        regionFlag(LocalRegion.current),
                        regionName(LocalRegion.current),
                        Modifier.size(Dimens.iconSmall).clip(CircleShape),
                    )
                }
                Text(
                    text = tankName,
                    color = secondaryContentColor,
                    fontSize = Dimens.subtitleTextSize,
                )
            }
        }
    }

    /**
     * The item is wrapped in a SaveableStateProvider keyed by key, so state saved by the item is
     * kept per key when it leaves and returns. A holder that is not a SaveableStateHolder throws
     * ClassCastException.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun HostComposable(
        itemProvider: LazyLayoutItemProvider,
        saveableStateHolder: Any,
        index: Int,
        key: Any,
    ) {
        (saveableStateHolder as SaveableStateHolder).SaveableStateProvider(key) {
            itemProvider.Item(index, key)
        }
    }

    /**
     * Appends the message of this throwable and then of each cause, separated by newlines; a null
     * message appears as "null". Example: an exception "a" caused by "b" gives "a\nb".
     */
    fun Throwable.getFullMessage(): String {
        val messages = StringBuilder()
        messages.append(message)
        var error = cause
        while (error != null) {
            messages.append('\n').append(error.message)
            error = error.cause
        }
        return messages.toString()
    }

    fun Throwable.rethrowCause() {
        // Prefer a copy of the exception when one can be made
        val copy = try {
            // If making the copy throws, or the copy is null, the original throwable is thrown
            // instead.
            io.ktor.utils.io.S_2.b(this, this)
        } catch (ignored: Throwable) {
            null
        }
        throw copy ?: this
    }

    suspend fun runMigrations(migrations: List<*>, api: t1.l_2) {
        val cleanUps = ArrayList<suspend () -> Unit>()
        // cleanUps is handed to t1.h_2. Whatever it holds once api.a returns is then run in list
        // order.
        api.a(t1.h_2(migrations, cleanUps, null))

        // Run every clean-up, keeping the first failure and suppressing the rest
        var cleanUpFailure: Throwable? = null
        // Example: three clean-ups where the first and third fail. The second still runs, and the
        // first failure is thrown with the third attached as suppressed.
        for (cleanUp in cleanUps) {
            try {
                cleanUp()
            } catch (exception: Throwable) {
                val failure = cleanUpFailure
                if (failure == null) {
                    cleanUpFailure = exception
                } else {
                    failure.addSuppressed(exception)
                }
            }
        }

        cleanUpFailure?.let { throw it }
    }

    fun createTransition(animation: DivAnimation, appearing: Boolean, resolver: ExpressionResolver): H4.k_2? {
        val startValue = animation.startValue
        val endValue = animation.endValue
        return when (animation.name.evaluate(resolver)) {
            DivAnimation.Name.TRANSLATE -> {
                // Appearing runs from startValue to endValue; disappearing swaps the two. Both
                // values are clamped to -1..1.
                val start = if (appearing) {
                    startValue?.let { clampToUnitRange(it.evaluate(resolver).toDouble()) }
                } else {
                    endValue?.let { clampToUnitRange(it.evaluate(resolver).toDouble()) }
                }
                val end = if (appearing) {
                    clampToUnitRange(endValue?.evaluate(resolver))
                } else {
                    clampToUnitRange(startValue?.evaluate(resolver))
                }
                // A missing start defaults to -1 and a missing end to 0.
                H4.v_2(start ?: -1.0f, end ?: 0.0f)
            }
            DivAnimation.Name.SCALE -> {
                // The value is only floored at 0 and has no upper bound. When it is missing, 1 is
                // used, with 0.5 passed twice alongside it.
                val value = (if (appearing) startValue else endValue)
                    ?.evaluate(resolver)
                    ?.let { coerceAtLeast(it.toFloat(), 0.0f) }
                H4.m_2(value ?: 1.0f, 0.5f, 0.5f)
            }
            // NO_ANIMATION produces no transition at all.
            DivAnimation.Name.NO_ANIMATION -> null
            else -> {
                // Any other name clamps its value to 0..1, defaulting to 1. P then receives 1 when
                // appearing and 2 when disappearing.
                val value = (if (appearing) startValue else endValue)
                    ?.evaluate(resolver)
                    ?.let { coerceIn(it.toFloat(), 0.0f, 1.0f) }
                val transition: H4.k_2 = H4.i(value ?: 1.0f)
                transition.P(if (!appearing) 2 else 1)
                transition
            }
        }
    }

    /**
     * Starts from the anchor's position in the window and places the tooltip beside it. Left
     * positions put the tooltip's right edge at the anchor's left edge, right positions start at
     * the anchor's right edge, and centre positions align midpoints. Vertical placement works the
     * same way. Example: anchor at (100,200) sized 50x20, tooltip 30x10, BOTTOM gives x = 100 + 10
     * = 110 and y = 220. Centring uses integer division, so it truncates.
     */
    fun tooltipLocation(view: View, anchor: View, divTooltip: DivTooltip, resolver: ExpressionResolver): Point {
        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        val point = Point(location[0], location[1])
        val position = divTooltip.position.evaluate(resolver)

        point.x += when (position) {
            DivTooltip.Position.LEFT, DivTooltip.Position.TOP_LEFT, DivTooltip.Position.BOTTOM_LEFT ->
                -view.width
            DivTooltip.Position.TOP, DivTooltip.Position.BOTTOM, DivTooltip.Position.CENTER ->
                (anchor.width - view.width) / 2
            DivTooltip.Position.TOP_RIGHT, DivTooltip.Position.RIGHT, DivTooltip.Position.BOTTOM_RIGHT ->
                anchor.width
        }
        point.y += when (position) {
            DivTooltip.Position.LEFT, DivTooltip.Position.RIGHT, DivTooltip.Position.CENTER ->
                (anchor.height - view.height) / 2
            DivTooltip.Position.TOP_LEFT, DivTooltip.Position.TOP, DivTooltip.Position.TOP_RIGHT ->
                -view.height
            DivTooltip.Position.BOTTOM_RIGHT, DivTooltip.Position.BOTTOM, DivTooltip.Position.BOTTOM_LEFT ->
                anchor.height
        }

        val displayMetrics = anchor.resources.displayMetrics
        val offset = divTooltip.offset
        // Any declared offset is converted through R6.a_2.M0 with the anchor's display metrics and
        // added on top.
        point.x += if (offset != null) R6.a_2.M0(offset.x, displayMetrics, resolver) else 0
        point.y += if (offset != null) R6.a_2.M0(offset.y, displayMetrics, resolver) else 0
        return point
    }

    fun requireEntryNotNull(key: Any?, value: Any?) {
        // The key is checked first, so when both are null the message reports the key.
        if (key == null) {
            throw NullPointerException("null key in entry: null=$value")
        }
        if (value == null) {
            throw NullPointerException("null value in entry: $key=null")
        }
    }

    /**
     * Zero passes; only values below zero throw.
     */
    fun requireNonNegative(value: Int, name: String) {
        if (value < 0) {
            throw IllegalArgumentException("$name cannot be negative but was: $value")
        }
    }

    fun coerceAtLeast(value: Float, minimumValue: Float): Float =
        if (value < minimumValue) minimumValue else value

    fun coerceAtMost(value: Float, maximumValue: Float): Float =
        if (value > maximumValue) maximumValue else value

    fun coerceAtMost(value: Long, maximumValue: Long): Long =
        if (value > maximumValue) maximumValue else value

    /**
     * Equal bounds are allowed and return that bound. A NaN value fails both comparisons and is
     * returned as NaN; the other overloads behave the same way.
     */
    fun coerceIn(value: Double, minimumValue: Double, maximumValue: Double): Double {
        if (minimumValue > maximumValue) {
            throw IllegalArgumentException(
                "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
            )
        }
        if (value < minimumValue) return minimumValue
        if (value > maximumValue) return maximumValue
        return value
    }

    fun coerceIn(value: Float, minimumValue: Float, maximumValue: Float): Float {
        if (minimumValue > maximumValue) {
            throw IllegalArgumentException(
                "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
            )
        }
        if (value < minimumValue) return minimumValue
        if (value > maximumValue) return maximumValue
        return value
    }

    fun coerceIn(value: Int, minimumValue: Int, maximumValue: Int): Int {
        if (minimumValue > maximumValue) {
            throw IllegalArgumentException(
                "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
            )
        }
        if (value < minimumValue) return minimumValue
        if (value > maximumValue) return maximumValue
        return value
    }

    fun coerceIn(value: Long, minimumValue: Long, maximumValue: Long): Long {
        if (minimumValue > maximumValue) {
            throw IllegalArgumentException(
                "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
            )
        }
        if (value < minimumValue) return minimumValue
        if (value > maximumValue) return maximumValue
        return value
    }

    fun actionLogInfo(scope: G4.p_2, actionLogId: String): G4.j_2 {
        return G4.j_2(scope.getDataTag().a, scope.getLogId(), actionLogId)
    }

    fun createFontResolver(context: Context): N0.o_2 {
        val fontLoader = A2.l_2(context, 1)
        // The weight adjustment comes from N0.y_2.a.a only on API level 31 and above; older levels
        // use 0.
        val weightAdjustment = if (Build.VERSION.SDK_INT >= 31) N0.y_2.a.a(context) else 0
        return N0.o_2(fontLoader, N0.b_2(weightAdjustment))
    }

    fun multiplyOrDivide(operator: b5.x_2, left: Any, right: Any): Number {
        // Two Longs use exact Long arithmetic, two Doubles use Double arithmetic, and any other
        // pairing calls Z2.f_2.B first.
        if (left is Long && right is Long) {
            val result: Long = when (operator) {
                is b5.w_2 -> {
                    val product = right * left
                    // Operands wider than 31 bits may overflow the product
                    if ((abs(left) or abs(right)) ushr 31 != 0L) {
                        // Example: 2^32 times 2^32 wraps to 0, and 0 / 2^32 is not 2^32, so Z4.x_2
                        // is thrown. MIN_VALUE times -1 is caught separately because its wrapped
                        // product divides back evenly.
                        if ((right != 0L && product / right != left) ||
                            (left == Long.MIN_VALUE && right == -1L)
                        ) {
                            throw Z4.x_2("$left * $right")
                        }
                    }
                    return product
                }
                is b5.u_2 -> {
                    // Z2.f_2.C is called for a zero divisor before the division runs.
                    if (right == 0L) {
                        Z2.f_2.C("$left / $right", "Division by zero is not supported.", null)
                    }
                    left / right
                }
                is b5.v_2 -> {
                    if (right == 0L) {
                        Z2.f_2.C("$left % $right", "Division by zero is not supported.", null)
                    }
                    left % right
                }
                else -> throw NoWhenBranchMatchedException()
            }
            return result
        }

        if (left !is Double || right !is Double) {
            Z2.f_2.B(operator, left, right)
        }
        val result: Double = when (operator) {
            is b5.w_2 -> (right as Number).toDouble() * (left as Number).toDouble()
            is b5.u_2 -> {
                if ((right as Number).toDouble() == 0.0) {
                    Z2.f_2.C("$left / $right", "Division by zero is not supported.", null)
                }
                (left as Number).toDouble() / right.toDouble()
            }
            is b5.v_2 -> {
                if ((right as Number).toDouble() == 0.0) {
                    Z2.f_2.C("$left % $right", "Division by zero is not supported.", null)
                }
                (left as Number).toDouble() % right.toDouble()
            }
            else -> throw NoWhenBranchMatchedException()
        }
        return result
    }

    fun addOrSubtract(operator: b5.E_2, left: Any, right: Any): Any {
        // Two Strings may only be added: any other operator calls Z2.f_2.B before the
        // concatenation.
        if (left is String && right is String) {
            if (operator !is b5.D_2) {
                Z2.f_2.B(operator, left, right)
            }
            return "" + left + right
        }

        if (left is Long && right is Long) {
            if (operator is b5.D_2) {
                val sum = right + left
                // Overflow when both operands differ in sign from the sum
                if (((left xor sum) and (right xor sum)) < 0L) {
                    throw Z4.x_2("$left + $right")
                }
                return sum
            }
            if (operator !is b5.C_2) {
                throw NoWhenBranchMatchedException()
            }
            val difference = left - right
            // Subtraction can only overflow when the operands differ in sign and the result's sign
            // differs from left. Example: MIN_VALUE - 1 wraps to MAX_VALUE and throws.
            if (((left xor right) and (left xor difference)) < 0L) {
                throw Z4.x_2("$left - $right")
            }
            return difference
        }

        if (left !is Double || right !is Double) {
            Z2.f_2.B(operator, left, right)
        }
        // Doubles are added or subtracted without overflow checks. Any operator other than b5.D_2
        // or b5.C_2 throws NoWhenBranchMatchedException.
        val result: Double = when (operator) {
            is b5.D_2 -> (right as Number).toDouble() + (left as Number).toDouble()
            is b5.C_2 -> (left as Number).toDouble() - (right as Number).toDouble()
            else -> throw NoWhenBranchMatchedException()
        }
        return result
    }
}
