/*
 * Hands owner.animationState, start value 0f and the s.d_2.l(1, 0.5f) spec to s.d_2.e.
 */
package compose.grid

suspend fun shimmerAnimation(owner: MaxLinesTextView) {
    val shared = owner.animationState

    val initialValue = 0f

    val g0 = s.d_2.l(1, 0.5f)

    s.d_2.e(shared, initialValue, g0)
}
