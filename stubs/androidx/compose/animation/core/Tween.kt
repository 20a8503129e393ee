// Stand-in for Compose animation's tween spec: its duration, delay and easing.
package androidx.compose.animation.core

interface FiniteAnimationSpec<T>

data class TweenSpec<T>(val durationMillis: Int, val delay: Int) : FiniteAnimationSpec<T>

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0): TweenSpec<T> = TweenSpec(durationMillis, delayMillis)
