package app.cache

import app.region.Region
import app.stats.Tank

/**
 * The vehicle lists loaded so far, by region; null until the first load.
 */
class TankCache {
    /**
     * A region with no key here has no list loaded yet.
     */
    var vehicles: HashMap<Region, List<Tank>>? = null
}
