/*
 * Reads the current snapshot from viewModel.settings, passes its config, the region and the
 * language flag to TankRepository.load, and stores the result in viewModel.vehicles. invokeSuspend
 * is a resumable state machine: stage marks the pending suspending call, and the repository and
 * dataChannel fields keep the repository and target flow alive across a suspension. invoke builds
 * a fresh copy through create and starts it at stage 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.regions.ui

import viewmodel.ScopeHolder
import app.region.Region
import app.snapshot.SnapshotResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.MutableStateFlow
import tank.data.TankRepository

// Coroutine that reads the current snapshot, loads the region's vehicles through TankRepository
// and publishes them to the view model's vehicles.
internal class FetchVehiclesJob(
    private val viewModel: CacheService,
    private val region: Region,
    private val preferRussian: Boolean,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<ScopeHolder, Continuation<Unit>, Any?> {
    /**
     * 0 before start, 1 while the settings read is pending, 2 while the load is pending; each
     * resume enters the branch for the current value.
     */
    private var stage = 0
    /**
     * Needed only until the load is started, after which it is cleared.
     */
    private var repository: Any? = null
    /**
     * Keeps the target flow through both suspensions, so the stage-2 branch can publish the loaded
     * value.
     */
    private var dataChannel: MutableStateFlow<Any?>? = null

    /**
     * Copies the captured arguments into a new instance bound to completion; the value argument is
     * ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        FetchVehiclesJob(viewModel, region, preferRussian, completion as Continuation<Any?>)

    override fun invoke(p1: ScopeHolder, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as FetchVehiclesJob).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        var value: Any?
        val channel: MutableStateFlow<Any?>
        val tankRepository: TankRepository
        when (stage) {
            0 -> {
                // Rethrows a failure handed in at start before any state is touched.
                result.getOrThrow()
                channel = viewModel.vehicles
                dataChannel = channel
                tankRepository = viewModel.tankRepository
                repository = tankRepository
                stage = 1
                value = viewModel.settings.current(this)
                // On suspension the method is re-entered at stage 1 with the SnapshotResult
                // carried in result.
                if (value === suspended) return suspended
            }
            1 -> {
                tankRepository = repository as TankRepository
                channel = dataChannel!!
                value = result.getOrThrow()
            }
            2 -> {
                channel = dataChannel!!
                value = result.getOrThrow()
                channel.value = value
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Both the direct path and the stage-1 resume meet here; a value that is not a
        // SnapshotResult throws ClassCastException.
        val snapshot = (value as SnapshotResult).config
        dataChannel = channel
        repository = null
        stage = 2
        value = tankRepository.load(snapshot, region, preferRussian, this)
        if (value === suspended) return suspended
        // Reached only when load returns without suspending; otherwise the stage-2 branch sets the
        // flow on resume.
        channel.value = value
        return Unit
    }
}
