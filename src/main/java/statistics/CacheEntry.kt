package statistics

import app.statistics.dto.RatingStatistics
import java.util.Date

/**
 * One account's statistics at one moment: its rating statistics (channel), random-battle
 * counters, records (streak), creation, last-battle and update dates, account id (timestamp) and
 * nickname (source). A saved session is one of these.
 */
data class CacheEntry(
    val channel: RatingStatistics,
    val counters: RandomStatisticsModel,
    val streak: RecordsModel,
    val startDate: Date,
    val endDate: Date,
    val updatedAt: Date,
    val timestamp: Long,
    val source: String,
)
