package app.pullrefresh

import app.region.Region
import app.details.LocalBookScanner
import app.details.AccountStatisticsViewModel
import app.details.launchSnapshot
import app.details.ValueFetcher
import viewmodel.BaseViewModel

class RefreshTask(
    @JvmField val owner: BaseViewModel,
    @JvmField val region: Region,
    @JvmField val accountId: Long,
    @JvmField val kind: Int
) : () -> Any? {
    /**
     * Kind 0 requires owner to be a StatsState and any other kind an AccountStatisticsViewModel, otherwise a
     * ClassCastException is thrown.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // Kind 0 reloads the page, and other kinds refresh three parts separately.
            val vm = owner as StatsState
            vm.launchOnIo { loadPageLauncher(vm, accountId, region) }
            Unit
        }
        else -> {
            val vm = owner as AccountStatisticsViewModel
            // Three launches go out for this region and account, and ValueFetcher takes only the
            // account id.
            vm.launchOnIo { vm.launchSnapshot(region, accountId) }
            // None of the launches waits for another, so their results may arrive in any order.
            vm.launchOnIo { LocalBookScanner(vm, region, accountId).run() }
            vm.launchOnIo(block = ValueFetcher(vm, accountId, null))
            Unit
        }
    }
}
