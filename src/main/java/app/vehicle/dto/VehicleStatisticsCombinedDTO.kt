package app.vehicle.dto

import app.stats.Nation
import app.stats.PurchaseType
import app.stats.TankClass
import app.stats.TankTier
import app.stats.VehicleType
import kotlinx.serialization.Serializable

/**
 * One vehicle of an account with its statistics, as the tank details route carries it (JSON,
 * URL-encoded): the account's statistics in the vehicle and the vehicle itself.
 */
@Serializable
data class VehicleStatisticsCombinedDTO(
    val accountId: Long,
    val tankId: Int,
    val statistics: VehicleAccountStatisticsDTO,
    val vehicle: VehicleDTO,
)

/** The account's statistics in one vehicle; times in seconds, inGarageUpdated in milliseconds. */
@Serializable
data class VehicleAccountStatisticsDTO(
    @Serializable(with = TankStatisticsSerializer::class)
    val all: TankStatisticsDTO,
    val markOfMastery: TankClass,
    val inGarageUpdated: Long? = null,
    val battleLifeTime: Long,
    val lastBattleTime: Long,
    val inGarage: Boolean? = null,
)

/** A vehicle of the encyclopedia. */
@Serializable
data class VehicleDTO(
    val tankId: Int,
    val nation: Nation,
    val tier: TankTier,
    val type: VehicleType,
    val name: String,
    val purchaseType: PurchaseType,
    val images: VehicleImagesDTO? = null,
)

/**
 * Both image links are optional; a missing key decodes as null.
 */
@Serializable
data class VehicleImagesDTO(val preview: String? = null, val normal: String? = null)
