// Stand-in for activity-compose: composes the activity's content, and composes it again when a
// state it read changes.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition

fun ComponentActivity.setContent(content: @Composable () -> Unit) {
    composition?.dispose()
    composition = Composition.create(content).also { it.compose() }
}
