package app.regions.ui

import kotlinx.coroutines.flow.MutableStateFlow
import repository.Repository
import sorting.SortOption
import tank.data.TankRepository
import vehicles.VehicleRepository
import viewmodel.BaseViewModel

/**
 * The tanks tab's view model: the account's statistics in its vehicles and the region's vehicles,
 * both null until loaded, and the sort sheet's choices: the sort option, the order, and the tiers,
 * types and nations the list keeps (none chosen keeps all).
 */
class TanksViewModel(
    val settings: Repository,
    val tankRepository: TankRepository,
    val vehicleRepository: VehicleRepository,
) : BaseViewModel() {
    /**
     * This and vehicles are typed Any? and cast by the screen to List<VehicleStatisticsDTO> and
     * List<Tank>.
     */
    val vehicleStatistics: MutableStateFlow<Any?> = MutableStateFlow(null)
    val vehicles: MutableStateFlow<Any?> = MutableStateFlow(null)
    val sortOption: MutableStateFlow<SortOption> = MutableStateFlow(SortOption.BATTLES)
    /**
     * Descending by default, so with BATTLES the most played tanks come first.
     */
    val descending: MutableStateFlow<Boolean> = MutableStateFlow(true)
    /**
     * An empty list in tiers, types or nations means no filter, not "keep nothing".
     */
    val tiers: MutableStateFlow<List<Any?>> = MutableStateFlow(emptyList())
    val types: MutableStateFlow<List<Any?>> = MutableStateFlow(emptyList())
    val nations: MutableStateFlow<List<Any?>> = MutableStateFlow(emptyList())
}

/** The name the tank list's pieces give the view model. */
typealias CacheService = TanksViewModel
