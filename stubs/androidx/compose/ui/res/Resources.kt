// Compose UI's resource readers: strings come from the app's resources; a painter stands for a
// drawable resource (nothing is drawn here).
package androidx.compose.ui.res

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext

fun stringResource(id: Int): String = currentComposer.consume(LocalContext).getString(id)

fun stringResource(id: Int, vararg formatArgs: Any): String = currentComposer.consume(LocalContext).getString(id, *formatArgs)

fun painterResource(id: Int): ResourcePainter = ResourcePainter(id)

/** A drawable resource as a painter. */
class ResourcePainter(id: Int) : m0.b_2()
