package app.history.model

import app.region.Region

/**
 * An account the user opened from the search, with the clan tag it had then and when it was
 * chosen (epoch milliseconds).
 */
data class SearchHistoryEntry(
    val nickname: String,
    val accountId: Long,
    val clanTag: String?,
    val region: Region,
    val searchedAt: Long,
)
