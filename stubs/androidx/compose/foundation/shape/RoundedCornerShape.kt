// Stand-in for Compose foundation's rounded shapes (source form); nothing is drawn here.
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * Any percent passes; Compose requires 0 to 100.
 */
class RoundedCornerShape private constructor(topStart: Any, topEnd: Any, bottomEnd: Any, bottomStart: Any) : Shape {
    /** Corners of [percent] % of the shorter side. */
    constructor(percent: Int) : this(percent, percent, percent, percent)

    constructor(size: Dp) : this(size, size, size, size)

    constructor(topStart: Dp = 0f, topEnd: Dp = 0f, bottomEnd: Dp = 0f, bottomStart: Dp = 0f) :
        this(topStart as Any, topEnd as Any, bottomEnd as Any, bottomStart as Any)
}
