/*
 * Turns navigation back-stack arguments into screen models and shows either the account comparison
 * screen or a single vehicle's details. Each StatsRoute is a four-argument composable destination
 * body whose kind picks the branch. Both branches fetch a holder from the activity's Koin
 * container, take a Json instance from it and decode a string argument from the entry. The vehicle
 * branch then rebuilds the UI model field by field, mapping each serialized enum onto its UI enum
 * by ordinal. Required arguments are unwrapped with !!, so a missing argument throws instead of
 * rendering a fallback.
 */
package app.nav.destinations

import android.os.BaseBundle
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import app.lazy.LazyHolder
import app.lazy.LazyHolderAlt
import app.statistics.dto.AccountStatisticsDTO
import mappers.toRating
import kotlinx.serialization.json.Json
import app.stats.Nation
import app.stats.PurchaseType
import app.stats.Tank
import app.stats.TankImages
import app.stats.TankTier
import app.stats.VehicleType
import app.ui.UiUtils
import app.vehicle.details.VehicleDetails
import app.vehicle.dto.VehicleStatisticsCombinedDTO
import app.stats.TankClass as MasteryBadge
import app.vehicle.model.StatisticsValues
import app.vehicle.model.VehicleStatistics
import app.vehicle.model.VehicleStatisticsCombined
import org.koin.android.ext.android.get
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.Date
import ru.forblitz.statistics.MainActivity

