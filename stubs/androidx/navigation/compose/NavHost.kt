// Stand-in for navigation-compose: NavHost builds its graph, opens the start destination once and
// shows the content of the controller's current back stack entry (in a group of its own, so each
// entry remembers its own values, and as the LocalViewModelStoreOwner, so each entry has its own
// view models); the activity's back key pops its back stack. The controller's entries are cleared
// with the view models of the owner around the NavHost (the activity, or an outer entry). composable()
// registers content in source form (`AnimatedContentScope.(NavBackStackEntry) -> Unit`) or lowered
// form (k2.g_2.j). Transitions are kept by the callers and not run.
package androidx.navigation.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

/**
 * Plain remember, unlike navigation-compose, which keeps the controller's back stack in saved
 * state across activity recreation.
 */
fun rememberNavController(): NavHostController = remember { NavHostController() }

fun NavHost(
    navController: NavHostController,
    startDestination: String,
    modifier: Modifier = Modifier,
    contentAlignment: Any? = null,
    route: String? = null,
    enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)? = null,
    exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)? = null,
    popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)? = null,
    popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)? = null,
    builder: NavGraphBuilder.() -> Unit,
) {
    val graph = NavGraphBuilder().apply(builder)
    navController.start(graph, startDestination)
    LocalViewModelStoreOwner.current?.viewModelStore?.let { store ->
        val key = "NavHostController:" + System.identityHashCode(navController)
        if (store[key] == null) store.put(key, NavControllerViewModel(navController))
    }
    val activity = androidx.compose.runtime.currentComposer.consume(androidx.compose.ui.platform.LocalContext) as? androidx.activity.ComponentActivity
    if (activity != null) {
        androidx.compose.runtime.DisposableEffect(navController) {
            val handler = { navController.popBackStack() }
            activity.backHandlers.add(handler)
            activity.navControllers.add(navController)
            onDispose {
                activity.backHandlers.remove(handler)
                activity.navControllers.remove(navController)
            }
        }
    }
    val entry = navController.currentBackStackEntry ?: return
    val composition = Composition.current ?: return
    composition.node(modifier) {
        composition.startGroup(entry.id)
        try {
            CompositionLocalProvider(LocalViewModelStoreOwner provides entry) { entry.destination.content(entry) }
        } finally {
            composition.endGroup()
        }
    }
}

/** Kept in the store of the owner around a NavHost: clearing it clears the controller's entries. */
private class NavControllerViewModel(private val controller: NavHostController) : ViewModel() {
    override fun onCleared() = controller.clear()
}

/**
 * Arguments, deep links and transitions are ignored in this stub; navigation-compose uses them for
 * typed arguments, deep-link matching and animation.
 */
@Suppress("UNUSED_PARAMETER")
fun NavGraphBuilder.composable(
    route: String,
    arguments: List<Any?> = emptyList(),
    deepLinks: List<Any?> = emptyList(),
    enterTransition: Any? = null,
    exitTransition: Any? = null,
    popEnterTransition: Any? = null,
    popExitTransition: Any? = null,
    content: AnimatedContentScope.(NavBackStackEntry) -> Unit,
) {
    destination(route) { entry -> AnimatedContentScope.content(entry) }
}

/** composable() with content in lowered form: content(scope, entry, composer, changed). */
@Suppress("UNUSED_PARAMETER")
fun NavGraphBuilder.composable(
    route: String,
    arguments: List<Any?> = emptyList(),
    deepLinks: List<Any?> = emptyList(),
    enterTransition: Any? = null,
    exitTransition: Any? = null,
    popEnterTransition: Any? = null,
    popExitTransition: Any? = null,
    content: (Any?, Any?, Any?, Any?) -> Any?,
) {
    destination(route) { entry -> content(AnimatedContentScope, entry, androidx.compose.runtime.currentComposer, 0) }
}
