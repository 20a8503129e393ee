// ArrayListSerializer is internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package accountsearch

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.ArrayListSerializer

/**
 * Uses the hand-written AccountSearchDtoSerializer; the constructor is internal, so only this
 * module can create instances.
 */
@Serializable(with = AccountSearchDtoSerializer::class)
data class AccountSearchDTO internal constructor(
    val data: List<AccountSearchElementDTO>
) {
    companion object {
        /**
         * Slot 0 holds the list serializer that AccountSearchDtoSerializer uses for the data
         * element when reading, writing and describing children.
         */
        @OptIn(InternalSerializationApi::class)
        val dataSerializers: Array<KSerializer<*>> =
            arrayOf(ArrayListSerializer(AccountSearchElementDtoSerializer))
    }
}
