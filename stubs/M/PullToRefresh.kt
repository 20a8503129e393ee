// Stand-in for Material3's pull-to-refresh under its shrunk names (lowered form): t_2 the state,
// i.e = rememberPullToRefreshState, i.a = PullToRefreshBox (see
// androidx/compose/material3/pulltorefresh/PullToRefresh.kt).
package M

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.ui.Alignment

class t_2 : PullToRefreshState

object i {
    @JvmStatic
    fun e(composer: O.p_2): t_2 = rememberPullToRefreshState() as t_2

    /** PullToRefreshBox(isRefreshing, onRefresh, modifier, state, contentAlignment, indicator, content). */
    @JvmStatic
    fun a(
        isRefreshing: Boolean,
        onRefresh: () -> Any?,
        modifier: a0.o_2?,
        state: t_2,
        contentAlignment: Alignment?,
        indicator: (Any?, Any?, Any?) -> Any?,
        content: (Any?, Any?, Any?) -> Any?,
        composer: O.p_2,
        changed: Int,
    ) {
        PullToRefreshBox(
            isRefreshing, { onRefresh() }, modifier ?: a0.o_2, state, contentAlignment ?: Alignment.TopStart,
            indicator = { indicator(this, composer, 6) },
            content = { content(this, composer, 6) },
        )
    }

    /**
     * Modifier.pullToRefresh(isRefreshing, state, onRefresh): the node's pull gesture is onRefresh
     * (Composition.refresh() pulls it).
     */
    @JvmStatic
    fun d(modifier: a0.o_2, isRefreshing: Boolean, state: t_2, onRefresh: () -> Any?): a0.o_2 =
        modifier.k(PullToRefreshElement(onRefresh))
}

/** The element of Modifier.pullToRefresh. */
class PullToRefreshElement(private val onRefresh: () -> Any?) : a0.Element(), androidx.compose.runtime.NodeAction {
    override fun applyTo(node: androidx.compose.runtime.UiNode) {
        // Only the refresh callback is kept; isRefreshing and state go unused, and nothing
        // animates.
        node.onRefresh = { onRefresh() }
    }
}

/** PullToRefreshDefaults under its shrunk name: a = the instance whose a is the Indicator (draws nothing). */
object d_2 {
    @JvmField
    val a: d_2 = this

    /**
     * Draws nothing, unlike PullToRefreshDefaults.Indicator.
     */
    @JvmStatic
    fun a(state: t_2, isRefreshing: Boolean, modifier: a0.o_2?, containerColor: Long, color: Long, threshold: Float, composer: O.p_2, changed: Int, defaults: Int) {}
}
