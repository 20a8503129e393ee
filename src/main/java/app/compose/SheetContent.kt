package app.compose

import O.S0_2
import androidx.compose.ui.Modifier
import app.statistics.model.AccountStatistics
import app.statistics.ui.StatisticsViews

/**
 * The statistics body's sheet (kind 1): the statistics of the state, when there are some.
 */
class SheetContent(private val statistics: S0_2, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // A null value draws nothing. The sheet stays empty until the statistics state holds an
        // entry.
        val value = statistics.value as AccountStatistics?
        if (value != null) StatisticsViews.StatisticsContent(Modifier, value, null, composer as O.p_2, 0, 0)
        return Unit
    }
}
