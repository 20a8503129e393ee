// UnknownFieldException and PluginGeneratedSerialDescriptor are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package accountsearch

import data.valueclass.AccountIDDTO
import data.valueclass.AccountIDDTOSerializer.INSTANCE as AccountIDDTOSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object AccountSearchElementDtoSerializer : GeneratedSerializer<AccountSearchElementDTO> {
    /**
     * Element indices are fixed here: 0 is nickname and 1 is account_id, the serial name of the
     * accountId property. Both are non-optional, and deserialize and serialize depend on this
     * order.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ru.forblitz.data.account_search.dto.AccountSearchDTO.AccountSearchElementDTO",
        this,
        2
    ).apply {
        addElement("nickname", false)
        addElement("account_id", false)
    }

    /**
     * Listed in index order: a String serializer for 0 and AccountIDDTOSerializer for 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), AccountIDDTOSerializer)

    override fun deserialize(decoder: Decoder): AccountSearchElementDTO {
        // Both stay null until their element is read; bits 2 and 1 of bitMask track which ones
        // have arrived.
        var accountId: AccountIDDTO? = null
        var nickname: String? = null
        // Bit mask of the elements read so far
        var bitMask = 0
        val composite = decoder.beginStructure(descriptor)
        var reading = true
        while (reading) {
            // The decoder returns indices in whatever order the input holds the keys, so each
            // branch records its own bit instead of assuming a sequence.
            when (val elementIndex = composite.decodeElementIndex(descriptor)) {
                -1 -> reading = false
                0 -> {
                    // nickname is read as a plain string element, with no nested serializer.
                    nickname = composite.decodeStringElement(descriptor, 0)
                    bitMask = bitMask or 1
                }

                1 -> {
                    // The previous accountId is passed as the old value, so a repeated account_id
                    // key is decoded with it as input.
                    accountId = composite.decodeSerializableElement(
                        descriptor,
                        1,
                        AccountIDDTOSerializer,
                        accountId
                    )
                    bitMask = bitMask or 2
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }
        // The structure is closed before the required-field check runs.
        composite.endStructure(descriptor)
        // Mask 3 means both bits: 1 for nickname, 2 for account_id. Reading only nickname gives
        // bitMask 1, and 1 and 3 is 1, so the missing-field error fires.
        if (3 != (bitMask and 3)) {
            throwMissingFieldException(bitMask, 3, descriptor)
        }
        // The !! operators cannot fail at this point, because each bit is set only after its
        // variable has been assigned.
        return AccountSearchElementDTO(nickname!!, accountId!!)
    }

    override fun serialize(encoder: Encoder, value: AccountSearchElementDTO) {
        val composite = encoder.beginStructure(descriptor)
        // Elements are written in index order, nickname and then account_id, matching the
        // descriptor.
        composite.encodeStringElement(descriptor, 0, value.nickname)
        val idSerializer = AccountIDDTOSerializer
        composite.encodeSerializableElement(
            descriptor,
            1,
            idSerializer,
            value.accountId
        )
        composite.endStructure(descriptor)
    }

    /**
     * The DTO has no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf()
}
