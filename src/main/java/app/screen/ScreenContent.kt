package app.screen

/** The feature toggle whose notice a screen shows. */
typealias ScreenContent = featuretoggle.FeatureToggleModel
