/*
 * Holds one account's statistics record: the nested Statistics, the creation, update and
 * last-battle times, the account id as a plain Long, and the nickname.
 * AccountStatisticsDTOSerializer decodes through the second constructor. It passes a bit mask of
 * the six fields it decoded, and the constructor refuses any record that lacks one. equals,
 * hashCode and toString each cover all six fields in declaration order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.statistics.dto

import kotlinx.serialization.Serializable
import data.valueclass.AccountIDDTO
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = AccountStatisticsDTOSerializer::class)
class AccountStatisticsDTO {
    val statistics: Statistics
    val createdAt: Long
    val updatedAt: Long
    val lastBattleTime: Long
    val accountId: Long
    val nickname: String

    constructor(statistics: Statistics, createdAt: Long, updatedAt: Long, lastBattleTime: Long, accountId: Long, nickname: String) {
        this.statistics = statistics
        this.createdAt = createdAt
        this.updatedAt = updatedAt
        this.lastBattleTime = lastBattleTime
        this.accountId = accountId
        this.nickname = nickname
    }

    /**
     * Bit i marks descriptor element i. For example, mask 47 is 63 minus 16: account_id was not
     * decoded, so 47 and 63 gives 47, and the missing-field exception is thrown.
     */
    constructor(bitMask: Int, statistics: Statistics?, createdAt: Long, updatedAt: Long, lastBattleTime: Long, raw_accountId: AccountIDDTO?, nickname: String?) {
        if (63 != (bitMask and 63)) {
            throwMissingFieldException(bitMask, 63, AccountStatisticsDTOSerializer.descriptor)
        }
        // The non-null assertions are reached only after the mask check has passed.
        this.statistics = statistics!!
        this.createdAt = createdAt
        this.updatedAt = updatedAt
        this.lastBattleTime = lastBattleTime
        // Only the Long inside the id wrapper is kept. serialize wraps it in AccountIDDTO again
        // when encoding.
        this.accountId = raw_accountId!!.accountID
        this.nickname = nickname!!
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountStatisticsDTO) return false
        if (this.statistics != other.statistics) return false
        if (this.createdAt != other.createdAt) return false
        if (this.updatedAt != other.updatedAt) return false
        if (this.lastBattleTime != other.lastBattleTime) return false
        // The account ids are compared through AccountIDDTO.equalsImpl on the raw Longs, not with
        // the plain != used for the other fields.
        if (!AccountIDDTO.equalsImpl(this.accountId, other.accountId)) return false
        if (this.nickname != other.nickname) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is a chain of multiply-by-31 steps over the six fields in declaration order.
        // The final multiply by 1 leaves the value unchanged.
        return (((((this.statistics.hashCode() * 31 + this.createdAt.hashCode()) * 31 + this.updatedAt.hashCode()) * 31 + this.lastBattleTime.hashCode()) * 31 + this.accountId.hashCode()) * 31 + this.nickname.hashCode()) * 1
    }

    override fun toString(): String {
        // The account id is printed through AccountIDDTO.toStringImpl, and the other fields are
        // printed directly.
        return "AccountStatisticsDTO(statistics=" + this.statistics + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", lastBattleTime=" + this.lastBattleTime + ", accountId=" + AccountIDDTO.toStringImpl(this.accountId) + ", nickname=" + this.nickname + ")"
    }

    companion object
}
