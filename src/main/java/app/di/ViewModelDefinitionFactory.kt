/*
 * Builds one kind of object per instance, chosen by the integer kind that is fixed at
 * construction. Kinds 0 and 1 look up a serializer for a TypeClass and its list of type arguments;
 * kind 1 also makes the result accept null. Kinds 2 to 8 cast p1 to a Koin scope and wrap it. They
 * fetch each constructor dependency from that scope by class and build a view model or state
 * holder. Kind 9 assembles a preferences DataStore that reads and writes through file storage.
 * Every other kind returns the app context's files directory. Callers must pass the argument types
 * each branch casts to, or the cast throws ClassCastException.
 */
package app.di

import app.account.handlers.SearchViewModel
import app.compose.view.TypeClass
import app.details.AccountStatisticsViewModel
import app.nav.destinations.ContextSupplier
import app.nav.destinations.StatisticsViewModel
import app.pullrefresh.StatsState
import app.regions.ui.TanksViewModel
import ui.screens.SettingsViewModel
import providers.ContextProvider
import androidx.datastore.core.DataMigrationInitializer
import utils.ScopeUtils
import androidx.datastore.core.DataStoreImpl
import mappers.StatsMapper
import androidx.datastore.core.FileStorage
import network.NetworkMonitor
import settings.SettingsSource
import stats.RegionPreferences
import tank.data.TankRepository
import functions.ArityFunction
import parameters.ParametersHolder
import scopes.Scope
import androidx.datastore.core.handlers.NoOpCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStore
import app.clan.ClanRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.search.AccountSearchRepository
import lookup.SerializerLookup
import app.history.SearchHistoryRepository
import app.sessions.SessionsDirectory
import app.stats.AccountStatisticsRepository
import vehicles.VehicleRepository
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.builtins.nullable
import resolvers.Resolvers
import holders.FunctionHolder
import home.HomeViewModel
import repository.Repository
import app.clan.ClanInfoLoader

/**
 * соединение классов в di
 * union classes and interfaces to di
 * */

