package main

import app.nav.destinations.HostScreen
import ru.forblitz.statistics.MainActivity
import theme.MainState

/**
 * The main screen's content (kind 1): the navigation host (HostScreen) with the region state and
 * the main view model.
 */
class MainContentLambda(private val kind: Int, private val state: MainState, private val activity: MainActivity) :
    (Any?, Any?) -> Any? {
    /**
     * Composer and changed are passed to the host screen's content unchanged.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? =
        HostScreen(state.navController, state.regionState, activity, state.viewModel)(composer, changed)
}
