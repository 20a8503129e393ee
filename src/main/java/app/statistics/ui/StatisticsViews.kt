package app.statistics.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import app.pullrefresh.ScreenContentLambda
import app.statistics.model.AccountStatistics

/**
 * Statistics views, called in lowered form (composer and flags are not used).
 */
object StatisticsViews {
    /** The statistics by section (the differences, when they compare with a session). */
    @JvmStatic
    fun StatisticsContent(modifier: Modifier, statistics: AccountStatistics, title: String?, composer: O.p_2, changed: Int, defaults: Int) {
        // The title line appears only when title is not null.
        Column(modifier) {
            title?.let { Text(it) }
            // Kind 1 with no padding. The composer is passed on unchanged.
            ScreenContentLambda(1, statistics).invoke(PaddingValues(), composer, 0)
        }
    }
}
