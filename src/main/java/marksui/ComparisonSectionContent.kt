/*
 * Draws one section of the session comparison from a CacheEntry. Kind 0 passes the random-battle
 * counters straight to statisticsRows. Any other kind first copies the rating statistics into a
 * BaseStatisticsModel.
 */
package marksui

import androidx.compose.runtime.Composable
import app.status.StatusComposables
import statistics.BaseStatisticsModel
import statistics.CacheEntry

/**
 * A section of the session comparison: the differences of the random battles (0) or of the
 * rating battles (1).
 */
class ComparisonSectionContent(private val items: CacheEntry, private val kind: Int) : (Any?, Any?) -> Any? {
    @Composable
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (kind == 0) {
            StatusComposables.statisticsRows(items.counters)
        } else {
            val rating = items.rating
            // The arguments follow BaseStatisticsModel's constructor order, with xp and
            // capturePoints last, unlike the counter order used elsewhere.
            StatusComposables.statisticsRows(
                BaseStatisticsModel(
                    rating.spotted, rating.hits, rating.frags, rating.wins, rating.losses, rating.battles,
                    rating.damageDealt, rating.damageReceived, rating.shots, rating.frags8p, rating.winAndSurvived,
                    rating.survivedBattles, rating.droppedCapturePoints, rating.xp, rating.capturePoints,
                )
            )
        }
        // Returns Unit because the invoke result type is Any?.
        return Unit
    }
}
