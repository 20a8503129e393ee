// Stand-in for Material's (Material 2) Text (source form): the Material3 Text stand-in.
package androidx.compose.material

import androidx.compose.ui.Modifier

fun Text(text: String, modifier: Modifier = Modifier, color: Any? = null, fontSize: Any? = null, style: Any? = null) =
    androidx.compose.material3.Text(text, modifier, color = color, fontSize = fontSize, style = style)
