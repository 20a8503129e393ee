/*
 * Builds the screens' CacheEntry from the API's account statistics. Counters and records come from
 * the random battles, rating is passed through, and times become dates. toRatings does this for
 * each account in a response.
 */
package mappers

import app.statistics.dto.AccountStatisticsDTO
import app.statistics.dto.AccountStatisticsDataDTO
import java.util.Date
import statistics.CacheEntry
import statistics.RandomStatisticsModel
import statistics.RecordsModel

/**
 * An account's statistics as the API gives them, as the screens show them. API times are in
 * seconds.
 */
fun AccountStatisticsDTO.toRating(): CacheEntry {
    // Seconds become milliseconds, so createdAt = 1,600,000,000 gives Date(1,600,000,000,000).
    val random = statistics.random
    return CacheEntry(
        rating = statistics.rating,
        counters = RandomStatisticsModel(
            random.spotted, random.hits, random.frags, random.wins, random.losses, random.capturePoints,
            random.battles, random.damageDealt, random.damageReceived, random.shots, random.frags8p,
            random.xp, random.winAndSurvived, random.survivedBattles, random.droppedCapturePoints,
        ),
        records = RecordsModel(random.maxFragsTankId, random.maxXpTankId, random.maxFrags, random.maxXp),
        createdAt = Date(createdAt * 1000),
        lastBattleTime = Date(lastBattleTime * 1000),
        updatedAt = Date(updatedAt * 1000),
        accountId = accountId,
        nickname = nickname,
    )
}

/**
 * The list follows the map's value order, and the account-id keys are dropped.
 */
fun AccountStatisticsDataDTO.toRatings(): List<CacheEntry> = data.values.map { it.toRating() }
