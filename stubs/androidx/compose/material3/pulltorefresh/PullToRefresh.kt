// Stand-in for Material3's pull-to-refresh (source form): the box runs its content and its
// indicator in a node whose pull gesture is `onRefresh` (Composition.refresh() pulls it); the
// state and the indicator draw nothing.
package androidx.compose.material3.pulltorefresh

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

interface PullToRefreshState

@Composable
fun rememberPullToRefreshState(): PullToRefreshState = remember { M.t_2() }

@Composable
fun PullToRefreshBox(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    state: PullToRefreshState = rememberPullToRefreshState(),
    contentAlignment: Alignment = Alignment.TopStart,
    indicator: @Composable BoxScope.() -> Unit = {
        PullToRefreshDefaults.Indicator(state = state, isRefreshing = isRefreshing, modifier = Modifier.align(Alignment.TopCenter))
    },
    content: @Composable BoxScope.() -> Unit,
) {
    // contentAlignment is ignored here; Material3 aligns the content by it.
    Composition.current!!.node(modifier, { it.onRefresh = onRefresh }) {
        BoxScopeInstance.content()
        BoxScopeInstance.indicator()
    }
}

object PullToRefreshDefaults {
    @Composable
    fun Indicator(
        state: PullToRefreshState,
        isRefreshing: Boolean,
        modifier: Modifier = Modifier,
        containerColor: Color = Color.Unspecified,
        color: Color = Color.Unspecified,
        threshold: Float = 80f,
    ) {
    }
}
