package home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.account.handlers.SearchViewModel
import org.koin.androidx.compose.koinViewModel
import state.LoadState
import ui.screens.ScreenContentLambda

/**
 * The START route: the home body (ui/screens mode 0) in its first state, with the search
 * view model and the navigation controller (its search placeholder opens the account search).
 */
fun NavHostScreen(modifier: Any?, viewModel: SearchViewModel?, navController: NavHostController) {
    // A view model passed in wins; otherwise Koin supplies one.
    val searchViewModel = viewModel ?: koinViewModel<SearchViewModel>()
    // Remembered, so the state starts at Loading only on first composition, not on each
    // recomposition.
    val state = remember { mutableStateOf<Any?>(LoadState.Loading) }
    // Mode 0 selects the home body; padding is zero on every side.
    ScreenContentLambda(navController, searchViewModel, state, 0)(PaddingValues(0f), currentComposer, 0)
}
