package app.host

/**
 * What the statistics body's status card shows: a feature toggle (its notice).
 */
typealias HostActivity = featuretoggle.FeatureToggleModel
