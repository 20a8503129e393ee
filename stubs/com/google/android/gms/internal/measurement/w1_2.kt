// Stand-in for a merged library class under its shrunk name: P = rememberSaveable, here a plain
// remember of the initial value keyed by the inputs.
package com.google.android.gms.internal.measurement

import androidx.compose.runtime.remember

abstract class w1_2 {
    companion object {
        @JvmStatic
        fun P(inputs: Array<out Any?>, saver: Any?, init: () -> Any?, composer: O.p_2, changed: Int, defaults: Int): Any? =
            remember(*inputs) { init() }
    }
}
