package mappers

import app.statistics.dto.AccountStatisticsDTO
import app.statistics.dto.AccountStatisticsDataDTO
import app.statistics.dto.RandomStatistics
import app.statistics.dto.Statistics
import java.util.Date
import statistics.CacheEntry
import statistics.RandomStatisticsModel
import statistics.RecordsModel

/**
 * An account's statistics as the API gives them, as the screens show them. API times are in
 * seconds.
 */
fun AccountStatisticsDTO.toRating(): CacheEntry {
    val random = statistics.random
    return CacheEntry(
        channel = statistics.rating,
        counters = RandomStatisticsModel(
            random.spotted, random.hits, random.frags, random.wins, random.losses, random.capturePoints,
            random.battles, random.damageDealt, random.damageReceived, random.shots, random.frags8p,
            random.xp, random.winAndSurvived, random.survivedBattles, random.droppedCapturePoints,
        ),
        streak = RecordsModel(random.maxFragsTankId, random.maxXpTankId, random.maxFrags, random.maxXp),
        startDate = Date(createdAt * 1000),
        endDate = Date(lastBattleTime * 1000),
        updatedAt = Date(updatedAt * 1000),
        timestamp = accountId,
        source = nickname,
    )
}

fun AccountStatisticsDataDTO.toRatings(): List<CacheEntry> = data.values.map { it.toRating() }

/** A saved session as it is written to its file: the API's form again (times in seconds). */
fun CacheEntry.toDto(): AccountStatisticsDTO {
    val records = streak
    return AccountStatisticsDTO(
        statistics = Statistics(
            rating = channel,
            random = RandomStatistics(
                counters.spotted, records.maxFragsTankId, counters.hits, counters.frags, records.maxXp,
                records.maxXpTankId, counters.wins, counters.losses, counters.capturePoints, counters.battles,
                counters.damageDealt, counters.damageReceived, records.maxFrags, counters.shots, counters.frags8p,
                counters.xp, counters.winAndSurvived, counters.survivedBattles, counters.droppedCapturePoints,
            ),
        ),
        createdAt = startDate.time / 1000,
        updatedAt = updatedAt.time / 1000,
        lastBattleTime = endDate.time / 1000,
        accountId = timestamp,
        nickname = source,
    )
}

/** A saved session read back from its file. */
fun toCacheEntry(dto: AccountStatisticsDTO): CacheEntry = dto.toRating()

/** Saved sessions read back from a file that holds several, by account id. */
fun toCacheEntries(dto: AccountStatisticsDataDTO): Map<Long, CacheEntry> =
    dto.data.values.associate { it.accountId to it.toRating() }
