package banner

import featuretoggle.FeatureToggleModel

/**
 * What a screen's notice banner shows: the screen's feature toggle (a warning or a switched-off
 * feature, with its message).
 */
typealias BannerConfig = FeatureToggleModel
