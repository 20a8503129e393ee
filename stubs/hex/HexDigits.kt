// Stand-in for a library hex-digit table under the name the code uses.
package hex

object HexDigits {
    @JvmField
    val DIGITS: CharArray = "0123456789abcdef".toCharArray()
}
