/*
 * Starts the app under Robolectric and checks repositories, loaders and view models resolved from
 * its Koin graph against ApiStandIn's answers. Each test calls AppRun.standIn(), builds a new
 * AppRun, and at the end clears ApiStandIn.features and finishes the run. The first test checks
 * decoded values for search, statistics, clans, tanks, vehicles and toggles. The others check how
 * an API error body maps to an exception, that a provider toggle blocks requests, and that every
 * view model resolves.
 */
package api

import api.exception.ApiDisabledException
import app.account.AccountID
import app.clan.ClanRepository
import app.clan.ClanRole
import app.clan.ClanInfoLoader
import app.details.AccountStatisticsViewModel
import app.error.WrappedException
import app.nav.destinations.StatisticsViewModel
import app.pullrefresh.StatsState
import app.regions.ui.TanksViewModel
import app.region.Region
import app.search.AccountSearchRepository
import app.stats.TankTier
import app.stats.VehicleType
import app.stats.AccountStatisticsRepository
import app.util.ClanID
import config.ApiConfig
import home.HomeViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import standin.ApiStandIn
import tank.data.TankRepository
import testsupport.AppRun
import testsupport.switchOff
import ui.screens.SettingsViewModel
import vehicles.VehicleRepository
import app.account.handlers.SearchViewModel

/** The app's own objects, from the Koin the app starts, fetch real answers from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class RepositoriesTest {
    private lateinit var app: AppRun

    /**
     * Looks T up in the global Koin context that App.onCreate starts; the lookup throws if T has
     * no definition.
     */
    private inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    /**
     * This is a getter and not a stored value. A property initializer would run when the test
     * class is built, before launch has started the app and Koin.
     */
    private val config get() = get<ApiConfig>()

    @Before
    fun launch() {
        AppRun.standIn()
        app = AppRun()
    }

    @After
    fun finish() {
        ApiStandIn.features = null
        app.finish()
    }

    @Test
    fun repositoriesAnswerWithTheStandInsData() = runBlocking {
        val search = get<AccountSearchRepository>()
        // Results depend on the region. "steel" on RU gives three accounts in the listed order,
        // whatever their case, and "STEEL" on EU gives only Steel_Heron.
        assertEquals(listOf("Steel_Falcon", "steel_wolf", "Steel_Rookie"), search.search(config, Region.RU, "steel").map { it.nickname })
        assertEquals(listOf("Steel_Heron"), search.search(config, Region.EU, "STEEL").map { it.nickname })

        val reader = get<AccountStatisticsRepository>()
        val falcon = reader.fetchRating(config, Region.RU, 100001)
        assertEquals("Steel_Falcon", falcon.nickname)
        // One rating fetch carries both the random counters (4970 battles) and the rating
        // statistics (318 battles).
        assertEquals(4970L, falcon.counters.battles)
        assertEquals(318L, falcon.rating.battles)
        // Asking for several ids returns them in the order they were asked.
        assertEquals(listOf(100001L, 100002L), reader.fetchRatings(config, Region.RU, listOf(100001, 100002)).map { it.accountId })

        val clans = get<ClanRepository>().getClans(config, Region.RU, listOf(AccountID(100001), AccountID(100005)))
        // Account 100005 is also asked for but has no key in the result, so only 100001 has a
        // clan.
        assertEquals(setOf(100001L), clans.keys)
        assertEquals("NSTL", clans.getValue(100001).clan.clanTag)

        val clan = get<ClanInfoLoader>().invoke(config, Region.RU, ClanID(7001))
        assertEquals("NSTL", clan.tag)
        assertEquals(4, clan.members.size)
        // Clan members are keyed by account id.
        assertEquals(ClanRole.EXECUTIVE_OFFICER, clan.members.getValue(100002).role)

        val tanks = get<TankRepository>()
        assertTrue(tanks.loadTanks(config, Region.EU, false).any { it.name == "IS-7" && it.tier == TankTier.X })
        assertTrue(tanks.loadTanks(config, Region.RU, false).any { it.name == "MS-1" && it.type == VehicleType.LIGHT })

        assertEquals(5, get<VehicleRepository>().fetch(config, Region.RU, 100001).size)
        assertTrue(get<ApiClient>().fetchFeatureToggles().featureAPI.lesta.accountSearch.enabled)
    }

    @Test
    fun anApiErrorBodyComesBackAsTheCodesException() {
        val error = assertThrows(WrappedException::class.java) {
            runBlocking { get<AccountSearchRepository>().search(config, Region.RU, "ab") }
        }
        // The error body's code becomes the exception message; "ab" is too short a search.
        assertEquals("NOT_ENOUGH_SEARCH_LENGTH", error.message)
    }

    @Test
    fun aProviderSwitchedOffByItsToggleMakesNoRequest() {
        switchOff("lesta", "account_statistics")
        // The request log is cleared first, so the check below sees only requests from this call.
        ApiStandIn.requests.clear()
        assertThrows(ApiDisabledException::class.java) {
            runBlocking { get<AccountStatisticsRepository>().fetchRating(config, Region.RU, 100001) }
        }
        // No account/info request went out for RU.
        assertTrue(ApiStandIn.requests.none { "account/info" in it })
        // The EU call must not throw, so the switch does not reach EU.
        runBlocking { get<AccountStatisticsRepository>().fetchRating(config, Region.EU, 500001) }
    }

    @Test
    fun eachViewModelResolvesFromKoin() {
        // Each lookup throws if the view model or any of its dependencies is missing, so the test
        // passes only when all seven resolve.
        get<StatisticsViewModel>()
        get<SearchViewModel>()
        get<AccountStatisticsViewModel>()
        get<StatsState>()
        get<TanksViewModel>()
        get<SettingsViewModel>()
        get<HomeViewModel>()
    }
}
