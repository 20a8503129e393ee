package app.nav.destinations

/**
 * The value of LocalSystemBars, as the search screen names its type.
 */
typealias r_2 = theme.NavStyle
