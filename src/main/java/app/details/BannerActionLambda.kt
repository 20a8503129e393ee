package app.details

/**
 * The switch of the statistics tab's toggle row: shows or blurs the statistics (kind 0 with the
 * statistics, kind 1 on the placeholders).
 */
class BannerActionLambda(private val viewModel: AccountStatisticsViewModel, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // Either kind writes the switch's position straight to isVisible.
        viewModel.isVisible.value = checked
    }
}
