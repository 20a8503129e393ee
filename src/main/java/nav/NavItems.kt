package nav

import androidx.compose.runtime.MutableIntState
import app.navigation.BottomNavItem

/**
 * The icon of a bottom navigation item: the selected icon when its index is the selected one.
 */
class NavItemIcon(private val index: Int, private val item: BottomNavItem, private val selectedIndex: MutableIntState) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The selection is read through the int state, so changing the selected index recomposes
        // this icon with the other image.
        val icon = if (selectedIndex.intValue == index) item.selectedIcon else item.unselectedIcon
        K.B0.a(androidx.compose.ui.res.painterResource(icon.id), null, a0.l_2.b, 0L, composer as O.p_2, 0, 0)
        return Unit
    }
}

/**
 * The label of a bottom navigation item (kind 0).
 */
class NavItemLabel(private val kind: Int, private val item: BottomNavItem) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        androidx.compose.material3.Text(item.label)
        return Unit
    }
}
