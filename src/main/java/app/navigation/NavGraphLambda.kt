package app.navigation

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * Small single-argument lambdas selected by [kind]:
 * 0 and 1 are the NavHost enter and exit transitions, 2, 4 and 5 set a graphics-layer
 * value, 3 and the rest draw the content followed by a gradient mask.
 */
class NavGraphLambda(val kind: Int) : (Any?) -> Any {
    /**
     * Every branch must return a value because the type is (Any?) -> Any, so the layer and drawing
     * branches end with Unit.
     */
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> fadeIn(animationSpec = tween(250))
        1 -> fadeOut(animationSpec = tween(250))
        2 -> {
            (p1 as h0.O_2).a(0.75f)
            Unit
        }
        3 -> {
            val scope = p1 as ContentDrawScope
            val base = h0.w_2.b
            val faded = h0.w_2.b(0.75f, base)
            val last = h0.w_2.h
            val colors = listOf(h0.w_2(base), h0.w_2(faded), h0.w_2(last))
            // Content is drawn first so the DstIn rectangle keeps it only where the gradient has
            // alpha.
            scope.drawContent()
            // The gradient is blended onto the content to fade it out.
            scope.drawRect(brush = f4.a_2.d(colors), blendMode = BlendMode.DstIn)
            Unit
        }
        4 -> {
            (p1 as h0.O_2).a(0.99f)
            Unit
        }
        5 -> {
            (p1 as h0.O_2).a(0.75f)
            Unit
        }
        else -> {
            // Kinds below 0 or above 5 land here and draw the same mask as kind 3.
            val scope = p1 as ContentDrawScope
            val base = h0.w_2.b
            val faded = h0.w_2.b(0.75f, base)
            val last = h0.w_2.h
            val colors = listOf(h0.w_2(base), h0.w_2(faded), h0.w_2(last))
            scope.drawContent()
            // The gradient is blended onto the content to fade it out.
            scope.drawRect(brush = f4.a_2.d(colors), blendMode = BlendMode.DstIn)
            Unit
        }
    }
}
