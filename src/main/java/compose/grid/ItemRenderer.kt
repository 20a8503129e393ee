/*
 * Serves a lazy list's items from provider.intervals. getKey and getItem find the interval holding
 * a global index and work with an index local to that interval, and getItem reads itemsCache
 * before asking the interval. renderItem emits one item and leaves a ContentLambda that can render
 * the same item again. Equality rests on provider alone.
 */
package compose.grid

import K.j2_2
import androidx.compose.foundation.lazy.LazyListState
import com.google.android.gms.internal.measurement.C1_2

class ItemRenderer(
    private val state: LazyListState,
    private val provider: ItemProvider,
    private val content: ItemContent,
    private val itemsCache: A7.h_2
) {

    fun getKey(
        index: Int
    ): Any? {
        val interval = provider.intervals.h(index)
        // The local index is the global index minus the interval's start, so with interval.a = 10,
        // index 13 asks the interval for entry 3.
        val localIndex = index - interval.a
        return (interval.c.d as (Int) -> Any?)(localIndex)
    }

    fun getItemCount(
    ): Int =
        provider.intervals.c

    // Cached key first, then the interval's own key, then a default key for the index.
    fun getItem(
        index: Int
    ): Any? {
        // The cache array begins at global index itemsCache.c. With c = 5, index 7 reads slot 2,
        // while index 3 (offset -2) or an offset past the array's end falls through to the
        // interval.
        val offset = index - itemsCache.c
        var key: Any? =
            if (offset >= 0) (itemsCache.e as Array<Any?>).getOrNull(offset) else null
        if (key == null) {
            val interval = provider.intervals.h(index)
            val localIndex = index - interval.a
            val keyFactory = interval.c.c as ((Int) -> Any?)?
            key = keyFactory?.invoke(localIndex) ?: z.f_2(index)
        }
        return key
    }

    fun renderItem(
        index: Int,
        item: Any,
        composer: O.p_2,
        changed: Int
    ) {
        composer.T(
            -462424778
        )

        // Each check gives one of two bits per argument (index 2 or 4, item 16 or 32, this 128 or
        // 256), and changed is merged in as is. No check sets bit 0, so when changed has bit 0 the
        // skip test below cannot match.
        val dirty =
            (if (composer.d(index)) 4 else 2) or
                    changed or
                    (if (composer.h(item)) 32 else 16) or
                    (if (composer.f(this)) 256 else 128)

        // Skip when nothing changed and the composer allows skipping.
        if (
            (dirty and 0x93) == 146 && composer.x()
        ) {
            composer.L()
        } else {
            // The last argument moves dirty's item bits (4 to 6) down to bits 1 to 3 and its index
            // bits (1 to 3) up to bits 4 to 6. For example, dirty 146 gives 2 or 16 or 0xc00 =
            // 3090.
            C1_2.e(
                item,
                index,
                state.pinnedItems,
                W.f_2.b(
                    -824725566,
                    j2_2(
                        this@ItemRenderer,
                        index
                    ),
                    composer
                ),
                composer,
                (dirty shr 3 and 0xe) or 0xc00 or (dirty shl 3 and 0x70)
            )
        }

        // The ContentLambda stores the caller's changed, not dirty, so a rerun rebuilds dirty from
        // fresh checks.
        composer.r()?.d =
            ContentLambda(
                this,
                index,
                item,
                changed
            )
    }

    override fun equals(
        other: Any?
    ): Boolean {
        if (
            this === other
        )
            return true

        if (
            other !is ItemRenderer
        )
            return false

        return provider ==
                other.provider
    }

    override fun hashCode(
    ): Int =
        provider.hashCode()
}
