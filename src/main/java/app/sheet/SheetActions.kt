package app.sheet

import androidx.compose.runtime.MutableState
import app.pullrefresh.VisibilityLambda

/** The tank list's sort sheet body (kind 2 of the pull-refresh screen lambdas). */
typealias SheetContentLambda = app.pullrefresh.ScreenContentLambda

/** Shows or hides a sheet: VisibilityLambda with its tag (2 and 3 hide, 4 shows). */
fun ToggleAction(state: MutableState<Boolean>, tag: Int): () -> Unit {
    val action = VisibilityLambda(state as O.Z_2, tag)
    // Wrapped in a plain lambda so callers get a () -> Unit.
    return { action.invoke() }
}
