/*
 * Rating tiers in a fixed order; ordinal and compareTo follow the declaration order.
 */
package statistics;

public enum RatingTier {
    NONE,
    CALIBRATION,
    RATING_BELOW_3000,
    GOLD,
    PLATINUM,
    BRILLIANT
}
