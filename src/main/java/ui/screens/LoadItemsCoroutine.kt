package ui.screens

import C6.n_2
import app.account.handlers.SearchHistoryComparator
import app.account.handlers.SearchViewModel
import e7.Z_2

suspend fun LoadItemsCoroutine(viewModel: SearchViewModel) {
	val state: Z_2 = viewModel.items
	val loaded = viewModel.repository.loadAll()
	// Publishes the loaded entries, sorted with the shared comparator.
	state.k(
		null,
		n_2.Q0(
			n_2.S0(
				n_2.W0(loaded as Iterable<*>),
				SearchHistoryComparator(0)
			) as Iterable<*>
		)
	)
}
