// Stand-in for a merged library class under its shrunk name: P = rememberSaveable, here a plain
// remember of the initial value keyed by the inputs; s = buildSerialDescriptor (compile-only).
package com.google.android.gms.internal.measurement

import androidx.compose.runtime.remember

abstract class w1_2 {
    companion object {
        /** kotlinx.serialization's buildSerialDescriptor(name, kind, typeParameters, builder); compile-only. */
        @JvmStatic
        fun s(name: String, kind: Any?, typeParameters: Array<p7.g_2>, builder: Any?): p7.g_2 = throw UnsupportedOperationException("stand-in")

        /**
         * The saver is ignored, so unlike rememberSaveable nothing is restored after recreation.
         */
        @JvmStatic
        fun P(inputs: Array<out Any?>, saver: Any?, init: () -> Any?, composer: O.p_2, changed: Int, defaults: Int): Any? =
            remember(*inputs) { init() }

        /** rememberSaveable, with the composer typed by its real name. */
        @JvmStatic
        fun P(inputs: Array<out Any?>, saver: Any?, init: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int): Any? =
            remember(*inputs) { init() }
    }
}
