// Stand-in for a merged library class under its shrunk name (also a type): P =
// rememberSaveableStateHolder, O = Ktor's ByteReadChannel.readRemaining. Compile-only.
package com.google.android.gms.internal.measurement

import io.ktor.utils.io.I
import runtime.GroupComposer

abstract class C1_2 {
    companion object {
        @JvmStatic
        fun P(composer: GroupComposer): Any? = throw UnsupportedOperationException("stand-in")

        @JvmStatic
        suspend fun O(channel: I): Any? = throw UnsupportedOperationException("stand-in")
    }
}
