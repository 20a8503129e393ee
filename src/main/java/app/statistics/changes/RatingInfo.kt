package app.statistics.changes

/**
 * How the rating changed between a saved session and now (null when it cannot be worked out), and
 * how the number of calibration battles left changed.
 */
data class RatingInfo(
    val ratingChange: Float?,
    val calibrationBattlesChange: Long,
)
