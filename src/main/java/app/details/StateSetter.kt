package app.details

import statistics.CacheEntry

class StateSetter(val viewModel: AccountStatisticsViewModel, val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (this.kind) {
            0 -> {
                // Kind 0 expects a CacheEntry and any other kind expects a Boolean. A value of the
                // other type throws ClassCastException.
                val entry = value as CacheEntry
                viewModel.pickedSession.value = entry
            }
            else -> {
                val flag = value as Boolean
                viewModel.showAllSessions.value = flag
            }
        }
    }
}
