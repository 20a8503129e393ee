/*
 * Rebuilds the API's AccountStatisticsDTO from a CacheEntry by copying its counters and records
 * into RandomStatistics positionally and turning its three timestamps from milliseconds into
 * seconds.
 */
package app.mappers

import app.statistics.dto.AccountStatisticsDTO
import app.statistics.dto.RandomStatistics
import app.statistics.dto.Statistics
import statistics.CacheEntry

/** A saved session as it is written to its file: the API's form again (times in seconds). */
fun CacheEntry.toDto(): AccountStatisticsDTO {
    // The RandomStatistics arguments are positional, so their order must match its constructor;
    // the division truncates, so 90_500 ms becomes 90 s.
    return AccountStatisticsDTO(
        statistics = Statistics(
            rating = rating,
            random = RandomStatistics(
                counters.spotted, records.maxFragsTankId, counters.hits, counters.frags, records.maxXp,
                records.maxXpTankId, counters.wins, counters.losses, counters.capturePoints, counters.battles,
                counters.damageDealt, counters.damageReceived, records.maxFrags, counters.shots, counters.frags8p,
                counters.xp, counters.winAndSurvived, counters.survivedBattles, counters.droppedCapturePoints,
            ),
        ),
        createdAt = createdAt.time / 1000,
        updatedAt = updatedAt.time / 1000,
        lastBattleTime = lastBattleTime.time / 1000,
        accountId = accountId,
        nickname = nickname,
    )
}
