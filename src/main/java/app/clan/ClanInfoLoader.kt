/*
 * Loads one clan's details from the Blitz public clan info API for the given region and turns the
 * response into a ClanDetails. The invoke path first checks the remote feature toggles. It then
 * sends a GET with a region-specific host and application id, plus clan_id and extra=members, and
 * decodes the body as BralaFenDTO; if that decode fails, it decodes the body as an API error and
 * throws it. The clan entry is then picked from the response map by id and copied field by field,
 * with second-based timestamps turned into Date and role strings into ClanRole.
 */
package app.clan

import api.exception.ApiDisabledException
import api.exception.ApiExceptionDTO
import errors.toErrorResult
import config.ApiConfig as ApplicationIds
import api.ApiClient as RemoteConfigRepository
import app.json.JsonHolder as JsonProvider
import app.account.AccountID
import app.clan.BralaFen as ClanDetails
import app.util.ClanID
import bralafen.dto.RecruitingOptions
import app.region.Region
import bralafen.dto.BralaFenDTO
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText
import io.ktor.http.takeFrom
import java.util.Date
import kotlinx.serialization.SerializationException

class ClanInfoLoader(
    private val configRepository: RemoteConfigRepository,
    private val client: HttpClient,
) {

    suspend operator fun invoke(
        applicationIds: ApplicationIds,
        region: Region,
        clanId: ClanID,
    ): ClanDetails {

        // The RU region is served by its own API, every other region by the international one
        val apiStatus = configRepository.fetchFeatureToggles().featureAPI
        // Throws before any request is sent when the toggle for the region's API is off: RU reads
        // the lesta toggle, while EU, NA and ASIA read the wargaming one.
        if (region == Region.RU && !apiStatus.lesta.bralaFen.enabled || region != Region.RU && !apiStatus.wargaming.bralaFen.enabled) {
            throw ApiDisabledException("clan details")
        }

        // The when covers all four regions, so each request gets exactly one base URL and one
        // application id; extra and clan_id are added the same way for every region.
        val body = client.get {
            when (region) {
                Region.RU -> {
                    url.takeFrom("https://papi.tanksblitz.ru/wotb/clans/info/")
                    parameter("application_id", applicationIds.lestaApplicationId)
                }
                Region.EU -> {
                    url.takeFrom("https://api.wotblitz.eu/wotb/clans/info/")
                    parameter("application_id", applicationIds.wargamingApplicationId)
                }
                Region.NA -> {
                    url.takeFrom("https://api.wotblitz.com/wotb/clans/info/")
                    parameter("application_id", applicationIds.wargamingApplicationId)
                }
                Region.ASIA -> {
                    url.takeFrom("https://api.wotblitz.asia/wotb/clans/info/")
                    parameter("application_id", applicationIds.wargamingApplicationId)
                }
            }
            parameter("extra", "members")
            parameter("clan_id", clanId)
        }.bodyAsText()

        // If the body does not match BralaFenDTO, it is decoded a second time as ApiExceptionDTO,
        // and toErrorResult turns that into the exception that is thrown. If the second decode
        // also fails, its SerializationException propagates instead.
        val result = try {
            JsonProvider.json.decodeFromString(
                string = body,
                deserializer = BralaFenDTO.serializer()
            )
        } catch (exception: SerializationException) {
            /* Not a clan response: the body holds an API error */
            throw JsonProvider.json.decodeFromString(
                string = body,
                deserializer = ApiExceptionDTO.serializer()
            ).let(::toErrorResult)
        }

        // The response map is rekeyed to ClanID and looked up by the requested id; the !! throws a
        // NullPointerException when no entry for that id is found.
        val clan = result.data.mapKeys { ClanID(it.key.clanID) }[clanId]!!
        // A creator is set only when the name is nonblank and the account id is nonzero; a blank
        // name or an id of 0 leaves creator null.
        val creator = if (clan.creatorName.isNotBlank() && clan.creatorID.accountID != 0L) {
            ClanCreator(AccountID(clan.creatorID.accountID), clan.creatorName)
        } else {
            null
        }
        // Timestamps arrive in seconds and are multiplied by 1000 for Date, so 1600000000 becomes
        // 1600000000000 ms. A recruiting policy of "restricted" maps to true and any other value
        // to false. Any role other than commander or executive_officer becomes PRIVATE.
        return ClanDetails(
            clanID = clan.clanID.clanID,
            createdAt = Date(clan.createdAt * 1000),
            creator = creator,
            description = clan.description,
            emblemSetID = clan.emblemSetID,
            isClanDisbanded = clan.isClanDisbanded,
            leaderID = AccountID(clan.leaderID.accountID),
            leaderName = clan.leaderName,
            membersCount = clan.membersCount,
            membersIDs = ArrayList(clan.membersIDs.map { it.accountID }),
            motto = clan.motto,
            name = clan.name,
            oldName = clan.oldName,
            oldTag = clan.oldTag,
            recruitingPolicyIsRestricted = clan.recruitingPolicy == "restricted",
            renamedAt = Date(clan.renamedAt * 1000),
            tag = clan.tag,
            updatedAt = Date(clan.updatedAt * 1000),
            members = LinkedHashMap(clan.members
                .mapKeys { it.key.accountID }
                .mapValues { (_, item) ->
                    ClanMember(
                        accountID = AccountID(item.accountID.accountID),
                        accountName = item.accountName,
                        joinedAt = Date(item.joinedAt * 1000),
                        role = when (item.role) {
                            "commander" -> { ClanRole.COMMANDER }
                            "executive_officer" -> { ClanRole.EXECUTIVE_OFFICER }
                            else -> { ClanRole.PRIVATE }
                        }
                    )
                }),
            recruitingOptions = RecruitingOptions(
                averageBattlesPerDay = clan.recruitingOptions.averageBattlesPerDay,
                averageDamage = clan.recruitingOptions.averageDamage,
                battles = clan.recruitingOptions.battles,
                vehiclesLevel = clan.recruitingOptions.vehiclesLevel,
                winsRatio = clan.recruitingOptions.winsRatio
            )
        )
    }

}
