package app.vehicle.model

import app.stats.Tank
import app.stats.TankClass
import java.util.Date
import statistics.StatisticsModel

/** The 17 counters of an account's battles in one vehicle, with the derived ratios. */
class StatisticsValues(
    private val battles: Long,
    private val capturePoints: Long,
    private val damageDealt: Long,
    private val damageReceived: Long,
    private val droppedCapturePoints: Long,
    private val frags: Long,
    private val frags8p: Long,
    private val hits: Long,
    private val losses: Long,
    val maxFrags: Long,
    val maxXp: Long,
    private val shots: Long,
    private val spotted: Long,
    private val survivedBattles: Long,
    private val winAndSurvived: Long,
    private val wins: Long,
    private val xp: Long,
) : StatisticsModel() {
    /**
     * Constructor parameters are alphabetical, unlike TankStatisticsDTO's constructor, so
     * positional calls from DTO order mix counters up. The getters cover the 15 counters besides
     * maxFrags and maxXp, which are read as public properties.
     */
    override fun getBattles() = battles
    override fun getCapturePoints() = capturePoints
    override fun getDamageDealt() = damageDealt
    override fun getDamageReceived() = damageReceived
    override fun getDroppedCapturePoints() = droppedCapturePoints
    override fun getFrags() = frags
    override fun getFrags8p() = frags8p
    override fun getHits() = hits
    override fun getLosses() = losses
    override fun getShots() = shots
    override fun getSpotted() = spotted
    override fun getSurvivedBattles() = survivedBattles
    override fun getWinAndSurvived() = winAndSurvived
    override fun getWins() = wins
    override fun getXp() = xp
}

/** An account's statistics in one vehicle: counters, mastery badge and times (seconds). */
data class VehicleStatistics(
    val values: StatisticsValues,
    val masteryBadge: TankClass,
    val inGarageUpdated: Date?,
    val battleLifeTime: Long,
    val lastBattleTime: Long,
    val inGarage: Boolean?,
)

/** One vehicle of an account with the account's statistics in it. */
data class VehicleStatisticsCombined(
    val accountId: Long,
    val tankId: Int,
    val statistics: VehicleStatistics,
    val tank: Tank,
)
