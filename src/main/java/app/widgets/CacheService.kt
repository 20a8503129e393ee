package app.widgets

import app.region.Region

/**
 * The default value of a composition local held in one of the *Local classes, by kind:
 * 1 ads enabled (AdsEnabledLocal), 2 ads allowed (AdsAllowedLocal), 3 the region (AppStateLocal),
 * 4 the system bars (SystemBarsLocal, provided by the main screen), 0 unused (FloatSpringSpecs).
 */
class CacheService(private val kind: Int) : () -> Any? {
    /**
     * Unknown kinds, including 0, give null.
     */
    override fun invoke(): Any? = when (kind) {
        1, 2 -> false
        3 -> Region.RU
        // Reading this local without a provider throws rather than falling back.
        4 -> error("no system bars were provided")
        else -> null
    }
}
