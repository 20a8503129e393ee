/*
 * Builds a FetchVehicleStatisticsJob from the captured view model, region and account id, and
 * hands it to viewModel.launchJob, suspending for as long as launchJob does. stage is 0 before the
 * call and 1 after it, so a resume only unwraps the result and finishes with Unit. invoke runs a
 * fresh copy made by create.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.regions.ui

import app.region.Region
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Coroutine that hands a FetchVehicleStatisticsJob to the view model's job launcher.
internal class StartVehicleStatisticsFetch(
    private val viewModel: CacheService,
    private val region: Region,
    private val accountId: Long,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private var stage = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        StartVehicleStatisticsFetch(viewModel, region, accountId, completion as Continuation<Any?>)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as StartVehicleStatisticsFetch).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (stage) {
            0 -> {
                result.getOrThrow()
                // Created with a null completion, so it carries only the captured arguments; each
                // invoke on it runs a new copy from create.
                val job = FetchVehicleStatisticsJob(viewModel, region, accountId, null)
                stage = 1
                if (viewModel.launchJob(job, this) === suspended) return suspended
            }
            // Rethrows any failure that launchJob delivers on resume.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
