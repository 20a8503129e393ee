/*
 * Describes the JSON of a tank list for kotlinx.serialization: a top-level data array whose
 * entries hold names, nation, rarity, tier, type, optional images and an id decoded into TankIDDTO
 * by a custom serializer.
 */
package app.britetec.dto

import data.valueclass.TankIDDTO
import data.valueclass.TankIDDTOSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LestaBritetecDTO(
    val data: List<LestaBritetecElementDTO>
) {

    /**
     * Every field except images is non-null with no default, so an entry missing one of them fails
     * decoding.
     */
    @Serializable
    data class LestaBritetecElementDTO(
        @SerialName("en_name")
        val enName: String,
        @SerialName("ru_name")
        val ruName: String,
        val nation: String,
        val rarity: String,
        val images: Images?,
        val tier: Int,
        val type: String,
        @SerialName("id")
        @Serializable(with = TankIDDTOSerializer::class)
        val tankID: TankIDDTO
    ) {

        /**
         * Each link may be null on its own.
         */
        @Serializable
        data class Images(
            val preview: String?,
            val normal: String?
        )
    }
}
