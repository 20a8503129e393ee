// Stand-in for a merged library helper class under its shrunk name: x0 = Ktor's set encoded path.
// Compile-only.
package R6

object a_2 {
    @JvmStatic
    fun x0(builder: b6.z_2, path: String): Unit = throw UnsupportedOperationException("stand-in")
}
