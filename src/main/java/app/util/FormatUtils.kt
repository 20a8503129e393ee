package app.util

import androidx.compose.foundation.clickable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

/**
 * Whether the app shows in Russian: the language of the configuration the screen is composed with.
 */
fun isRussianLocale(composer: O.p_2): Boolean =
    currentComposer.consume(LocalContext).resources.configuration.locales[0].language == "ru"

/**
 * The modifier, clickable with the action.
 */
fun withOnClick(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)
