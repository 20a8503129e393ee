// Stand-in for Material3's Scaffold (source form): the top bar, the content (with no padding: bars
// take no room here) and the bottom bar, each run in order.
package androidx.compose.material3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.ui.Modifier

@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    containerColor: Any? = null,
    contentColor: Any? = null,
    content: @Composable (PaddingValues) -> Unit,
) {
    Composition.current!!.node(modifier) {
        topBar()
        content(PaddingValues(0f))
        bottomBar()
        // snackbarHost is never run here; Material3's Scaffold shows it.
        floatingActionButton()
    }
}
