package app.account.handlers

import O.Z_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController
import app.nav.destinations.StatisticsViewModel
import navigation.Launcher
import ru.forblitz.statistics.MainActivity
import theme.MainState
import theme.NavStyle
import ui.screens.ScreenContentLambda

/**
 * The main screen's content: the system bar colours the screens set (NavStyle, starting with the
 * background colour) and, edge to edge, the navigation host with the region chosen ([statsState])
 * and the main view model.
 */
class AccountScreenContent(
    private val versionState: State<*>,
    private val statsState: State<*>,
    private val settingsLauncher: Launcher?,
    private val viewModel: StatisticsViewModel,
    private val activity: MainActivity,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val navController = rememberNavController()
        val background = h0.w_2(MaterialTheme.colorScheme.n)
        // Both bars start at the background colour; remembering them keeps colours set by screens
        // across recompositions.
        val topColor = remember { mutableStateOf<Any?>(background) } as Z_2
        val bottomColor = remember { mutableStateOf<Any?>(background) } as Z_2
        val navStyle = remember { NavStyle(topColor, bottomColor) }
        // Not remembered, so a new MainState wraps the remembered controller and view model on
        // every recomposition.
        val state = MainState(navController, statsState as Z_2, viewModel)
        // Zero padding: no inset is applied at this level.
        ScreenContentLambda(navStyle, state, activity, 2)(PaddingValues(0f), currentComposer, 0)
        return Unit
    }
}
