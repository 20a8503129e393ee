package accounthistory

import data.valueclass.AccountIDDTO
import data.valueclass.AccountIDDTOSerializer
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
    // The Java value class has no plugin serializer; its own one writes the bare number.
    @Serializable(with = AccountIDDTOSerializer::class)
    val accountId: AccountIDDTO,
    val clanTag: String?,
    val region: Region,
    val searchedAt: Long
)
