package app.statistics.mapper

import app.statistics.dto.AccountStatisticsDTO
import app.statistics.dto.AccountStatisticsDataDTO
import mappers.toRating
import statistics.CacheEntry

/** A saved session read back from its file. */
fun toCacheEntry(dto: AccountStatisticsDTO): CacheEntry = dto.toRating()

/** Saved sessions read back from a file that holds several, by account id. */
fun toCacheEntries(dto: AccountStatisticsDataDTO): Map<Long, CacheEntry> =
    dto.data.values.associate { it.accountId to it.toRating() }
