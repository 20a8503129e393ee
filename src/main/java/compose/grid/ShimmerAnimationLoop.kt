/*
 * Runs the same steps as shimmerAnimation, with the same arguments.
 */
package compose.grid

suspend fun shimmerAnimationLoop(owner: MaxLinesTextView) {
    val shared = owner.animationState

    val initialValue = 0f

    val g0 = s.d_2.l(1, 0.5f)

    s.d_2.e(shared, initialValue, g0)
}
