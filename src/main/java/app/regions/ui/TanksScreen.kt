/*
 * Shows an account's tanks: the view model loads the statistics and the vehicles, and the screen
 * joins them by tank id, filters and sorts them, then shows them in a pull-to-refresh box. The
 * list is rebuilt from the view model's flows on every recomposition and written into a remembered
 * state that the box content reads. The launched effect and the refresh callback get the same
 * account, region and locale flag. combine and comparator hold the pure join and ordering rules
 * that the composable applies.
 */
package app.regions.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.widgets.LocalFeatureToggles
import app.item.Item
import app.locals.LocalRegion
import app.stats.Tank
import app.stats.TankClass
import app.vehicle.dto.VehicleAccountStatisticsDTO
import app.vehicle.dto.VehicleDTO
import app.vehicle.dto.VehicleImagesDTO
import app.vehicle.dto.VehicleStatisticsCombinedDTO
import app.vehicle.dto.VehicleStatisticsDTO
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.compose.koinViewModel
import sorting.SortOption
import viewmodel.LoadState

/**
 * The tanks tab of an account: the view model from Koin when none is given; the account's tanks
 * with their vehicles, kept and ordered by the sort sheet's choices, in a pull-to-refresh box
 * (TanksRefreshContent), with the notice of the tanks screen (or of the region's switched-off
 * tanks statistics). The vehicles' names are the Russian ones when the device speaks Russian.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun TanksScreen(accountId: Long, nickname: String, viewModel: TanksViewModel?) {
    val vm = viewModel ?: koinViewModel<TanksViewModel>()
    val region = LocalRegion.current
    // Only the language code is compared, so every Russian-language locale, such as ru-RU or
    // ru-UA, counts.
    val russian = Locale.getDefault().language == "ru"
    val loadState = vm.stateFlow.collectAsState() as MutableState<LoadState>
    val notice = LocalFeatureToggles.current.notice({ tanksStatistics }, region) { accountTanksStatistics }
    // The state holder, view model, region and account are the effect's keys, so the load is
    // cancelled and started again whenever any of them changes.
    LaunchedEffect(loadState, vm, region, accountId, block = TanksLoadEffect(vm, accountId, region, russian, loadState, null) as suspend CoroutineScope.() -> Unit)

    // The flows are typed Any?, so these casts take the view model's stored list types as given;
    // null, which means not loaded yet, becomes an empty list below.
    val statistics = vm.vehicleStatistics.collectAsState().value as List<VehicleStatisticsDTO>?
    val vehicles = vm.vehicles.collectAsState().value as List<Tank>?
    val option = vm.sortOption.collectAsState().value
    val descending = vm.descending.collectAsState().value
    val tiers = vm.tiers.collectAsState().value
    val types = vm.types.collectAsState().value
    val nations = vm.nations.collectAsState().value
    val items = remember { mutableStateOf(emptyList<Item>()) }
    // Runs on each recomposition: join, then keep a tank only if every non-empty filter contains
    // its tier, type and nation, then sort. For example, tiers [8] with no types or nations chosen
    // keeps every tier-8 tank.
    items.value = combine(accountId, statistics.orEmpty(), vehicles.orEmpty())
        .filter {
            (tiers.isEmpty() || it.vehicle.tier in tiers) && (types.isEmpty() || it.vehicle.type in types) &&
                (nations.isEmpty() || it.vehicle.nation in nations)
        }
        .sortedWith(if (descending) comparator(option).reversed() else comparator(option))

    // The spinner shows only while the load state is LOADING, and a pull starts a fresh load for
    // the same account and region.
    PullToRefreshBox(
        isRefreshing = loadState.value == LoadState.LOADING,
        onRefresh = ScheduleRegionLoad(vm, accountId, region, russian),
        modifier = Modifier.fillMaxSize(),
    ) {
        // The box content is drawn through the lambda class with this box's scope and the current
        // composer.
        TanksRefreshContent(loadState, vm, nickname, items, notice).invoke(this, currentComposer, 0)
    }
}

/** The account's statistics in each vehicle, with the vehicle; vehicles the list lacks are left out. */
internal fun combine(accountId: Long, statistics: List<VehicleStatisticsDTO>, vehicles: List<Tank>): List<Item> {
    // If two vehicles share a tankId, the later one replaces the earlier one in the map.
    val byId = vehicles.associateBy { it.tankId }
    // The output keeps the statistics' order. A markOfMastery outside TankClass's entries,
    // including a negative one, becomes NONE. inGarageUpdated is multiplied by 1000, and null
    // stays null.
    return statistics.mapNotNull { tank ->
        byId[tank.tankId]?.let { vehicle ->
            VehicleStatisticsCombinedDTO(
                accountId = accountId,
                tankId = tank.tankId,
                statistics = VehicleAccountStatisticsDTO(
                    all = tank.all,
                    markOfMastery = TankClass.entries.getOrElse(tank.markOfMastery) { TankClass.NONE },
                    inGarageUpdated = tank.inGarageUpdated?.times(1000),
                    battleLifeTime = tank.battleLifeTime,
                    lastBattleTime = tank.lastBattleTime,
                    inGarage = tank.inGarage,
                ),
                vehicle = VehicleDTO(
                    vehicle.tankId, vehicle.nation, vehicle.tier, vehicle.type, vehicle.name, vehicle.purchaseType,
                    vehicle.images?.let { VehicleImagesDTO(it.preview, it.normal) },
                ),
            )
        }
    }
}

/** Ascending order by the option; ties keep the API's order. */
internal fun comparator(option: SortOption): Comparator<Item> = when (option) {
    SortOption.BATTLES -> compareBy { it.statistics.all.battles }
    // Goes through ratio, so a tank with no battles sorts as 0 instead of dividing by zero.
    SortOption.WIN_RATE -> compareBy { ratio(it.statistics.all.wins, it.statistics.all.battles) }
    SortOption.AVERAGE_DAMAGE -> compareBy { ratio(it.statistics.all.damageDealt, it.statistics.all.battles) }
    // Orders by declaration position in TankTier, not by any number the tier holds.
    SortOption.TIER -> compareBy { it.vehicle.tier.ordinal }
}

/**
 * For example, 60 wins in 100 battles gives 0.6, and 0 battles gives 0.0.
 */
private fun ratio(value: Long, battles: Long): Double = if (battles == 0L) 0.0 else value.toDouble() / battles
