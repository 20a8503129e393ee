package app.modifiers

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** A clickable list item or chip. */
fun Modifier.clickableItem(onClick: () -> Unit): Modifier = clickable(onClick = onClick)

/** The modifier with a click action. */
fun Modifier.withOnClick(onClick: () -> Unit): Modifier = clickable(onClick = onClick)
