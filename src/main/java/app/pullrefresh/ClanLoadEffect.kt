/*
 * Runs as a two-argument suspend block. invoke builds a fresh copy through create with the same
 * owner, region, account id and state, then calls invokeSuspend once with Unit and returns Unit.
 */
package app.pullrefresh

import O.Z_2
import app.region.Region
import viewmodel.LoadState

class ClanLoadEffect(
    @JvmField val owner: StatsState,
    @JvmField val region: Region,
    @JvmField val accountId: Long,
    @JvmField val state: Z_2,
    completion: F6.c_2<Any?>?
) : H6.i(2, completion), (Any?, Any?) -> Any? {

    override fun invokeSuspend(result: Any?): Any? {
        B6.a_2.f(result)
        // state.value must be a LoadState; the page load is launched on the IO launcher only when
        // that value is not NORMAL.
        if (state.value as LoadState != LoadState.NORMAL) {
            val vm = owner
            vm.launchOnIo { loadPageLauncher(vm, accountId, region) }
        }
        return Unit
    }

    override fun create(value: Any?, completion: F6.c_2<*>): F6.c_2<Unit> {
        return ClanLoadEffect(
            owner, region, accountId, state, completion as F6.c_2<Any?>
        )
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val continuation = create(p1 as b7.B_2, p2 as F6.c_2<*>) as ClanLoadEffect
        val result = Unit
        continuation.invokeSuspend(result)
        return result
    }
}
