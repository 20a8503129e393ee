/*
 * Builds a single lambda that does one of two jobs, chosen by the secondary constructor that
 * creates it. One job is the keyboard "done" action: it clears focus, hides the keyboard and
 * reports the current text. The other job registers the app's navigation routes on a
 * NavGraphBuilder. Each job keeps its values in the same untyped fields and casts them back inside
 * invoke.
 */
package app.account.handlers

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.region.Region
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.di.AppModule
import app.nav.destinations.AccountNavDestination
import app.nav.destinations.StatsRoute as ActivityScreen
import app.nav.destinations.NavComposable as NavControllerScreen
import app.nav.destinations.StatisticsViewModel
import app.navigation.NavScreen
import ru.forblitz.statistics.MainActivity

// Case 0 handles the keyboard "done" action, case 1 builds the navigation graph.
class NavGraphLambda private constructor(
    private val caseIndex: Int,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val arg4: MutableState<*>
) : (Any?) -> Unit {

    /**
     * The parameters are stored in a different order from the one they are declared in:
     * navController goes to arg1, viewModel to arg2, activity to arg3 and state to arg4. Case 1
     * depends on that mapping.
     */
    constructor(navController: NavHostController, state: MutableState<*>, activity: MainActivity, viewModel: StatisticsViewModel) :
        this(1, navController, viewModel, activity, state)

    /**
     * Sets caseIndex 0 and stores the arguments in their declared order.
     */
    constructor(focusManager: FocusManager, keyboardController: SoftwareKeyboardController?, onDone: (Any?) -> Any?, state: MutableState<*>) :
        this(0, focusManager, keyboardController, onDone, state)

    override fun invoke(receiver: Any?) {
        when (caseIndex) {
            // The focus is cleared and the keyboard hidden, if one is present, before onDone
            // receives the state's current value.
            0 -> {
                (arg1 as FocusManager).clearFocus()
                val keyboardController = arg2 as SoftwareKeyboardController?
                keyboardController?.hide()
                (arg3 as (Any?) -> Any?).invoke(arg4.value)
            }
            else -> {
                // Only case 1 uses the receiver, and it must be a NavGraphBuilder. Case 0 ignores
                // it.
                val navGraph = receiver as NavGraphBuilder
                val navController = arg1 as NavHostController
                // The two fixed routes share one composable type and differ only by the index they
                // pass.
                navGraph.composable("START", content = NavControllerScreen(navController, 0).content)
                navGraph.composable("ACCOUNT_SEARCH", content = NavControllerScreen(navController, 1).content)
                // This route carries three path arguments. The state stored in arg4 is read here
                // as a State of Region.
                navGraph.composable(
                    "${NavScreen.ACCOUNT_STATISTICS_CONTAINER}/{region}/{accountID}/{nickname}",
                    content = AccountNavDestination(arg2 as StatisticsViewModel, arg4 as State<Region>).content
                )
                val mainActivity = arg3 as MainActivity
                // The session and tank routes both use the activity and take their enter and exit
                // transitions from AppModule instances.
                navGraph.composable(
                    "${NavScreen.ACCOUNT_SESSION_SCREEN}/{comparisonDate}/{accountSession}",
                    enterTransition = AppModule(25),
                    exitTransition = AppModule(26),
                    content = ActivityScreen(mainActivity, 0)
                )
                navGraph.composable(
                    "${NavScreen.TANK_SCREEN}/{nickname}/{accountTankCombinedModel}",
                    enterTransition = AppModule(27),
                    exitTransition = AppModule(28),
                    content = ActivityScreen(mainActivity, 1)
                )
            }
        }
    }
}
