/*
 * Copies styled text to the system clipboard as plain-text clip data, keeping each span style as
 * an Annotation span over the same character range. copyToClipboard walks the span-style ranges in
 * order and writes every set attribute of a range into a Parcel through ParcelEncoder. It then
 * Base64-encodes the marshalled bytes and attaches them under one fixed annotation key. Text with
 * no span styles skips all of this and is copied unchanged.
 */
package app.dispatch

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Parcel
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.util.Base64
import app.encoding.ParcelEncoder
import app.font.FontStyleValue
import app.font.FontSynthesisValue
import app.geometry.Offsets
import app.graphics.ColorValues
import app.textlayout.StyleRange
import app.textlayout.StyledText
import app.textlayout.TextStyleSpec
import app.units.UnitValues

/**
 * [TextClipboard] backed by the system [ClipboardManager].
 * Span styles of the copied text are stored as Base64-encoded [Annotation] spans.
 */
class ClipboardWriter(context: Context) : TextClipboard {

    /**
     * Fetched once at construction under the clipboard service name; the cast throws there if the
     * service is missing or is not a ClipboardManager.
     */
    val clipboardManager: ClipboardManager =
        context.getSystemService("clipboard") as ClipboardManager

    override fun copyToClipboard(annotatedString: StyledText) {
        // With no span styles the plain String is copied and no Parcel is ever obtained.
        val empty = annotatedString.spanStyles().isEmpty()
        var rawText: CharSequence = annotatedString.text
        if (!empty) {
            val spannableText = SpannableString(rawText)
            val output = ParcelEncoder()
            output.parcel = Parcel.obtain()
            val ranges = annotatedString.spanStyles()
            val size = ranges.size
            for (index in 0 until size) {
                val range = ranges[index] as StyleRange
                val spanStyle = range.item as TextStyleSpec
                (output.parcel as Parcel).recycle()
                output.parcel = Parcel.obtain()
                val color = spanStyle.foreground.color()
                val unspecifiedColor = ColorValues.UNSPECIFIED
                // Each attribute is written only when set, as a tag byte from 1 to 12 followed by
                // its value, so a reader must switch on the tag to know what follows. Unset colors
                // and units, and null fields, write nothing at all.
                if (!ColorValues.equal(color, unspecifiedColor)) {
                    output.encodeByte(1)
                    (output.parcel as Parcel).writeLong(spanStyle.foreground.color())
                }
                val unspecifiedUnit = UnitValues.UNSPECIFIED
                val h = spanStyle.fontSize
                if (!UnitValues.equal(h, unspecifiedUnit)) {
                    output.encodeByte(2)
                    output.encodeUnit(h)
                }
                spanStyle.fontWeight?.let { fontWeight ->
                    output.encodeByte(3)
                    (output.parcel as Parcel).writeInt(fontWeight.weight)
                }
                spanStyle.fontStyle?.let { fontStyle ->
                    output.encodeByte(4)
                    val value = fontStyle.value
                    // Only a style value equal to 1 is written as 1; 0 and every other value
                    // collapse to 0.
                    output.encodeByte(
                        (if (FontStyleValue.equal(value, 0) || !FontStyleValue.equal(value, 1)) 0 else 1).toByte()
                    )
                }
                spanStyle.fontSynthesis?.let { fontSynthesis ->
                    output.encodeByte(5)
                    val value = fontSynthesis.value
                    // Values 0 to 3 are written as themselves and any other value as 0, so an
                    // unknown synthesis setting reads back the same as 0.
                    val flag = when {
                        FontSynthesisValue.equal(value, 0) -> 0
                        FontSynthesisValue.equal(value, 1) -> 1
                        FontSynthesisValue.equal(value, 2) -> 2
                        FontSynthesisValue.equal(value, 3) -> 3
                        else -> 0
                    }
                    output.encodeByte(flag.toByte())
                }
                spanStyle.fontFeatureSettings?.let { fontFamily ->
                    output.encodeByte(6)
                    (output.parcel as Parcel).writeString(fontFamily)
                }
                val letterSpacing = spanStyle.letterSpacing
                if (!UnitValues.equal(letterSpacing, unspecifiedUnit)) {
                    output.encodeByte(7)
                    output.encodeUnit(letterSpacing)
                }
                spanStyle.baselineShift?.let { baselineShift ->
                    output.encodeByte(8)
                    output.encodeFloat(baselineShift.multiplier)
                }
                spanStyle.geometricTransform?.let { p ->
                    output.encodeByte(9)
                    output.encodeFloat(p.scaleX)
                    output.encodeFloat(p.skewX)
                }
                val background = spanStyle.background
                if (!ColorValues.equal(background, unspecifiedColor)) {
                    output.encodeByte(10)
                    (output.parcel as Parcel).writeLong(background)
                }
                spanStyle.decoration?.let { textDecoration ->
                    output.encodeByte(11)
                    (output.parcel as Parcel).writeInt(textDecoration.mask)
                }
                spanStyle.shadow?.let { shadow ->
                    output.encodeByte(12)
                    (output.parcel as Parcel).writeLong(shadow.color)
                    val shadowOffset = shadow.offset
                    // The shadow is written as its color as a long, then three floats: offset x,
                    // offset y and blur radius.
                    output.encodeFloat(Offsets.x(shadowOffset))
                    output.encodeFloat(Offsets.y(shadowOffset))
                    output.encodeFloat(shadow.blurRadius)
                }
                val style = Annotation(
                    "androidx.compose.text.SpanStyle",
                    Base64.encodeToString((output.parcel as Parcel).marshall(), Base64.DEFAULT)
                )
                // Example: a style over start 2 and end 5 annotates characters 2 to 4 of the copy.
                // Overlapping ranges each get their own annotation under the same key.
                spannableText.setSpan(style, range.start, range.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            (output.parcel as Parcel).recycle()
            rawText = spannableText
        }
        // The clip is plain text, but when spans were added rawText is the SpannableString, so the
        // annotations travel with the text.
        val data = ClipData.newPlainText(
            "plain text",
            rawText
        )
        clipboardManager.setPrimaryClip(data)
    }
}
