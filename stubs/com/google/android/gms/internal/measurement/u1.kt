// Stand-in for a merged library helper class under its shrunk name: g/w = DivKit's container and
// grid child lists (compile-only); E = painterResource.
package com.google.android.gms.internal.measurement

import expression.Expression
import model.Element

object u1 {
    @JvmStatic
    fun E(id: Int, composer: O.p_2): m0.b_2 = androidx.compose.ui.res.painterResource(id)

    @JvmStatic
    fun g(container: Any?, resolver: Expression): List<Item> = throw UnsupportedOperationException("stand-in")

    @JvmStatic
    fun w(grid: Any?): List<Element> = throw UnsupportedOperationException("stand-in")

    /** A child div with its resolver. */
    interface Item {
        val element: Element
        val resolver: Expression
    }
}
