// Stand-in for a merged library class under its shrunk name (also a type): P =
// rememberSaveableStateHolder (compile-only), O = Ktor's ByteReadChannel.readRemaining (Ktor's), T =
// stringResource, d = LazyColumn.
package com.google.android.gms.internal.measurement

import io.ktor.utils.io.I
import io.ktor.utils.io.readRemaining
import runtime.GroupComposer

abstract class C1_2 {
    companion object {
        @JvmStatic
        fun T(id: Int, composer: O.p_2): String = composer.consume(androidx.compose.ui.platform.LocalContext).getString(id)

        /**
         * Always throws here, unlike rememberSaveableStateHolder, which returns a holder.
         */
        @JvmStatic
        fun P(composer: GroupComposer): Any? = throw UnsupportedOperationException("stand-in")

        /** stringResource, with the composer typed by its real name. */
        @JvmStatic
        fun T(id: Int, composer: androidx.compose.runtime.Composer): String =
            composer.consume(androidx.compose.ui.platform.LocalContext).getString(id)

        /**
         * LazyColumn, lowered: (changed, defaults, composer, content, state, modifier,
         * horizontalAlignment, verticalArrangement, contentPadding, flingBehavior, reverseLayout).
         */
        @JvmStatic
        fun d(
            changed: Int,
            defaults: Int,
            composer: androidx.compose.runtime.Composer,
            content: (androidx.compose.foundation.lazy.LazyListScope) -> Unit,
            state: Any?,
            modifier: a0.o_2?,
            horizontalAlignment: Any?,
            verticalArrangement: Any?,
            contentPadding: Any?,
            flingBehavior: Any?,
            reverseLayout: Boolean,
        ) = androidx.compose.foundation.lazy.LazyColumn(modifier = modifier ?: a0.o_2, content = content)

        @JvmStatic
        suspend fun O(channel: I): Any? = channel.readRemaining()
    }
}
