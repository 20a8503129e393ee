// Stand-in for Compose animation's infinite transitions (source form): a value stays at its initial
// value (nothing animates here).
package androidx.compose.animation.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

class InfiniteTransition

interface Easing

val LinearEasing: Easing = object : Easing {}

class InfiniteRepeatableSpec<T>(animation: FiniteAnimationSpec<T>)

fun <T> infiniteRepeatable(animation: FiniteAnimationSpec<T>): InfiniteRepeatableSpec<T> = InfiniteRepeatableSpec(animation)

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing): TweenSpec<T> = TweenSpec(durationMillis, delayMillis)

@Composable
fun rememberInfiniteTransition(label: String = "InfiniteTransition"): InfiniteTransition = remember { InfiniteTransition() }

/**
 * Unlike Compose, where the value keeps animating between initialValue and targetValue, this
 * stub's value stays at initialValue.
 */
@Composable
fun InfiniteTransition.animateFloat(
    initialValue: Float,
    targetValue: Float,
    animationSpec: InfiniteRepeatableSpec<Float>,
    label: String = "FloatAnimation",
): State<Float> = remember { mutableStateOf(initialValue) }
