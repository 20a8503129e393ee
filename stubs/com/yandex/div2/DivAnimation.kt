// Stand-in for DivKit's DivAnimation (the members the code reads).
package com.yandex.div2

import com.yandex.div.json.expressions.Expression

abstract class DivAnimation {
    abstract val name: Expression<Name>
    abstract val startValue: Expression<Double>?
    abstract val endValue: Expression<Double>?

    enum class Name { FADE, TRANSLATE, SCALE, NATIVE, SET, NO_ANIMATION }
}
