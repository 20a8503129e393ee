package compose.grid

import kotlin.jvm.internal.Lambda

class GridItemPlacer(
    private val layout: z.t_2,
    private val constraints: Long,
    private val offsetX: Int,
    private val offsetY: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as Number
        p2 as Number
        p3 as Function1<*, *>

        // The fixed offsets are added before the width and height are held to the constraints.
        val width = o3.b_2.c0(p1.toInt() + offsetX, constraints)

        val height = o3.b_2.b0(p2.toInt() + offsetY, constraints)

        return layout.c.F(width, height, C6.w_2.b, p3)
    }
}
