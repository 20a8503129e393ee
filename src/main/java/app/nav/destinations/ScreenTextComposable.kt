/*
 * Holds the texts of the consent screen, each a composable that draws one string resource.
 * InfoText is the only one with markup: the link resource is both the clickable target and the
 * text shown, placed between a start part and an end part. PackedValueSave is the save half of a
 * Saver and stores the a field of its argument.
 */
package app.nav.destinations

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import ru.forblitz.statistics.R

object ScreenTextComposable {
    @JvmField
    val TitleText: @Composable () -> Unit = {
        Text(text = stringResource(R.string.consent_title))
    }
    @JvmField
    val SubtitleText: @Composable () -> Unit = {
        Text(text = stringResource(R.string.consent_subtitle))
    }
    @JvmField
    val BodyText: @Composable () -> Unit = {
        Text(text = stringResource(R.string.consent_body))
    }

    // Text with an underlined link in the primary color between two plain parts
    @JvmField
    val InfoText: @Composable () -> Unit = {
        Text(
            text = buildAnnotatedString {
                // The same resource string is used for the shown text and for the URL that opens.
                val link = stringResource(R.string.consent_info_link)
                append(stringResource(R.string.consent_info_start))
                // Marks the text that follows with a URL annotation, which getStringAnnotations
                // can find by tag.
                pushStringAnnotation(tag = "URL", annotation = stringResource(R.string.consent_info_link))
                // LinkAnnotation.Url lets Text open this URL on tap without a click handler of its
                // own.
                withLink(LinkAnnotation.Url(link)) {
                    withStyle(
                        SpanStyle(
                            color = MaterialTheme.colorScheme.primary,
                            textDecoration = TextDecoration.Underline,
                        )
                    ) {
                        append(link)
                    }
                }
                append(stringResource(R.string.consent_info_end))
                // Closes the URL annotation pushed before the link, so its range covers both the
                // link and the end text.
                pop()
            }
        )
    }
    @JvmField
    val FooterText: @Composable () -> Unit = {
        Text(text = stringResource(R.string.consent_footer))
    }
    @JvmField
    val HeaderText: @Composable () -> Unit = {
        Text(text = stringResource(R.string.consent_header))
    }

    // Save step of a Saver: stores the packed long value
    val PackedValueSave: SaverScope.(h0.w_2) -> Any? = { it.a }
}
