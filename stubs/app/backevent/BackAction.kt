// Stand-in for the back callback that app/backevent/BackInvokeAdapter.java runs (kind 0).
package app.backevent

interface BackAction {
    fun invoke()
}
