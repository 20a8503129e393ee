/*
 * Maps each Region to its flag drawable and its name string, and draws that flag as an untinted
 * icon labelled with the name.
 */
package app.ui

import androidx.compose.material3.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.region.Region
import ru.forblitz.statistics.R

/**
 * The flag of a region.
 */
fun regionFlag(region: Region): m0.b_2 = painterResource(
    when (region) {
        // Both when expressions have no else branch, so adding a Region case stops compilation
        // until both mappings cover it.
        Region.RU -> R.drawable.flag_ru
        Region.EU -> R.drawable.flag_eu
        Region.NA -> R.drawable.flag_na
        Region.ASIA -> R.drawable.flag_asia
    }
)

/**
 * The name of a region.
 */
fun regionName(region: Region): String = stringResource(
    when (region) {
        Region.RU -> R.string.region_ru
        Region.EU -> R.string.region_eu
        Region.NA -> R.string.region_na
        Region.ASIA -> R.string.region_asia
    }
)

/**
 * A region's flag, described by the region's name.
 */
fun RegionImage(flag: m0.b_2, name: String, modifier: Modifier) {
    // Color.Unspecified keeps the flag's own colours instead of a tint, and the name becomes the
    // content description.
    Icon(painter = flag, contentDescription = name, modifier = modifier, tint = Color.Unspecified)
}
