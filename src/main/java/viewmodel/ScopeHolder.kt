package viewmodel

// Receiver of the blocks that BaseViewModel.trackRequest runs.
class ScopeHolder
