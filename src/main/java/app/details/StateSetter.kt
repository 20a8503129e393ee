package app.details

import statistics.CacheEntry

class StateSetter(val state: AccountStatisticsViewModel, val id: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (this.id) {
            0 -> {
                // Id 0 expects a CacheEntry and any other id expects a Boolean. A value of the
                // other type throws ClassCastException.
                val entry = value as CacheEntry
                state.pickedSession.value = entry
            }
            else -> {
                val flag = value as Boolean
                state.showAllSessions.value = flag
            }
        }
    }
}
