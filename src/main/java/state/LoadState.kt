package state

/**
 * The states of the home screen's body.
 */
enum class LoadState { Loading, Error, Success }
