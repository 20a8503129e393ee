// Stand-in for Compose UI's DrawScope under its shrunk name (companion v: drawRect with defaults);
// compile-only.
package j0

interface d_2 {
    companion object {
        @JvmStatic
        fun v(scope: d_2, color: Long, topLeft: Long, alpha: Float, flags: Int): Unit = throw UnsupportedOperationException("stand-in")
    }
}
