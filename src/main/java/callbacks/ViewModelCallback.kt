package callbacks

import app.account.handlers.RecentSearchesJob
import app.account.handlers.SearchViewModel

/**
 * A view model action of the home screen: kind 3 loads the search history again.
 */
class ViewModelCallback(private val kind: Int, private val viewModel: SearchViewModel) : () -> Unit {
    /**
     * kind is never read, so every invocation reloads the search history.
     */
    override fun invoke() {
        viewModel.launchOnIo { RecentSearchesJob(viewModel).run() }
    }
}
