package accounthistory

import data.valueclass.AccountIDDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.region.Region

/**
 * The serial name is fixed, so renaming or moving the class keeps stored history readable.
 */
@Serializable
@SerialName("ru.forblitz.data.account_search_history.dto.AccountSearchHistoryDTO")
data class AccountSearchHistoryDTO(
    val nickname: String,
    val accountId: AccountIDDTO,
    val clanTag: String?,
    val region: Region,
    val searchedAt: Long
)
