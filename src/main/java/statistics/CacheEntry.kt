package statistics

import app.statistics.dto.RatingStatistics
import java.util.Date

/**
 * One account's statistics at one moment: its rating statistics, random-battle counters, records,
 * creation, last-battle and update dates, account id and nickname. A saved session is one of
 * these.
 */
data class CacheEntry(
    val rating: RatingStatistics,
    val counters: RandomStatisticsModel,
    val records: RecordsModel,
    val createdAt: Date,
    val lastBattleTime: Date,
    val updatedAt: Date,
    val accountId: Long,
    val nickname: String,
)
