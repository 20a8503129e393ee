package app.regions.ui

import app.sort.SortOption

// Setters for the view model's sort, flag and list filter states.
internal class FilterUpdater(
    private val kind: Int,
    private val viewModel: CacheService
) : (Any?) -> Unit {
    /**
     * The value must match the kind: kind 0 takes SortOption, kind 1 Boolean, the rest a List. Any
     * other type throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val option = value as SortOption
                val state = viewModel.sortState
                state.value = option
            }
            1 -> {
                val enabled = value as Boolean
                val state = viewModel.flagState
                state.value = enabled
            }
            2 -> {
                val list = value as List<Any?>
                val state = viewModel.listStateA
                state.value = list
            }
            3 -> {
                val list = value as List<Any?>
                val state = viewModel.listStateB
                state.value = list
            }
            else -> {
                val list = value as List<Any?>
                val state = viewModel.listStateC
                state.value = list
            }
        }
    }
}
