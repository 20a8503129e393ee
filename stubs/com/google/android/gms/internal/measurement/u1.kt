// Stand-in for a merged library helper class under its shrunk name: g/w = DivKit's container and
// grid child lists. Compile-only.
package com.google.android.gms.internal.measurement

import expression.Expression
import model.Element

object u1 {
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
