package app.statistics.dto

import app.stats.Tank
import statistics.CacheEntry

/** What the statistics card shows: the account's statistics and the vehicles its records name. */
data class StatisticsCard(
    val entry: CacheEntry,
    val vehicles: List<Tank>,
)
