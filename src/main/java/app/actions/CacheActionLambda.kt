package app.actions

import app.widgets.AccountStatsCache

/** An action on the account screens' navigator: goes back to the screen before. */
internal class CacheActionLambda(private val cache: AccountStatsCache, private val kind: Int) : () -> Unit {
    override fun invoke() {
        cache.back()
    }
}
