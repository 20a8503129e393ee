// Stand-in for Compose UI's Color helpers on packed colours, as the app's Java code names them:
// equality and text of a packed colour.
package graphics

object ColorSpec {
    @JvmStatic
    fun equalsColor(a: Long, b: Long): Boolean = a == b

    @JvmStatic
    fun colorToString(value: Long): String = androidx.compose.ui.graphics.Color(value).toString()
}