class StatsRoute(
    val activity: MainActivity,
    val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * The scope is cast but not used, and changed is read only to check that it is a Number.
     */
    override fun invoke(scopeObject: Any?, entryObject: Any?, composerObject: Any?, changedObject: Any?): Any? {
        // kind 0 shows the comparison screen, any other kind the vehicle details screen
        when (kind) {
            0 -> {
                val scope = scopeObject as AnimatedContentScope
                val entry = entryObject as NavBackStackEntry
                val composer: O.p_2 = composerObject as O.p_2
                (changedObject as Number).toInt()
                // The lazy is created inside invoke, so it is resolved again on every call rather
                // than once per route.
                val holderLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { activity.get<LazyHolder>() }
                val bundle: BaseBundle? = entry.arguments
                val comparisonDate: String? = if (bundle != null) bundle.getString("comparisonDate") else null
                // comparisonDate must be present and numeric: a missing bundle or key throws
                // NullPointerException, and text such as "abc" throws NumberFormatException;
                // "5000" becomes a Date five seconds after the epoch.
                val millis = comparisonDate!!.toLong()
                val date = Date(millis)
                val holder = holderLazy.value
                val sessionBundle: BaseBundle? = entry.arguments
                // accountSession holds JSON that is decoded with AccountStatisticsDTO.serializer()
                // and turned into the rating model by toRating.
                val session: String = (if (sessionBundle != null) sessionBundle.getString("accountSession") else null)!!
                val json = holder.lazyValue.value
                UiUtils.ComparisonScreen((json as Json).decodeFromString(AccountStatisticsDTO.serializer(), session).toRating(), date, null, composer, 0)
                return Unit
            }
            else -> {
                val scope = scopeObject as AnimatedContentScope
                val entry = entryObject as NavBackStackEntry
                val composer: O.p_2 = composerObject as O.p_2
                (changedObject as Number).toInt()
                // Same pattern as the comparison branch, but the lazy value is read immediately
                // from LazyHolderAlt.
                val holder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { activity.get<LazyHolderAlt>() }.value
                val bundle: BaseBundle? = entry.arguments
                val encoded: String = (if (bundle != null) bundle.getString("accountTankCombinedModel") else null)!!
                val json = holder.lazyValue.value
                // The argument is URL-encoded JSON, so it is decoded as UTF-8 first; for example
                // "%7B%7D" becomes "{}" and a "+" becomes a space.
                val decoded = URLDecoder.decode(encoded, StandardCharsets.UTF_8.toString())
                val combined = (json as Json).decodeFromString(VehicleStatisticsCombinedDTO.serializer(), decoded)
                val accountStatistics = combined.statistics
                val values = accountStatistics.all
                // Passed positionally, so this order must match the StatisticsValues constructor
                // exactly.
                val statisticsValues = StatisticsValues(
                    values.battles, values.capturePoints, values.damageDealt, values.damageReceived,
                    values.droppedCapturePoints, values.frags, values.frags8p, values.hits, values.losses,
                    values.maxFrags, values.maxXp, values.shots, values.spotted, values.survivedBattles,
                    values.winAndSurvived, values.wins, values.xp
                )
                // The serialized enums are mapped onto the UI model by ordinal
                val masteryBadge = when (accountStatistics.markOfMastery.ordinal) {
                    // Ordinal 0 to 4 maps in declaration order; any larger ordinal throws
                    // NoWhenBranchMatchedException, and reordering either enum silently shifts the
                    // mapping.
                    0 -> MasteryBadge.NONE
                    1 -> MasteryBadge.THIRD_CLASS
                    2 -> MasteryBadge.SECOND_CLASS
                    3 -> MasteryBadge.FIRST_CLASS
                    4 -> MasteryBadge.ACE_TANKER
                    else -> throw NoWhenBranchMatchedException()
                }
                val updated = accountStatistics.inGarageUpdated
                // A null inGarageUpdated stays null; otherwise its toLong() value is taken as
                // epoch milliseconds.
                val date: Date? = if (updated != null) Date(updated.toLong()) else null
                val vehicleStatistics = VehicleStatistics(statisticsValues, masteryBadge, date, accountStatistics.battleLifeTime, accountStatistics.lastBattleTime, accountStatistics.inGarage)
                val vehicle = combined.vehicle
                // Seventeen ordinals, 0 to 16, map one-to-one in alphabetical order with UNKNOWN
                // last.
                val nation = when (vehicle.nation.ordinal) {
                    0 -> Nation.AUSTRALIA
                    1 -> Nation.CANADA
                    2 -> Nation.CHINA
                    3 -> Nation.CZECH
                    4 -> Nation.EUROPEAN
                    5 -> Nation.FINLAND
                    6 -> Nation.FRANCE
                    7 -> Nation.GERMANY
                    8 -> Nation.ITALY
                    9 -> Nation.JAPAN
                    10 -> Nation.OTHER
                    11 -> Nation.POLAND
                    12 -> Nation.SWEDEN
                    13 -> Nation.UK
                    14 -> Nation.USA
                    15 -> Nation.USSR
                    16 -> Nation.UNKNOWN
                    else -> throw NoWhenBranchMatchedException()
                }
                // For example, ordinal 7 becomes TankTier.VIII, and ordinal 10 becomes UNKNOWN.
                val tier = when (vehicle.tier.ordinal) {
                    0 -> TankTier.I
                    1 -> TankTier.II
                    2 -> TankTier.III
                    3 -> TankTier.IV
                    4 -> TankTier.V
                    5 -> TankTier.VI
                    6 -> TankTier.VII
                    7 -> TankTier.VIII
                    8 -> TankTier.IX
                    9 -> TankTier.X
                    10 -> TankTier.UNKNOWN
                    else -> throw NoWhenBranchMatchedException()
                }
                // Ordinals 0 to 3 map to the four vehicle classes and 4 maps to UNKNOWN.
                val vehicleType = when (vehicle.type.ordinal) {
                    0 -> VehicleType.LIGHT
                    1 -> VehicleType.MEDIUM
                    2 -> VehicleType.HEAVY
                    3 -> VehicleType.AT
                    4 -> VehicleType.UNKNOWN
                    else -> throw NoWhenBranchMatchedException()
                }
                // There is no UNKNOWN purchase type, so any ordinal above 2 throws.
                val purchaseType = when (vehicle.purchaseType.ordinal) {
                    0 -> PurchaseType.DEFAULT
                    1 -> PurchaseType.PREMIUM
                    2 -> PurchaseType.COLLECTIBLE
                    else -> throw NoWhenBranchMatchedException()
                }
                val images = vehicle.images
                // A vehicle without images gets null tank images instead of empty ones.
                val tankImages: TankImages? = if (images != null) TankImages(images.preview, images.normal) else null
                val tank = Tank(vehicle.tankId, nation, tier, vehicleType, vehicle.name, purchaseType, tankImages)
                // The account and tank ids come from the combined DTO, not from the vehicle.
                val model = VehicleStatisticsCombined(combined.accountId, combined.tankId, vehicleStatistics, tank)
                val nicknameBundle: BaseBundle? = entry.arguments
                val nickname: String? = if (nicknameBundle != null) nicknameBundle.getString("nickname") else null
                // nickname is required, so a missing argument throws NullPointerException before
                // the details screen is drawn.
                VehicleDetails.Screen(nickname!!, model, composer, 0)
                return Unit
            }
        }
    }
}
