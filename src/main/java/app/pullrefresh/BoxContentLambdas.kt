package app.pullrefresh

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import featuretoggle.FeatureToggleModel
import viewmodel.LoadState

/**
 * The indicator slot of a pull-to-refresh box as the lowered screens pass it (refreshBoxContent);
 * kind tells the clan screen (0) and the account-statistics screen (2) apart and draws the same.
 */
class RefreshBoxContent(
    private val state: PullToRefreshState,
    private val refreshing: Boolean,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // kind is not read, so both screens get the same indicator.
        refreshBoxContent(state, refreshing)(scope as BoxScope)
        return Unit
    }
}

/**
 * The content slot of the clan screen's pull-to-refresh box as the lowered screen passes it
 * (refreshScreenContent): the notice toggle, the load state, the clan and its members' statistics
 * grouped by role, and the account id.
 */
class ClanBoxContent(
    private val notice: FeatureToggleModel,
    private val status: O.Z_2,
    private val clan: O.Z_2,
    private val members: O.Z_2,
    private val accountId: Long,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * These generic casts are unchecked, so a holder of another content type fails only where a
     * value is later read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // Each load state's content in a group of its own, as the compiled `when` would have it.
        val state = status.value as LoadState
        (composer as Composer).startReplaceableGroup(state.ordinal)
        refreshScreenContent(
            notice,
            status as MutableState<LoadState>,
            clan as MutableState<app.clan.BralaFen?>,
            members as MutableState<Map<*, List<statistics.CacheEntry>>?>,
            accountId,
        )(scope as BoxScope)
        // This must pair with the start group above. Keying by ordinal makes a state change
        // replace the content instead of reusing it.
        composer.endReplaceableGroup()
        return Unit
    }
}
