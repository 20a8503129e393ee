package app.compose.view

/**
 * The restart lambda of the loading rows: kind 1 iconLoadingRow, kind 2 loadingRow.
 */
class LoadingRowRestart(private val modifier: a0.o_2, private val changed: Int, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // Only kind 1 draws iconLoadingRow. Every other kind, not just 2, draws loadingRow.
        if (kind == 1) {
            ViewUtils.iconLoadingRow(modifier, composer as O.p_2, changed or 1)
        } else {
            ViewUtils.loadingRow(modifier, composer as O.p_2, changed or 1)
        }
        return Unit
    }
}
