/*
 * Draws the sort sheet's controls as wrapping rows of pill-shaped chips. A tap on a chip changes
 * nothing itself: it calls back with a value, so the caller owns all the state. SortSelector and
 * the three filters share the private Chips and Chip helpers. ChipGroup builds the next selection
 * from the one it was given, so the caller must store what it reports and pass it back before the
 * next composition can show it.
 */
package app.regions.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.cards.nationName
import app.cards.vehicleTypeName
import app.stats.Nation
import app.stats.TankTier
import app.stats.VehicleType
import app.ui.style.Dimens
import ru.forblitz.statistics.R
import sorting.SortOption

/*
 * The sort sheet's selectors: chips that pick the sort option and the order, and chip groups of
 * the tiers, types and nations the list keeps. A chip group reports its new selection; none
 * selected keeps all.
 */

/** The sort options, one chosen, and whether the order is descending. */
@Composable
fun SortSelector(modifier: Modifier, option: SortOption, descending: Boolean, onOption: (Any?) -> Unit, onDescending: (Any?) -> Unit) {
    Chips(modifier) {
        for (value in SortOption.entries) {
            // Only the entry equal to the current option is highlighted, and tapping the
            // highlighted one reports it again.
            Chip(sortName(value), value == option) { onOption(value) }
        }
        // Reports the opposite of the current order, so each tap flips it: true is reported as
        // false.
        Chip(stringResource(R.string.sort_descending), descending) { onDescending(!descending) }
    }
}

/**
 * The UNKNOWN tier is removed from the choices, so it is never offered as a chip.
 */
@Composable
fun TierFilter(modifier: Modifier, onChange: (Any?) -> Unit, selected: Any?) =
    ChipGroup(modifier, TankTier.entries - TankTier.UNKNOWN, selected as List<*>, onChange) { it.name }

@Composable
fun TypeFilter(modifier: Modifier, onChange: (Any?) -> Unit, selected: Any?) =
    ChipGroup(modifier, VehicleType.entries - VehicleType.UNKNOWN, selected as List<*>, onChange) { vehicleTypeName(it) }

@Composable
fun NationFilter(modifier: Modifier, onChange: (Any?) -> Unit, selected: Any?) =
    ChipGroup(modifier, Nation.entries - Nation.UNKNOWN, selected as List<*>, onChange) { nationName(it) }

@Composable
private fun sortName(option: SortOption): String = stringResource(
    when (option) {
        // The when covers every SortOption, so adding an option without a label here does not
        // compile.
        SortOption.BATTLES -> R.string.sort_battles
        SortOption.WIN_RATE -> R.string.sort_win_rate
        SortOption.AVERAGE_DAMAGE -> R.string.sort_average_damage
        SortOption.TIER -> R.string.sort_tier
    }
)

@Composable
private fun <T> ChipGroup(modifier: Modifier, values: List<T>, selected: List<*>, onChange: (Any?) -> Unit, label: @Composable (T) -> String) {
    Chips(modifier) {
        for (value in values) {
            val isSelected = value in selected
            // Toggles by value: a selected chip reports the list without it, any other chip
            // reports the list with it appended. For example, with [5], tapping 7 reports [5, 7]
            // and tapping 5 reports [].
            Chip(label(value), isSelected) { onChange(if (isSelected) selected - value else selected + value) }
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun Chips(modifier: Modifier, content: @Composable () -> Unit) {
    FlowRow(modifier = modifier.padding(Dimens.itemSpacing)) { content() }
}

@Composable
private fun Chip(label: String, selected: Boolean, onClick: () -> Unit) {
    val scheme = MaterialTheme.colorScheme
    // Modifier order matters: the outer padding is a margin outside the pill, while background,
    // clickable and the inner padding all cover the same rounded area, so the whole coloured pill
    // takes taps.
    Box(
        modifier = Modifier.padding(Dimens.small)
            .background(if (selected) scheme.primary else scheme.surfaceContainerHigh, RoundedCornerShape(50))
            .clickable(onClick = onClick)
            .padding(Dimens.itemSpacing),
    ) {
        // The text colour follows the selection so the label stays readable on the primary
        // background.
        Text(text = label, color = if (selected) scheme.onPrimary else scheme.onSurface)
    }
}
