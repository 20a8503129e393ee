package app.statistics.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import app.statistics.model.AccountStatistics

/**
 * Statistics views, called in lowered form (composer and flags are not used).
 */
object StatisticsViews {
    /** The account of the statistics: its nickname and id. */
    @JvmStatic
    fun StatisticsContent(modifier: Modifier, statistics: AccountStatistics, title: String?, composer: O.p_2, changed: Int, defaults: Int) {
        Column(modifier) {
            title?.let { Text(it) }
            Text(statistics.source)
            Text(statistics.timestamp.toString())
        }
    }
}
