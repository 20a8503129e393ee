package app.statistics.changes

import statistics.CacheEntry

/** A saved session and the current statistics, for the row that tells whether they differ. */
data class MessageInfo(
    val session: CacheEntry,
    val current: CacheEntry,
)
