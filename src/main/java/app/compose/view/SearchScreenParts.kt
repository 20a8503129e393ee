/*
 * These lambdas make up the search screen, and they share the SearchViewModel and its states. When
 * the screen shows, the load effect reads the history off the main thread. The sheet effect
 * expands or hides the scaffold's sheet from the current results. The region sheet lists the
 * regions, and choosing one saves it on the IO side. The body holds the remembered field text and
 * the selection, starts searches in the region read at composition, and passes the field, the view
 * model's states and its failure (mapped by ErrorKindState) to SearchPanel.
 */
package app.compose.view

import O.Z_2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.navigation.NavHostController
import app.account.handlers.SaveRegionJob
import app.account.handlers.DispatchLambda
import app.account.handlers.ErrorKind
import app.account.handlers.NavGraphLambda
import app.account.handlers.RecentSearchesJob
import app.account.handlers.SearchError
import app.account.handlers.SearchPanel
import app.account.handlers.SearchViewModel
import app.account.handlers.SheetOrFieldContent
import app.account.handlers.TextFieldLambda
import app.region.Region
import app.ui.regionName
import app.widgets.LocalFeatureToggles
import app.widgets.LocalAppState
import featuretoggle.Screens
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import refresh.RefreshListener
import ru.forblitz.statistics.R
import viewmodel.LoadState

/**
 * The search screen's load effect: the search history is read when the screen shows.
 */
class SearchHistoryLoadEffect(private val viewModel: SearchViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // RecentSearchesJob runs on Dispatchers.IO, and the effect suspends until it returns.
        withContext(Dispatchers.IO) { RecentSearchesJob(viewModel).run() }
    }
}

/**
 * The search screen's sheet effect: the bottom sheet is expanded while there is search history and
 * hidden otherwise.
 */
class SearchSheetEffect(private val scaffoldState: K.D_2, private val resultsState: Z_2, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null results value and an empty collection both hide the sheet, so only a non-empty
        // collection expands it.
        val results = resultsState.value as Collection<*>?
        if (results != null && results.isNotEmpty()) scaffoldState.a.expand() else scaffoldState.a.hide()
    }
}

/**
 * The search screen's sheet: the regions to search in, the chosen one ([appState]) first; choosing
 * one saves it (SaveRegionJob), and the screens follow the saved region.
 */
class RegionSheetContent(
    private val uiState: Z_2,
    private val resultsState: Z_2,
    private val viewModel: SearchViewModel,
    private val appState: Region,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // Saving a region goes through launchOnIo, so the click handler returns before
        // SaveRegionJob finishes.
        val onRegion: (Region) -> Any? = { region -> viewModel.launchOnIo { SaveRegionJob(viewModel, region).run() } }
        Row(Modifier.fillMaxWidth()) {
            // The chosen region comes first and the others follow in enum order without it; with
            // entries [A, B, C] and appState B, the row is [B, A, C].
            for (region in listOf(appState) + Region.entries.filter { it != appState }) {
                // Each click builds a new DispatchLambda of kind 0 for this region and invokes it
                // at once.
                Box(Modifier.clickable(onClick = { DispatchLambda(0, onRegion, region)() })) { Text(regionName(region)) }
            }
        }
        return Unit
    }
}

/**
 * The search screen's body: the nickname field (typing is filtered by TextFieldLambda, the
 * keyboard's done key searches in the region chosen, the clear action empties the field and the
 * results), the message of a rejected search, and the results, history or error (SearchPanel).
 */
class SearchScreenBody(
    private val navController: NavHostController,
    private val viewModel: SearchViewModel,
    private val uiState: Z_2,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * The ambient composer, cast, is the one that every lowered call below receives.
     */
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        val lowered = currentComposer as O.p_2
        // The search lambda captures this region, so a search uses the region read at the body's
        // last composition.
        val region = currentComposer.consume(LocalAppState)
        // Both states are remembered, so the typed text and the selection survive recomposition;
        // the text starts empty and the selection starts null.
        val text = remember { mutableStateOf<Any?>("") } as Z_2
        val selected = remember { mutableStateOf<Any?>(null) } as Z_2
        val focusManager = currentComposer.consume(LocalFocusManager)
        val keyboard = currentComposer.consume(LocalSoftwareKeyboardController)
        // The query is cast to String, so a non-String value throws ClassCastException.
        val search: (Any?) -> Any? = { query -> viewModel.startSearch(region, query as String) }
        Column {
            Row(Modifier.fillMaxWidth()) {
                BasicTextField(
                    value = text.value as String,
                    onValueChange = TextFieldLambda(text, 0),
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = NavGraphLambda(focusManager, keyboard, search, text)),
                    decorationBox = { inner -> SheetOrFieldContent(text, 0)({ _: O.p_2, _: Int -> inner() }, lowered, 0) },
                )
                // Clearing hands DispatchLambda kind 1 a search with the empty query together with
                // the text state.
                val clear = DispatchLambda(1, { search("") }, text)
                Box(Modifier.clickable(onClick = { clear() })) { Text(stringResource(R.string.clear_search)) }
            }
            // Only the two listed errors show a message; a null error shows nothing.
            when (O.d_2.w(viewModel.errorState, lowered).value as SearchError?) {
                SearchError.REQUEST_LENGTH -> Text(stringResource(R.string.search_error_length))
                SearchError.NOTHING_FOUND -> Text(stringResource(R.string.search_nothing_found))
                null -> {}
            }
            val failure = O.d_2.w(viewModel.failureFlow, lowered)
            // The panel is built and then invoked with the padding cast to PaddingValues; its
            // loading flag is true only while uiState equals LOADING.
            SearchPanel(
                viewModel,
                text,
                uiState.value == LoadState.LOADING,
                M.i.e(lowered),
                RefreshListener { query -> search(query) },
                currentComposer.consume(LocalFeatureToggles).notice(Screens::search),
                uiState,
                O.d_2.w(viewModel.accountsState, lowered),
                O.d_2.w(viewModel.clansState, lowered),
                selected,
                navController,
                O.d_2.w(viewModel.historyState, lowered),
                ErrorKindState(failure),
            )(padding as PaddingValues, lowered, 0)
        }
        return Unit
    }
}

/**
 * The kind of the view model's last failure (ErrorKind), read through the failure state.
 */
private class ErrorKindState(private val failure: Z_2) : Z_2 {
    /**
     * Each read maps the failure state's current Throwable through ErrorKind.of, so the value
     * follows the failure without storing anything; writes are ignored.
     */
    override var value: Any?
        get() = ErrorKind.of(failure.value as Throwable?)
        set(value) {}
}
