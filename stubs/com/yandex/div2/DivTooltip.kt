// Stand-in for DivKit's DivTooltip (the members the code reads).
package com.yandex.div2

import com.yandex.div.json.expressions.Expression

abstract class DivTooltip {
    abstract val id: String
    abstract val position: Expression<Position>
    abstract val offset: Offset?

    /** DivPoint: x and y are DivDimensions. */
    interface Offset {
        val x: Any?
        val y: Any?
    }

    enum class Position { LEFT, TOP_LEFT, TOP, TOP_RIGHT, RIGHT, BOTTOM_RIGHT, BOTTOM, BOTTOM_LEFT, CENTER }
}
