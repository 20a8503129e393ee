// Stand-in for AndroidX Navigation (not served here): a NavHostController with a real back stack,
// destinations registered by route pattern ("A/{x}/{y}"), and back stack entries whose arguments
// are read from the route they were opened with. Writing the back stack recomposes what showed it.
// Each entry owns the view models made while it shows; they are cleared when the entry leaves the
// back stack, unless popUpTo saved it for a later navigate with restoreState.
// The shrunk names of lowered code: NavHostController.D = currentBackStackEntryFlow,
// NavBackStackEntry.c = destination, NavDestination.h = route.
package androidx.navigation

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A destination of the graph: its route pattern and its content. */
class NavDestination(val route: String, internal val content: (NavBackStackEntry) -> Unit) {
    @get:JvmName("h")
    val h: String get() = route

    /** The arguments [path] gives this destination's pattern, or null when the path does not match. */
    internal fun match(path: String): Bundle? {
        val pattern = route.split("/")
        val parts = path.split("/")
        if (pattern.size != parts.size) return null
        val arguments = Bundle()
        for (i in pattern.indices) {
            val segment = pattern[i]
            if (segment.startsWith("{") && segment.endsWith("}")) {
                arguments.putString(segment.substring(1, segment.length - 1), Uri.decode(parts[i]))
            } else if (segment != parts[i]) {
                return null
            }
        }
        return arguments
    }
}

/** An entry of the back stack: the destination opened and the arguments read from the route. */
class NavBackStackEntry internal constructor(val destination: NavDestination, val arguments: Bundle?) : ViewModelStoreOwner {
    internal val id = ids.incrementAndGet()

    override val viewModelStore = ViewModelStore()

    /** destination, under its shrunk name. */
    @get:JvmName("c")
    val c: NavDestination get() = destination

    override fun toString() = "NavBackStackEntry(${destination.route}, $arguments)"

    private companion object {
        val ids = AtomicLong()
    }
}

/** The graph that a NavHost's builder fills. */
class NavGraphBuilder internal constructor() {
    internal val destinations = ArrayList<NavDestination>()

    fun destination(route: String, content: (NavBackStackEntry) -> Unit) {
        destinations.removeAll { it.route == route }
        destinations.add(NavDestination(route, content))
    }
}

class NavOptions internal constructor(
    val popUpToRoute: String?,
    val popUpToInclusive: Boolean,
    val popUpToSaveState: Boolean,
    val launchSingleTop: Boolean,
    val restoreState: Boolean,
)

class PopUpToBuilder {
    var inclusive: Boolean = false
    var saveState: Boolean = false
}

class NavOptionsBuilder {
    var launchSingleTop: Boolean = false
    var restoreState: Boolean = false
    internal var popUpToRoute: String? = null
    internal var popUpToInclusive = false
    internal var popUpToSaveState = false

    fun popUpTo(route: String, popUpToBuilder: PopUpToBuilder.() -> Unit = {}) {
        val builder = PopUpToBuilder().apply(popUpToBuilder)
        popUpToRoute = route
        popUpToInclusive = builder.inclusive
        popUpToSaveState = builder.saveState
    }

    internal fun build() = NavOptions(popUpToRoute, popUpToInclusive, popUpToSaveState, launchSingleTop, restoreState)
}

fun navOptions(optionsBuilder: NavOptionsBuilder.() -> Unit): NavOptions = NavOptionsBuilder().apply(optionsBuilder).build()

open class NavHostController {
    internal var graph: NavGraphBuilder? = null
    private val stack = mutableStateOf<List<NavBackStackEntry>>(emptyList())
    private val currentFlow = MutableStateFlow<NavBackStackEntry?>(null)

    /** Entries that popUpTo left with saveState, by destination route, for navigate with restoreState. */
    private val saved = HashMap<String, NavBackStackEntry>()

    val currentBackStackEntry: NavBackStackEntry? get() = stack.value.lastOrNull()

    /** currentBackStackEntryFlow, under its shrunk name. */
    @get:JvmName("D")
    val D: StateFlow<NavBackStackEntry?> get() = currentFlow

    /** The route pattern of the current destination. */
    val currentRoute: String? get() = currentBackStackEntry?.destination?.route

    fun navigate(route: String, navOptions: NavOptions? = null) {
        val graph = graph ?: error("navigate(\"$route\") before the NavHost set the graph")
        var entries: List<NavBackStackEntry> = stack.value
        val (destination, arguments) = graph.destinations.firstNotNullOfOrNull { d -> d.match(route)?.let { d to it } }
            ?: throw IllegalArgumentException("Navigation destination that matches route $route cannot be found in the navigation graph")
        if (navOptions?.popUpToRoute != null) {
            val index = entries.indexOfLast { it.destination.route == navOptions.popUpToRoute || it.destination.match(navOptions.popUpToRoute) != null }
            if (index >= 0) {
                val kept = if (navOptions.popUpToInclusive) index else index + 1
                if (navOptions.popUpToSaveState) for (popped in entries.subList(kept, entries.size)) {
                    saved.put(popped.destination.route, popped)?.takeIf { it !== popped }?.viewModelStore?.clear()
                }
                entries = entries.subList(0, kept)
            }
        }
        if (navOptions?.launchSingleTop == true && entries.lastOrNull()?.destination === destination) {
            set(entries)
            return
        }
        // Only the entry saved under this route comes back; Navigation restores, as a stack, all
        // entries one saving popUpTo left.
        val restored = if (navOptions?.restoreState == true) saved.remove(destination.route) else null
        set(entries + (restored ?: NavBackStackEntry(destination, arguments)))
    }

    fun popBackStack(): Boolean {
        val entries = stack.value
        // The last entry is never popped here; Navigation's popBackStack also pops the start
        // destination and returns true.
        if (entries.size <= 1) return false
        set(entries.dropLast(1))
        return true
    }

    private fun set(entries: List<NavBackStackEntry>) {
        val gone = stack.value.filter { it !in entries && it !in saved.values }
        stack.value = entries
        currentFlow.value = entries.lastOrNull()
        for (entry in gone) entry.viewModelStore.clear()
    }

    /** Clears the view models of every entry, as when the owner of this controller is cleared. */
    internal fun clear() {
        for (entry in stack.value + saved.values) entry.viewModelStore.clear()
        saved.clear()
    }

    /** The start destination of the graph (set by the NavHost). */
    var startDestinationRoute: String? = null
        private set

    internal fun start(graph: NavGraphBuilder, startDestination: String) {
        this.graph = graph
        startDestinationRoute = startDestination
        if (stack.value.isEmpty()) navigate(startDestination)
    }
}
