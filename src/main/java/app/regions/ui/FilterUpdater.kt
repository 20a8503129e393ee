/*
 * Writes one incoming value into one of the view model's filter states, chosen by the kind fixed
 * at construction: 0 sortOption, 1 descending, 2 tiers, 3 types, and any other kind nations.
 */
package app.regions.ui

import sorting.SortOption

// Setters for the view model's sort, flag and list filter states.
internal class FilterUpdater(
    private val viewModel: CacheService,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Each cast throws ClassCastException when value does not match the kind; the list
                // casts check only that value is a List, not the types of its elements.
                val option = value as SortOption
                val state = viewModel.sortOption
                state.value = option
            }
            1 -> {
                val enabled = value as Boolean
                val state = viewModel.descending
                state.value = enabled
            }
            2 -> {
                val list = value as List<Any?>
                val state = viewModel.tiers
                state.value = list
            }
            3 -> {
                val list = value as List<Any?>
                val state = viewModel.types
                state.value = list
            }
            else -> {
                val list = value as List<Any?>
                val state = viewModel.nations
                state.value = list
            }
        }
    }
}
