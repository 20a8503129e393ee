package app.cache

import androidx.navigation.NavHostController

/**
 * What AccountNavigator opens an account's screen with: the navigation controller.
 */
typealias CacheService = NavHostController
