// Lifecycle's viewModelScope under its shrunk name.
package androidx.lifecycle

object K_2 {
    @JvmStatic
    fun i(viewModel: ViewModel) = viewModel.viewModelScope
}
