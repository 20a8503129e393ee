/*
 * Wraps a map from account id to that account's AccountStatisticsDTO, stored under the single
 * element "data". The constructor takes the decode bit mask. If bit 1 is clear it throws a
 * missing-field exception before the map is stored. The companion's array holds the map serializer
 * that the serializer's decode path, encode path and child list all read.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.statistics.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import data.valueclass.AccountIDDTO
import data.valueclass.AccountIDDTOSerializer.INSTANCE as AccountIDDTOSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = AccountStatisticsDataDTOSerializer::class)
class AccountStatisticsDataDTO(data: Map<AccountIDDTO, AccountStatisticsDTO>?, bitMask: Int) {
    val data: Map<AccountIDDTO, AccountStatisticsDTO>

    companion object {
        // The map serializer is built once and shared. AccountIDDTOSerializer handles the keys and
        // AccountStatisticsDTOSerializer handles the values.
        val serializers: Array<KSerializer<Map<AccountIDDTO, AccountStatisticsDTO>>> = arrayOf(MapSerializer(AccountIDDTOSerializer, AccountStatisticsDTOSerializer))
    }

    init {
        // With mask 0, meaning data was never decoded, 0 and 1 is 0, and the exception is thrown.
        if (1 != (bitMask and 1)) {
            throwMissingFieldException(bitMask, 1, AccountStatisticsDataDTOSerializer.descriptor)
        }
        // An empty map passes here. Only a missing data element fails.
        this.data = data!!
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountStatisticsDataDTO) return false
        if (this.data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        return this.data.hashCode() * 1
    }

    override fun toString(): String {
        return "AccountStatisticsDataDTO(data=" + this.data + ")"
    }
}
