/*
 * Lists the three states a view model's screen shows; ScreenState is an alias of this enum.
 */
package viewmodel

enum class LoadState { NORMAL, LOADING, ERROR }
