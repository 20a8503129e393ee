package app.state

/**
 * The app state the screens read through LocalAppState: the region chosen.
 */
typealias AppState = app.region.Region