class ViewModelDefinitionFactory(private val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * What p1 and p2 mean depends on kind: a TypeClass and a type list for 0 and 1, and a Koin
     * scope and a ParametersHolder for all other kinds.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The resolver is fetched on every call, but only kinds 0 and 1 pass it on.
        val resolver = Resolvers.getInstance()
        return when (kind) {
            0 -> {
                val clazz = p1 as TypeClass
                val types = p2 as List<*>
                // The lookup result is asserted non-null, so a null from serializersFor throws
                // NullPointerException before any search is done.
                val list1 = SerializerLookup.serializersFor(resolver, types, true)!!
                // Kind 0 returns the found serializer as it is, which may be null.
                SerializerLookup.findSerializer(clazz, list1, ListProvider(types, 0))
            }
            1 -> {
                val clazz = p1 as TypeClass
                val types = p2 as List<*>
                val list1 = SerializerLookup.serializersFor(resolver, types, true)!!
                val serializer = SerializerLookup.findSerializer(clazz, list1, ListProvider(types, 1))
                // If no serializer is found, the safe call returns null rather than a
                // null-accepting wrapper.
                serializer?.nullable
            }
            2 -> {
                // Every dependency below is requested by its class with a null second argument.
                // The constructor takes them in the order they are fetched.
                val scope = Scope(p1 as org.koin.core.scope.Scope)
                val params = p2 as ParametersHolder
                val settingsSource = scope.get(SettingsSource::class, null)
                val statsSource = scope.get(RegionPreferences::class, null)
                val statsMapper = scope.get(StatsMapper::class, null)
                val repository = scope.get(Repository::class, null)
                val tankRepository = scope.get(TankRepository::class, null)
                // The argument order must match the StatisticsViewModel constructor. Swapping two
                // repositories of the same type would still compile.
                StatisticsViewModel(settingsSource, statsSource, statsMapper, repository, tankRepository)
            }
            3 -> {
                val scope = Scope(p1 as org.koin.core.scope.Scope)
                val params = p2 as ParametersHolder
                val searchHistoryRepository = scope.get(SearchHistoryRepository::class, null)
                SettingsViewModel(searchHistoryRepository)
            }
            4 -> {
                val scope = Scope(p1 as org.koin.core.scope.Scope)
                val params = p2 as ParametersHolder
                val repository = scope.get(Repository::class, null)
                val accountSearchRepository = scope.get(AccountSearchRepository::class, null)
                val clanRepository = scope.get(ClanRepository::class, null)
                val searchHistoryRepository = scope.get(SearchHistoryRepository::class, null)
                val statsSource = scope.get(RegionPreferences::class, null)
                // SearchViewModel shares the Repository, SearchHistoryRepository and
                // RegionPreferences bindings with kinds 2 and 3.
                SearchViewModel(repository, accountSearchRepository, clanRepository, searchHistoryRepository, statsSource)
            }
            5 -> {
                val scope = Scope(p1 as org.koin.core.scope.Scope)
                val params = p2 as ParametersHolder
                val repository = scope.get(Repository::class, null)
                val cacheReader = scope.get(AccountStatisticsRepository::class, null)
                val analytics = scope.get(SessionsDirectory::class, null)
                val networkMonitor = scope.get(NetworkMonitor::class, null)
                val tankRepository = scope.get(TankRepository::class, null)
                // AccountStatisticsViewModel takes the same TankRepository binding as kinds 2 and
                // 7.
                AccountStatisticsViewModel(repository, cacheReader, analytics, networkMonitor, tankRepository)
            }
            6 -> {
                val scope = Scope(p1 as org.koin.core.scope.Scope)
                val params = p2 as ParametersHolder
                val repository = scope.get(Repository::class, null)
                val clanRepository = scope.get(ClanRepository::class, null)
                val cacheReader = scope.get(AccountStatisticsRepository::class, null)
                val clanInfoLoader = scope.get(ClanInfoLoader::class, null)
                // StatsState is built exactly like the view models, from four dependencies fetched
                // from the scope.
                StatsState(repository, clanRepository, cacheReader, clanInfoLoader)
            }
            7 -> {
                val scope = Scope(p1 as org.koin.core.scope.Scope)
                val params = p2 as ParametersHolder
                val repository = scope.get(Repository::class, null)
                val tankRepository = scope.get(TankRepository::class, null)
                val vehicleRepository = scope.get(VehicleRepository::class, null)
                TanksViewModel(repository, tankRepository, vehicleRepository)
            }
            8 -> {
                val scope = Scope(p1 as org.koin.core.scope.Scope)
                val params = p2 as ParametersHolder
                // HomeViewModel takes no dependencies, so nothing is fetched from the scope.
                HomeViewModel()
            }
            9 -> {
                val scope = Scope(p1 as org.koin.core.scope.Scope)
                val params = p2 as ParametersHolder
                // The Android context fetched here is the only input that ties the store to the
                // app's own storage.
                val context = ScopeUtils.androidContext(scope)
                val contextSupplier = ContextSupplier(context, 2)
                val contextProvider = ContextProvider(0, contextSupplier)
                val migrations = emptyList<Any>()
                val dispatcher = Dispatchers.IO
                val job = SupervisorJob()
                // SupervisorJob keeps one failed child coroutine from cancelling the rest of the
                // store's work on the IO dispatcher.
                val dataStoreScope = CoroutineScope(dispatcher + job)
                val arityFunction = ArityFunction(29, contextProvider)
                // File reads and writes run on Dispatchers.IO, through a FunctionHolder that wraps
                // the context-based ArityFunction.
                val storage = FileStorage(
                    Dispatchers.IO,
                    FunctionHolder(1, arityFunction)
                )
                // With NoOpCorruptionHandler, a corruption error while reading is thrown to the
                // caller, and the file is not replaced with defaults.
                val corruptionHandler = NoOpCorruptionHandler()
                // A single init task: the initializer of the (empty) migrations.
                val initTasks = listOf(DataMigrationInitializer.getInitializer(migrations))
                // The store is built from storage, the init tasks, the corruption handler and the
                // scope, in that order. Its background work belongs to dataStoreScope.
                val dataStore = DataStoreImpl(storage, initTasks, corruptionHandler, dataStoreScope)
                val preferenceDataStore = PreferenceDataStore(dataStore)
                // Wrapped a second time, so callers receive a PreferenceDataStore of a PreferenceDataStore.
                PreferenceDataStore(preferenceDataStore)
            }
            else -> {
                val scope = Scope(p1 as org.koin.core.scope.Scope)
                val params = p2 as ParametersHolder
                // This branch catches every kind other than 0 to 9, including negative values. It
                // returns a java.io.File, not a view model.
                ScopeUtils.androidContext(scope).filesDir
            }
        }
    }
}
