/*
 * Loads one region's vehicle catalogue and maps it into the shared Vehicle model. RU uses its own
 * statistics endpoint, and every other region uses an encyclopedia endpoint with query parameters.
 * A feature-toggle check runs first, then a per-region cache lookup, then the fetch and decode,
 * and finally a write back to the cache. Private helpers turn raw nation, tier and type codes into
 * enums.
 */
package tank.data

import api.exception.ApiExceptionDTO
import api.ApiClient
import config.ApiConfig
import api.exception.ApiDisabledException as LoadException
import app.region.Region
import app.cache.TankCache
import app.json.JsonHolder
import app.britetec.dto.LestaBritetecDTO
import app.britetec.dto.VehicleListResponse
import app.stats.Nation
import app.stats.PurchaseType as PremiumKind
import app.stats.TankTier as Tier
import app.stats.Tank as Vehicle
import app.stats.VehicleType
import errors.toErrorResult
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.MissingFieldException

/**
 * Its internal constructor limits creation to this module, and the caller supplies the toggle
 * client, HTTP client and cache.
 */
class TankRepository internal constructor(private val api: ApiClient, private val http: HttpClient, private val cache: TankCache) {

    /**
     * The cache is keyed by region alone, so a list first loaded with preferRussian true is
     * returned unchanged to later calls that pass false.
     */
    suspend fun loadTanks(
        config: ApiConfig,
        region: Region,
        preferRussian: Boolean
    ): List<Vehicle> {
        val (encyclopedia, lesta) = api.fetchFeatureToggles().featureAPI
        // RU is gated by the second toggle group and every other region by the first; a disabled
        // group throws before the cache is read, so cached data is withheld too.
        if ((if (region == Region.RU) !lesta.britetec.enabled else !encyclopedia.britetec.enabled))
            throw LoadException("britetec")

        val cached = cache.vehicles?.get(region)
        if (cached != null) return cached

        val vehicles = if (region != Region.RU) {
            val body = http.get {
                when (region) {
                    Region.EU -> url("https://api.wotblitz.eu/wotb/encyclopedia/vehicles/")
                    Region.NA -> url("https://api.wotblitz.com/wotb/encyclopedia/vehicles/")
                    Region.ASIA -> url("https://api.wotblitz.asia/wotb/encyclopedia/vehicles/")
                    else -> {}
                }
                parameter("application_id", config.wargamingApplicationId)
                // This narrows the response to the properties the mapping below reads.
                parameter("fields", "nation,is_premium,images,tier,tank_id,type,name")
                parameter("language", if (preferRussian) "ru" else "en")
            }.bodyAsText()
            val raw: VehicleListResponse
            // A MissingFieldException means the body lacks the list shape, so it is decoded again
            // as an error payload and the converted error is thrown; if that decode also fails,
            // its exception propagates instead.
            try {
                raw = JsonHolder.json.decodeFromString(VehicleListResponse.serializer(), body)
            } catch (e: MissingFieldException) {
                throw JsonHolder.json.decodeFromString(ApiExceptionDTO.serializer(), body)
                    .let(::toErrorResult)
            }
            // The map's keys are dropped; only its values become vehicles.
            raw.vehicles.values.map {
                Vehicle(
                    tankId = it.tankId.tankID,
                    nation = nationOf(it.nation),
                    tier = tierOf(it.tier),
                    type = vehicleTypeOf(it.type),
                    name = it.name,
                    purchaseType = if (it.isPremium) PremiumKind.PREMIUM else PremiumKind.DEFAULT,
                    images = app.stats.TankImages(
                        preview = it.images?.preview,
                        normal = it.images?.normal
                    )
                )
            }
        } else {
            // No language parameter is sent; both names arrive and one is picked per vehicle
            // below.
            val body = http.get("https://statistics.forblitz.ru/api/v1/tanks").bodyAsText()
            val raw: LestaBritetecDTO
            try {
                raw = JsonHolder.json.decodeFromString(LestaBritetecDTO.serializer(), body)
            } catch (e: MissingFieldException) {
                throw JsonHolder.json.decodeFromString(ApiExceptionDTO.serializer(), body)
                    .let(::toErrorResult)
            }
            raw.data.map {
                Vehicle(
                    tankId = it.tankID.tankID,
                    nation = nationOf(it.nation),
                    tier = tierOf(it.tier),
                    type = vehicleTypeOf(it.type),
                    name = if (preferRussian) it.ruName else it.enName,
                    purchaseType = when (it.rarity) {
                        "premium" -> PremiumKind.PREMIUM
                        "collectible" -> PremiumKind.COLLECTIBLE
                        else -> PremiumKind.DEFAULT
                    },
                    images = app.stats.TankImages(
                        preview = it.images?.preview,
                        normal = it.images?.normal
                    )
                )
            }
        }

        // Entries already in the cache are copied over the new one and keep their lists.
        cache.vehicles = hashMapOf(region to vehicles).also {
            cache.vehicles?.let { prev ->
                prev.forEach { (k, v) -> it[k] = v }
            }
        }
        return vehicles
    }
}

/**
 * Matching is exact and case-sensitive: "usa" gives USA but "USA" gives UNKNOWN.
 */
private fun nationOf(code: String): Nation = when (code) {
    "canada" -> Nation.CANADA
    "france" -> Nation.FRANCE
    "poland" -> Nation.POLAND
    "sweden" -> Nation.SWEDEN
    "finland" -> Nation.FINLAND
    "european" -> Nation.EUROPEAN
    "germany" -> Nation.GERMANY
    "uk" -> Nation.UK
    "usa" -> Nation.USA
    "ussr" -> Nation.USSR
    "china" -> Nation.CHINA
    "czech" -> Nation.CZECH
    "italy" -> Nation.ITALY
    "japan" -> Nation.JAPAN
    "other" -> Nation.OTHER
    "australia" -> Nation.AUSTRALIA
    else -> Nation.UNKNOWN
}

/**
 * Only levels 1 through 10 map to a tier; 0, 11 or a negative level gives UNKNOWN.
 */
private fun tierOf(level: Int): Tier = when (level) {
    1 -> Tier.I
    2 -> Tier.II
    3 -> Tier.III
    4 -> Tier.IV
    5 -> Tier.V
    6 -> Tier.VI
    7 -> Tier.VII
    8 -> Tier.VIII
    9 -> Tier.IX
    10 -> Tier.X
    else -> Tier.UNKNOWN
}

/**
 * Four codes are recognised; any other, such as "heavytank" in lower case, gives UNKNOWN.
 */
private fun vehicleTypeOf(code: String): VehicleType = when (code) {
    "mediumTank" -> VehicleType.MEDIUM
    "heavyTank" -> VehicleType.HEAVY
    "lightTank" -> VehicleType.LIGHT
    "AT-SPG" -> VehicleType.AT
    else -> VehicleType.UNKNOWN
}
