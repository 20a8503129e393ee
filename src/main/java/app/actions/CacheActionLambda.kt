package app.actions

import app.widgets.AccountNavigator

/** An action on the account screens' navigator: goes back to the screen before. */
internal class CacheActionLambda(private val cache: AccountNavigator, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Goes back whatever the kind is.
        cache.back()
    }
}
