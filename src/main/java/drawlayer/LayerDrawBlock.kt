package drawlayer

class LayerDrawBlock(
    private val variant: Int
) : (j0.d_2) -> Unit {

    // Variant 0 draws nothing; every other variant draws a single rect.
    override fun invoke(scope: j0.d_2) {
        if (variant != 0) {
            j0.d_2.v(scope, h0.w_2.h, 0L, 0.0f, 126)
        }
    }

    /**
     * Shared instances, so layers reuse them instead of allocating a new block.
     */
    companion object {
        val EmptyBlock = LayerDrawBlock(0)
        val DrawContent = LayerDrawBlock(1)
    }
}
