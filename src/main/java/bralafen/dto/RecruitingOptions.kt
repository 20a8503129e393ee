package bralafen.dto

import kotlinx.serialization.Serializable

/**
 * The clan's recruiting thresholds, read by RecruitingOptionsSerializer.
 */
@Serializable(with = RecruitingOptionsSerializer::class)
data class RecruitingOptions(
    val averageBattlesPerDay: Double,
    val averageDamage: Double,
    val battles: Long,
    val vehiclesLevel: Int,
    val winsRatio: Double
)
