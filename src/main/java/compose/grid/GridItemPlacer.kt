package compose.grid

import kotlin.jvm.internal.Lambda

class GridItemPlacer(
    private val layout: z.t_2,
    private val density: Long,
    private val offsetX: Int,
    private val offsetY: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as Number
        p2 as Number
        p3 as Function1<*, *>

        // The fixed offsets are added before each coordinate is converted with density.
        val x = o3.b_2.c0(p1.toInt() + offsetX, density);

        val y = o3.b_2.b0(p2.toInt() + offsetY, density)

        return layout.c.F(x, y, C6.w_2.b, p3)
    }
}
