package state

/**
 * What a screen shows by its view model's load state: its content (NORMAL), the loading view
 * (LOADING) or the error message (ERROR).
 */
typealias ScreenState = viewmodel.LoadState
