// Stand-in for activity-compose: composes the activity's content, with the activity as LocalContext
// and its window's view as LocalView, and composes it again when a state it read changes.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.LocalContext

fun ComponentActivity.setContent(content: @Composable () -> Unit) {
    // Starts over; activity-compose reuses an existing ComposeView.
    composition?.dispose()
    val view = window.decorView
    composition = Composition.create {
        CompositionLocalProvider(LocalContext provides this, AndroidCompositionLocals_androidKt.f provides view) {
            content()
        }
    }.also { it.compose() }
}
