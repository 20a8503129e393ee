package theme

import O.Z_2
import androidx.navigation.NavHostController
import app.nav.destinations.StatisticsViewModel

/**
 * What the main screen's content needs: the navigation controller, the region chosen (a state
 * following the view model's) and the main view model.
 */
class MainState(val navController: NavHostController, val regionState: Z_2, val viewModel: StatisticsViewModel)
