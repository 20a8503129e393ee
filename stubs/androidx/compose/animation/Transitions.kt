// Stand-in for Compose animation's enter and exit transitions: they keep what they are made of, and
// the composition stand-in shows content without animating it.
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec

class EnterTransition internal constructor(val parts: List<Any>) {
    operator fun plus(enter: EnterTransition) = EnterTransition(parts + enter.parts)

    companion object {
        val None = EnterTransition(emptyList())
    }
}

class ExitTransition internal constructor(val parts: List<Any>) {
    operator fun plus(exit: ExitTransition) = ExitTransition(parts + exit.parts)

    companion object {
        val None = ExitTransition(emptyList())
    }
}

/**
 * No default spec here; Compose's fadeIn defaults to a spring.
 */
fun fadeIn(animationSpec: FiniteAnimationSpec<Float>, initialAlpha: Float = 0f) = EnterTransition(listOf(animationSpec, initialAlpha))
fun fadeOut(animationSpec: FiniteAnimationSpec<Float>, targetAlpha: Float = 0f) = ExitTransition(listOf(animationSpec, targetAlpha))
fun scaleIn(animationSpec: FiniteAnimationSpec<Float>, initialScale: Float = 0f) = EnterTransition(listOf(animationSpec, initialScale))
fun scaleOut(animationSpec: FiniteAnimationSpec<Float>, targetScale: Float = 0f) = ExitTransition(listOf(animationSpec, targetScale))
