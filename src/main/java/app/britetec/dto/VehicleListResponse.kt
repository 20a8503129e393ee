package app.britetec.dto

import data.valueclass.TankIDDTO
import data.valueclass.TankIDDTOSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The statistics API's vehicle encyclopedia: the vehicles keyed by tank id, each with the fields
 * the request asks for.
 */
@Serializable
data class VehicleListResponse(
    @SerialName("data")
    val vehicles: Map<String, VehicleDTO>
) {

    /**
     * One vehicle entry. tank_id is read through TankIDDTOSerializer into TankIDDTO, and images
     * may be missing as a whole.
     */
    @Serializable
    data class VehicleDTO(
        @SerialName("tank_id")
        @Serializable(with = TankIDDTOSerializer::class)
        val tankId: TankIDDTO,
        val name: String,
        val nation: String,
        val tier: Int,
        val type: String,
        @SerialName("is_premium")
        val isPremium: Boolean,
        val images: Images?
    ) {

        /**
         * Each image link may be null on its own, even when images is present.
         */
        @Serializable
        data class Images(
            val preview: String?,
            val normal: String?
        )
    }
}
