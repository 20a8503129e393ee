/*
 * Draws a fixed placeholder string in transparent color with the caller's text styling. A
 * box-scoped slot, such as a shimmer placeholder, then takes the size that real text with these
 * settings would take while showing no glyphs.
 */
package app.widgets

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import ru.forblitz.statistics.R

class ShimmerTextContent(
    private val modifier: Modifier,
    private val fontSize: TextUnit,
    private val fontWeight: FontWeight?,
    private val letterSpacing: TextUnit,
    private val textDecoration: TextDecoration?,
    private val lineHeight: TextUnit,
    private val overflow: TextOverflow,
    private val softWrap: Boolean,
    private val maxLines: Int,
    private val minLines: Int,
    private val textStyle: TextStyle,
) {

    @Composable
    operator fun invoke(
        scope: BoxScope,
    ) {
        // Material3 Text lets explicit arguments such as fontSize and fontWeight override the
        // matching values in textStyle when they are specified. minLines and maxLines bound the
        // placeholder's height; for example, minLines 2 reserves two lines even for a short
        // string.
        Text(
            text = stringResource(id = R.string.shimmering_text),
            modifier = modifier,
            color = Color.Transparent,
            fontSize = fontSize,
            fontWeight = fontWeight,
            letterSpacing = letterSpacing,
            textDecoration = textDecoration,
            lineHeight = lineHeight,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
            style = textStyle
        )
    }
}
