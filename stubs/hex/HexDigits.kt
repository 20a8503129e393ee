// Stand-in for Okio's hex-digit table (HEX_DIGIT_CHARS) that util/ViewUtils.kt's toHexString, a copy
// of Okio's Int.toHexString, reads.
package hex

object HexDigits {
    @JvmField
    val DIGITS: CharArray = "0123456789abcdef".toCharArray()
}
