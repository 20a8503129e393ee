package app.vehicle.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An account's statistics in one vehicle (the statistics API's tanks/stats): the counters of all
 * its battles, its mastery badge (0 none to 4 ace) and its times (seconds).
 */
@Serializable
data class VehicleStatisticsDTO(
    @SerialName("tank_id")
    val tankId: Int,
    @Serializable(with = TankStatisticsSerializer::class)
    val all: TankStatisticsDTO,
    @SerialName("mark_of_mastery")
    val markOfMastery: Int,
    @SerialName("in_garage_updated")
    val inGarageUpdated: Long? = null,
    @SerialName("battle_life_time")
    val battleLifeTime: Long,
    @SerialName("last_battle_time")
    val lastBattleTime: Long,
    @SerialName("in_garage")
    val inGarage: Boolean? = null,
)

/** The statistics API's answer: each account's vehicles, null for an unknown account. */
@Serializable
data class AccountVehiclesDTO(val data: Map<String, List<VehicleStatisticsDTO>?>)
