package app.details

import app.statistics.changes.RatingInfo
import statistics.CacheEntry
import app.statistics.dto.RatingStatistics
import statistics.RandomStatisticsModel
import statistics.RatingTier
import statistics.RecordsModel
import app.statistics.dto.preciseRating
import app.statistics.dto.ratingLevel
import java.math.BigDecimal

/**
 * Mode 0 returns a CacheEntry of differences, or null; any other mode returns a RatingInfo or
 * null.
 */
class BookDiffer(private val mode: Int,
    private val previous: CacheEntry?, private val current: CacheEntry?
) { operator fun invoke(): Any? {
        return when (mode) {
            0 -> {
                var diffEntry: CacheEntry? = null
                // If either entry is null there is nothing to compare, and the result is null.
                if (previous != null && current != null) {
                    // Counters are subtracted; identity and descriptive fields come from the first entry.
                    val previousCounters = previous.counters
                    val currentCounters = current.counters
                    // Each counter is current minus previous; with 100 battles before and 120 now,
                    // the result holds 20.
                    val counters = RandomStatisticsModel(
                        currentCounters.spotted - previousCounters.spotted,
                        currentCounters.hits - previousCounters.hits,
                        currentCounters.frags - previousCounters.frags,
                        currentCounters.wins - previousCounters.wins,
                        currentCounters.losses - previousCounters.losses,
                        currentCounters.capturePoints - previousCounters.capturePoints,
                        currentCounters.battles - previousCounters.battles,
                        currentCounters.damageDealt - previousCounters.damageDealt,
                        currentCounters.damageReceived - previousCounters.damageReceived,
                        currentCounters.shots - previousCounters.shots,
                        currentCounters.frags8p - previousCounters.frags8p,
                        currentCounters.xp - previousCounters.xp,
                        currentCounters.winAndSurvived - previousCounters.winAndSurvived,
                        currentCounters.survivedBattles - previousCounters.survivedBattles,
                        currentCounters.droppedCapturePoints - previousCounters.droppedCapturePoints
                    )
                    val previousChannel = previous.rating
                    val currentChannel = current.rating
                    // Rating, calibration battles left, recalibration start, recalibration flag and
                    // season are copied from previous and not subtracted.
                    val channel = RatingStatistics(
                        currentChannel.spotted - previousChannel.spotted,
                        previousChannel.calibrationBattlesLeft,
                        currentChannel.hits - previousChannel.hits,
                        currentChannel.frags - previousChannel.frags,
                        previousChannel.recalibrationStartTime,
                        previousChannel.mmRating,
                        currentChannel.wins - previousChannel.wins,
                        currentChannel.losses - previousChannel.losses,
                        previousChannel.isRecalibration,
                        currentChannel.capturePoints - previousChannel.capturePoints,
                        currentChannel.battles - previousChannel.battles,
                        previousChannel.currentSeason,
                        currentChannel.damageDealt - previousChannel.damageDealt,
                        currentChannel.damageReceived - previousChannel.damageReceived,
                        currentChannel.shots - previousChannel.shots,
                        currentChannel.frags8p - previousChannel.frags8p,
                        currentChannel.xp - previousChannel.xp,
                        currentChannel.winAndSurvived - previousChannel.winAndSurvived,
                        currentChannel.survivedBattles - previousChannel.survivedBattles,
                        currentChannel.droppedCapturePoints - previousChannel.droppedCapturePoints
                    )
                    val streak = previous.records
                    // Records, dates, account id and nickname all come from previous, so the result
                    // keeps the time identity of the earlier entry.
                    diffEntry = CacheEntry(
                        channel,
                        counters,
                        RecordsModel(streak.maxFragsTankId, streak.maxXpTankId, streak.maxFrags, streak.maxXp),
                        previous.createdAt,
                        previous.lastBattleTime,
                        previous.updatedAt,
                        previous.accountId,
                        previous.nickname
                    )
                }
                return diffEntry
            }
            else -> {
                var result: Any? = null
                if (previous != null && current != null) {
                    // A rating change is only worked out for the same season and when the current
                    // rating level is not RATING_BELOW_3000.
                    if (previous.rating.currentSeason == current.rating.currentSeason && current.rating.ratingLevel != RatingTier.RATING_BELOW_3000) {
                        var ratingChange: Float? = null
                        // With a current rating of zero the rating change stays null, while the
                        // calibration change is still set.
                        if (current.rating.mmRating != 0f) {
                            // Going through the string form in BigDecimal avoids float noise; 4.7
                            // minus 4.5 gives 0.2, not 0.19999981.
                            ratingChange = BigDecimal(current.rating.preciseRating.toString())
                                .subtract(BigDecimal(previous.rating.preciseRating.toString()))
                                .toFloat()
                        }
                        // Like the counters: current minus previous, so more calibration battles
                        // left give a positive number.
                        val calibrationChange = current.rating.calibrationBattlesLeft - previous.rating.calibrationBattlesLeft
                        result = RatingInfo(ratingChange, calibrationChange)
                    }
                    return result
                }
                return result
            }
        }
    }
}
