package app.state

/**
 * Ends a job that has already put its outcome (an error) into the view model's state.
 */
class StateAbortException : Exception()
