package app.details

import app.statistics.changes.RatingInfo
import app.statistics.dto.CacheEntry
import app.statistics.dto.ChannelStats
import app.statistics.dto.CounterStats
import app.statistics.dto.RatingLevel
import app.statistics.dto.StreakInfo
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
                    // Each counter is previous minus current; with 120 views before and 100 now,
                    // the result holds 20, and it goes negative when current is larger.
                    val counters = CounterStats(
                        previousCounters.views - currentCounters.views,
                        previousCounters.reads - currentCounters.reads,
                        previousCounters.fullReads - currentCounters.fullReads,
                        previousCounters.likes - currentCounters.likes,
                        previousCounters.dislikes - currentCounters.dislikes,
                        previousCounters.comments - currentCounters.comments,
                        previousCounters.shares - currentCounters.shares,
                        previousCounters.bookmarks - currentCounters.bookmarks,
                        previousCounters.subscriptions - currentCounters.subscriptions,
                        previousCounters.unsubscriptions - currentCounters.unsubscriptions,
                        previousCounters.impressions - currentCounters.impressions,
                        previousCounters.clicks - currentCounters.clicks,
                        previousCounters.visitors - currentCounters.visitors,
                        previousCounters.minutesViewed - currentCounters.minutesViewed,
                        previousCounters.minutesRead - currentCounters.minutesRead
                    )
                    val previousChannel = previous.channel
                    val currentChannel = current.channel
                    // Rating, comment count, registration date, verified flag and id are copied
                    // from previous and not subtracted.
                    val channel = ChannelStats(
                        previousChannel.subscribers - currentChannel.subscribers,
                        previousChannel.comments,
                        previousChannel.views - currentChannel.views,
                        previousChannel.reads - currentChannel.reads,
                        previousChannel.registeredAt,
                        previousChannel.rating,
                        previousChannel.likes - currentChannel.likes,
                        previousChannel.replies - currentChannel.replies,
                        previousChannel.verified,
                        previousChannel.publications - currentChannel.publications,
                        previousChannel.reposts - currentChannel.reposts,
                        previousChannel.id,
                        previousChannel.audience - currentChannel.audience,
                        previousChannel.impressions - currentChannel.impressions,
                        previousChannel.clicks - currentChannel.clicks,
                        previousChannel.shares - currentChannel.shares,
                        previousChannel.bookmarks - currentChannel.bookmarks,
                        previousChannel.visitors - currentChannel.visitors,
                        previousChannel.minutesRead - currentChannel.minutesRead,
                        previousChannel.fullReads - currentChannel.fullReads
                    )
                    val streak = previous.streak
                    // Streak, dates, timestamp and source all come from previous, so the result
                    // keeps the time identity of the earlier entry.
                    diffEntry = CacheEntry(
                        channel,
                        counters,
                        StreakInfo(streak.days, streak.bestDays, streak.startedAt, streak.bestStartedAt),
                        previous.startDate,
                        previous.endDate,
                        previous.updatedAt,
                        previous.timestamp,
                        previous.source
                    )
                }
                return diffEntry
            }
            else -> {
                var result: Any? = null
                if (previous != null && current != null) {
                    // A rating change is only worked out for the same channel and when the current
                    // rating level is not RATING_BELOW_3000.
                    if (previous.channel.id == current.channel.id && current.channel.ratingLevel != RatingLevel.RATING_BELOW_3000) {
                        var ratingChange: Float? = null
                        // With a current rating of zero the rating change stays null, while the
                        // comment change is still set.
                        if (current.channel.rating != 0f) {
                            // Going through the string form in BigDecimal avoids float noise; 4.7
                            // minus 4.5 gives 0.2, not 0.19999981.
                            ratingChange = BigDecimal(previous.channel.preciseRating.toString())
                                .subtract(BigDecimal(current.channel.preciseRating.toString()))
                                .toFloat()
                        }
                        // This runs the other way from the counters: current minus previous, so
                        // more comments give a positive number.
                        val commentsChange = current.channel.comments - previous.channel.comments
                        result = RatingInfo(ratingChange, commentsChange)
                    }
                    return result
                }
                return result
            }
        }
    }
}
