package navigation

import androidx.navigation.NavHostController

/**
 * What a screen opens other screens with.
 */
typealias Navigator = NavHostController
