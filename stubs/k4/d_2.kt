// Stand-in for a merged library class under its shrunk name. Of it the build needs only an app
// function, which hands on to the app's code: k = the tanks tab of an account.
package k4

import androidx.compose.runtime.Composer

abstract class d_2 {
    companion object {
        @JvmStatic
        fun k(accountId: Long, title: String, viewModel: app.regions.ui.TanksViewModel?, composer: Composer, changed: Int) =
            app.regions.ui.TanksScreen(accountId, title, viewModel)
    }
}
