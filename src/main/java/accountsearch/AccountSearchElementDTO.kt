/*
 * Holds a nickname and an account ID; its serializer decodes one search result.
 */
package accountsearch

import data.valueclass.AccountIDDTO
import kotlinx.serialization.Serializable

@Serializable(with = AccountSearchElementDtoSerializer::class)
data class AccountSearchElementDTO internal constructor(
    val nickname: String,
    val accountId: AccountIDDTO
)
