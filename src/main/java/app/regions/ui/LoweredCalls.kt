package app.regions.ui

import app.region.Region
import config.ApiConfig
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import repository.Repository
import tank.data.TankRepository
import vehicles.VehicleRepository
import viewmodel.ScopeHolder

/*
 * The hand-written coroutine classes of this package call suspend functions in compiled form,
 * passing themselves as the continuation and getting the result or COROUTINE_SUSPENDED back (a
 * suspended call resumes them with its result). These start the suspend functions that way.
 */

@Suppress("UNCHECKED_CAST")
private fun <T> callWith(completion: Continuation<*>, block: suspend () -> T): Any? =
    block.startCoroutineUninterceptedOrReturn(completion as Continuation<T>)

/** The current settings snapshot (Repository.load). */
internal fun Repository.current(completion: Continuation<*>): Any? = callWith(completion) { load() }

/** The account's statistics in its vehicles (VehicleRepository.fetch). */
internal fun VehicleRepository.fetch(config: ApiConfig, region: Region, accountId: Long, completion: Continuation<*>): Any? =
    callWith(completion) { fetch(config, region, accountId) }

/** The region's vehicles (TankRepository.loadTanks); the flag prefers the Russian names. */
internal fun TankRepository.load(config: ApiConfig, region: Region, preferRussian: Boolean, completion: Continuation<*>): Any? =
    callWith(completion) { loadTanks(config, region, preferRussian) }

/** Runs a job as a tracked request of the view model (BaseViewModel.trackRequest). */
@Suppress("UNCHECKED_CAST")
internal fun TanksViewModel.launchJob(job: Function2<ScopeHolder, Continuation<Unit>, Any?>, completion: Continuation<*>): Any? =
    callWith(completion) { trackRequest(job as suspend ScopeHolder.() -> Unit) }
