package y9

/**
 * The app state local (C_2.a = LocalAppState, AppStateLocal.SPEC) and its value type (E_2), and
 * the system bars local (S_2.a = SystemBarsLocal.OFFSET_SPEC), as the search screen names them.
 */
object C_2 {
    @JvmField
    val a = app.widgets.LocalAppState
}

typealias E_2 = app.state.AppState

object S_2 {
    @JvmField
    val a = app.widgets.SystemBarsLocal.OFFSET_SPEC
}
