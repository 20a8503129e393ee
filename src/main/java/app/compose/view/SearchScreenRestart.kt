package app.compose.view

import app.account.handlers.SearchViewModel
import androidx.navigation.NavHostController

/**
 * The restart lambda of the search screen (kind 3): composes it again with the same arguments.
 */
class SearchScreenRestart(
    private val modifier: a0.l_2?,
    private val viewModel: SearchViewModel?,
    private val navController: NavHostController,
    private val changed: Int,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // The captured modifier, view model and controller are passed back as they are, with bit 1
        // added to the captured flags. Incoming flags are not read.
        ViewUtils.searchScreen(modifier, viewModel, navController, composer as O.p_2, changed or 1)
        return Unit
    }
}
