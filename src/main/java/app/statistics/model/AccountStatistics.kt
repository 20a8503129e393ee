package app.statistics.model

/**
 * The statistics the statistics body shows: an account's statistics snapshot.
 */
typealias AccountStatistics = statistics.CacheEntry
