// Stand-in for a merged library class under its shrunk name. Of it the build needs only app
// functions, which hand on to the app's code: k = the tanks tab of an account, c = the sort
// selector of its sort sheet, l/m/b = the sheet's tier, type and nation filters.
package k4

import androidx.compose.runtime.Composer

abstract class d_2 {
    companion object {
        @JvmStatic
        fun k(accountId: Long, title: String, viewModel: app.regions.ui.TanksViewModel?, composer: Composer, changed: Int) =
            app.regions.ui.TanksScreen(accountId, title, viewModel)

        @JvmStatic
        fun c(
            modifier: a0.o_2,
            option: sorting.SortOption,
            descending: Boolean,
            onOption: (Any?) -> Unit,
            onDescending: (Any?) -> Unit,
            composer: Composer,
            changed: Int,
        ) = app.regions.ui.SortSelector(modifier, option, descending, onOption, onDescending)

        @JvmStatic
        fun l(modifier: a0.o_2, onChange: (Any?) -> Unit, selected: Any?, composer: Composer, changed: Int) =
            app.regions.ui.TierFilter(modifier, onChange, selected)

        @JvmStatic
        fun m(modifier: a0.o_2, onChange: (Any?) -> Unit, selected: Any?, composer: Composer, changed: Int) =
            app.regions.ui.TypeFilter(modifier, onChange, selected)

        @JvmStatic
        fun b(modifier: a0.o_2, onChange: (Any?) -> Unit, selected: Any?, composer: Composer, changed: Int) =
            app.regions.ui.NationFilter(modifier, onChange, selected)
    }
}
