// Stand-in for Compose UI's layout types under their shrunk names.
package x0

/** ContentScale. */
interface K_2

/** ContentScale constants: a Fit. */
object i {
    @JvmField
    val a: K_2 = object : K_2 {}
}
