// Stand-in for Compose UI's TextUnit: a size in sp packed in a Long (type bits over the float's bits).
package androidx.compose.ui.unit

@JvmInline
value class TextUnit(val packedValue: Long) {
    companion object {
        val Unspecified = TextUnit(0L)
    }
}

val Float.sp: TextUnit get() = TextUnit(0x100000000L or (java.lang.Float.floatToRawIntBits(this).toLong() and 0xffffffffL))
