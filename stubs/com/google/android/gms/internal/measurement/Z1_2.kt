// Stand-in for a merged library class under its shrunk name (a base class too): f = Ktor's
// ParametersBuilder.appendAll, k = ByteReadChannel.readAvailable. Compile-only.
package com.google.android.gms.internal.measurement

import io.ktor.utils.io.I
import io.ktor.utils.io.L_2

abstract class Z1_2 {
    companion object {
        /** ImageVector.vectorResource(id): the vector of a drawable resource. */
        @JvmStatic
        fun K(id: Int): n0.f_2 = n0.f_2(id)

        /** painterResource(id) in lowered form. */
        @JvmStatic
        fun K(id: Int, composer: O.p_2): m0.b_2 = androidx.compose.ui.res.painterResource(id)

        /**
         * Always throws here, unlike Ktor's appendAll, which appends the parameters.
         */
        @JvmStatic
        fun f(builder: b6.x_2, parameters: Any?): Unit = throw UnsupportedOperationException("stand-in")

        @JvmStatic
        suspend fun k(channel: I, destination: L_2, limit: Long): Long = throw UnsupportedOperationException("stand-in")
    }
}
