// Stand-in for Kotlin's hex formatting of a Uuid under the name app/uuid/Uuid.java uses.
package encoding

object HexDigits {
    /** Writes the low [byteCount] bytes of [value] as lowercase hex into [dst] from [start]. */
    @JvmStatic
    fun writeHex(value: Long, dst: ByteArray, start: Int, byteCount: Int) {
        val digits = byteCount * 2
        for (i in 0 until digits) {
            dst[start + i] = "0123456789abcdef"[((value shr ((digits - 1 - i) * 4)) and 0xF).toInt()].code.toByte()
        }
    }
}
