// Stand-in for the holder of a gravity flag set that GravityCalculator reads (and drops) before its
// spread cases; compile-only value.
package app.layout2

object GravityFlags {
    @JvmField
    val flags: Int = 0
}
