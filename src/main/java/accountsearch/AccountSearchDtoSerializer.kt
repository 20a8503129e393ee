// UnknownFieldException and PluginGeneratedSerialDescriptor are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package accountsearch

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object AccountSearchDtoSerializer : GeneratedSerializer<AccountSearchDTO> {
    /**
     * The descriptor declares a single element, "data", at index 0; its optional flag is false, so
     * the input must contain it.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ru.forblitz.data.account_search.dto.AccountSearchDTO", this, 1).apply {
        addElement("data", false)
    }

    /**
     * Returns the same list serializer that deserialize and serialize use, so all three describe
     * element 0 the same way.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(AccountSearchDTO.dataSerializers[0])

    override fun deserialize(decoder: Decoder): AccountSearchDTO {
        // Stays null until element 0 is read; bitMask records whether that happened.
        var data: List<AccountSearchElementDTO>? = null
        // Bit mask of the elements read so far
        var bitMask = 0
        val composite = decoder.beginStructure(descriptor)
        var reading = true
        // Each pass asks the decoder for the next element index, and -1 marks the end of the
        // structure.
        while (reading) {
            when (val elementIndex = composite.decodeElementIndex(descriptor)) {
                -1 -> reading = false
                // The current data is passed as the old value, so a repeated key is decoded with
                // the earlier list as input; bit 0 is set only after the assignment.
                0 -> {
                    @Suppress("UNCHECKED_CAST")
                    data = composite.decodeSerializableElement(
                        descriptor,
                        0,
                        AccountSearchDTO.dataSerializers[0],
                        data
                    ) as List<AccountSearchElementDTO>?
                    bitMask = 1
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }
        // The structure is closed before the check, so a missing field is reported only after the
        // whole input has been consumed.
        composite.endStructure(descriptor)
        // Example: input with no "data" key leaves bitMask at 0, and 0 and 1 is 0, so the
        // missing-field error is raised for the descriptor's element.
        if (1 != (bitMask and 1)) {
            throwMissingFieldException(bitMask, 1, descriptor)
        }
        // This line is reached only when bit 0 is set, which happens after data has been assigned.
        return AccountSearchDTO(
            data as List<AccountSearchElementDTO>
        )
    }

    override fun serialize(encoder: Encoder, value: AccountSearchDTO) {
        val composite = encoder.beginStructure(descriptor)
        @Suppress("UNCHECKED_CAST")
        val dataSerializer = AccountSearchDTO.dataSerializers[0] as KSerializer<List<AccountSearchElementDTO>>
        // value.data is written as element 0 with the shared list serializer, which mirrors how
        // deserialize reads it.
        composite.encodeSerializableElement(descriptor, 0, dataSerializer, value.data)
        composite.endStructure(descriptor)
    }

    /**
     * The DTO has no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf()
}
