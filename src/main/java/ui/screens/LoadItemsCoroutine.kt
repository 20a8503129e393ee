package ui.screens

import C6.n_2
import e7.Z_2

suspend fun LoadItemsCoroutine(viewModel: TankDto) {
	val state: Z_2 = viewModel.items
	val loaded = viewModel.repository.loadAll()
	// Publishes the loaded entries, sorted with the shared comparator.
	state.k(
		null,
		n_2.Q0(
			n_2.S0(
				n_2.W0(loaded as Iterable<*>),
				SortComparator(0)
			) as Iterable<*>
		)
	)
}
