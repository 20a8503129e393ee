/*
 * Rethrows a failed start result, and when loadingState is not NORMAL requests the statistics and
 * vehicles launches on IO. Nothing here suspends, so it finishes with Unit in a single pass and
 * needs no stage field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.regions.ui

import androidx.compose.runtime.MutableState
import viewmodel.LoadState
import app.region.Region
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Coroutine that reloads the region unless the loading state is NORMAL.
internal class TanksLoadEffect(
    private val viewModel: CacheService,
    private val accountId: Long,
    private val region: Region,
    private val preferRussian: Boolean,
    private val loadingState: MutableState<LoadState>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        TanksLoadEffect(viewModel, accountId, region, preferRussian, loadingState, completion as Continuation<Any?>)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as TanksLoadEffect).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        // loadingState is read once, at the moment this coroutine runs; a later change to it does
        // not trigger these launches again from this instance.
        if (loadingState.value != LoadState.NORMAL) {
            // The same pair of launches as ScheduleRegionLoad.
            viewModel.launchOnIo(block = StartVehicleStatisticsFetch(viewModel, region, accountId, null) as suspend CoroutineScope.() -> Unit)
            viewModel.launchOnIo(block = StartVehiclesFetch(viewModel, region, preferRussian, null) as suspend CoroutineScope.() -> Unit)
        }
        return Unit
    }
}
