/*
 * Reads the current snapshot from viewModel.settings, then passes its config, the region and the
 * account id to VehicleRepository.fetch and stores the result in viewModel.vehicleStatistics.
 * invokeSuspend is a resumable state machine: stage records which suspending call is pending, and
 * repositoryApi and dataChannel carry what the next step needs across a suspension. invoke builds
 * a fresh copy through create and starts it at stage 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.regions.ui

import vehicles.VehicleRepository
import viewmodel.ScopeHolder
import app.region.Region
import app.snapshot.SnapshotResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.MutableStateFlow

// Coroutine that reads the current snapshot, fetches the account's statistics in its vehicles
// through VehicleRepository and publishes them to the view model's vehicleStatistics.
internal class FetchVehicleStatisticsJob(
    private val viewModel: CacheService,
    private val region: Region,
    private val accountId: Long,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<ScopeHolder, Continuation<Unit>, Any?> {
    /**
     * 0 before start, 1 while the settings read is pending, 2 while the fetch is pending; it is
     * set before each suspending call so that a resume enters the matching branch.
     */
    private var stage = 0
    /**
     * Holds the VehicleRepository while stage is 1, then the target MutableStateFlow while stage
     * is 2; the stage-2 branch casts it back to a flow.
     */
    private var repositoryApi: Any? = null
    private var dataChannel: MutableStateFlow<Any?>? = null

    /**
     * Copies the captured arguments into a new instance bound to completion; the value argument is
     * ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        FetchVehicleStatisticsJob(viewModel, region, accountId, completion as Continuation<Any?>)

    override fun invoke(p1: ScopeHolder, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as FetchVehicleStatisticsJob).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        var value: Any?
        val channel: MutableStateFlow<Any?>
        val api: VehicleRepository
        when (stage) {
            0 -> {
                // Rethrows a failure handed in at start before any state is read.
                result.getOrThrow()
                channel = viewModel.vehicleStatistics
                api = viewModel.vehicleRepository
                repositoryApi = api
                dataChannel = channel
                stage = 1
                value = viewModel.settings.current(this)
                // On suspension the method returns, and it is re-entered at stage 1 with the
                // SnapshotResult carried in result.
                if (value === suspended) return suspended
            }
            1 -> {
                channel = dataChannel!!
                api = repositoryApi as VehicleRepository
                value = result.getOrThrow()
            }
            2 -> {
                // This cast holds only because the repository was swapped for the channel just
                // before the fetch suspended.
                val holder = repositoryApi as MutableStateFlow<Any?>
                value = result.getOrThrow()
                holder.value = value
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The direct path from stage 0 and the resumed path from stage 1 both arrive here with
        // value holding a SnapshotResult; any other type throws ClassCastException.
        val snapshot = (value as SnapshotResult).config
        // repositoryApi now keeps the channel across the fetch suspension, and dataChannel is
        // cleared.
        repositoryApi = channel
        dataChannel = null
        stage = 2
        value = api.fetch(snapshot, region, accountId, this)
        if (value === suspended) return suspended
        // This is reached only when fetch returns without suspending; otherwise the stage-2 branch
        // publishes the resumed value.
        channel.value = value
        return Unit
    }
}
