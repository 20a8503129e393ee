package app.regions.ui

import androidx.compose.material3.Icon
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import ru.forblitz.statistics.R

/** Composable lambdas of the tank list built once: the sort button's icon. */
object RegionScreenSingletons {
    /**
     * The lambda is created once when the object initialises, so every FAB composition receives
     * the same instance.
     */
    val fabIcon: W.a_2 = W.a_2(-1, { _: Any?, _: Any? ->
        Icon(painterResource(R.drawable.ic_sort), stringResource(R.string.tanks_sort_filter))
    }, false)
}
