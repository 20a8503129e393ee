// Stand-in for Kotlin's Unit under its shrunk name (a = the instance).
package B6

object B_2 {
    @JvmField
    val a: Unit = Unit
}
