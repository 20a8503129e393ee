package ui.font

import android.graphics.Typeface
import fonts.FontContext
import fonts.FontRequest
import fonts.FontResolver
import fonts.ImmutableFont
import fonts.StyleValue
import fonts.WeightValue
import invalidation.Invalidator
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import manager.ManagerRef
import androidx.compose.runtime.Composer
import state.ViewModelStoreHolder

// kind 0 resolves a typeface; any other kind runs a composable body with its dirty bits.
class FontLambda(
    private val kind: Int,
    private val payload: Any?,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Behaviour depends on kind; the four arguments are cast to different types per branch, so
     * callers must match the kind.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                val context = p1 as FontContext
                val request = p2 as FontRequest
                val fontWeight = p3 as WeightValue
                val fontStyle = p4 as StyleValue
                val builder = payload as RequestBuilder

                val result = (builder.fontResolver as FontResolver).resolve(
                    context,
                    request,
                    fontWeight.value,
                    fontStyle.value,
                )
                return if (result is ImmutableFont) {
                    result.value as Typeface
                } else {
                    // Mutable results are chained so they can be tracked later
                    val holder = ViewModelStoreHolder(result, builder.lastHolder)
                    builder.lastHolder = holder
                    holder.value as Typeface
                }
            }
            else -> {
                val managerRef = p1 as ManagerRef
                // The second argument is cast but never read.
                p2 as Number
                val composer = p3 as Composer
                var dirty = (p4 as Number).toInt()
                if (dirty and 0x6 == 0) {
                    // With no argument state in bits 1-2, compare managerRef: 0x4 marks changed,
                    // 0x2 unchanged.
                    dirty = dirty or if (composer.changed(managerRef)) 0x4 else 0x2
                }
                // Skip only when nothing changed and the composer allows skipping
                if (dirty and 0x83 != 0x82 || !composer.isSkipping()) {
                    val invalidator = payload as Invalidator
                    // Only bits 0x2-0x8 are passed on; the other dirty bits are dropped.
                    invalidator.invoke(managerRef, composer, dirty and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
