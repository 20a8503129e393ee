package app.regions.ui

import kotlinx.coroutines.flow.MutableStateFlow
import repository.Repository
import sorting.SortOption
import tank.data.TankRepository
import vehicles.VehicleRepository
import viewmodel.BaseViewModel

/**
 * The tanks tab's view model: the account's statistics in its vehicles (channel), the region's
 * vehicles (cachedChannel), both null until loaded, and the sort sheet's choices: the sort option,
 * descending order (showHidden), and the tiers, types and nations the list keeps (scoreItems,
 * matchesItems, averagesItems; none chosen keeps all).
 */
class RegionsViewModel(
    val snapshot: Repository,
    val repository: TankRepository,
    val repositoryApi: VehicleRepository,
) : BaseViewModel() {
    val channel: MutableStateFlow<Any?> = MutableStateFlow(null)
    val cachedChannel: MutableStateFlow<Any?> = MutableStateFlow(null)
    val sortOption: MutableStateFlow<SortOption> = MutableStateFlow(SortOption.BATTLES)
    val showHidden: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val scoreItems: MutableStateFlow<List<Any?>> = MutableStateFlow(emptyList())
    val matchesItems: MutableStateFlow<List<Any?>> = MutableStateFlow(emptyList())
    val averagesItems: MutableStateFlow<List<Any?>> = MutableStateFlow(emptyList())
}

/** The name the tank list's pieces give the view model. */
typealias CacheService = RegionsViewModel
