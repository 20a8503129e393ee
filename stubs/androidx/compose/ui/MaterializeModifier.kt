// Stand-in for Compose UI's materializeModifier (real name): modifiers need no materializing here.
package androidx.compose.ui

import androidx.compose.runtime.Composer

fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = modifier
