package app.account.handlers

import androidx.compose.runtime.State
import refresh.RefreshListener

/**
 * The search screen's pull-to-refresh (kind 0): searches the text shown again.
 */
class RefreshAction(
    private val text: State<*>,
    private val viewModel: SearchViewModel,
    private val listener: RefreshListener,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Throws ClassCastException unless the state holds a String; an empty string is passed on
        // as is.
        listener.onRefresh(text.value as String)
    }
}
