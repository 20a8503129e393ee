// Stand-in for Compose UI's composed modifier: the factory runs at once in the current composition.
package androidx.compose.ui

import androidx.compose.runtime.Composable

fun Modifier.composed(factory: @Composable Modifier.() -> Modifier): Modifier = then(Modifier.factory())
