package search

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import app.compose.view.ViewUtils

/**
 * The ACCOUNT_SEARCH route: the search screen, with its view model from Koin.
 */
fun SearchRoute(navController: NavHostController, modifier: Any?) {
    // The current composer is passed on, with zero change flags.
    ViewUtils.searchScreen(null, null, navController, currentComposer as O.p_2, 0)
}
