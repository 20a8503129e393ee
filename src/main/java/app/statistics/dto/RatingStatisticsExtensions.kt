package app.statistics.dto

import statistics.RatingTier

/** The rating as the game shows it: the API's mm_rating times ten, plus 3000. */
val RatingStatistics.preciseRating: Float
    get() = mmRating * 10 + 3000

/** The rating's tier: none before any rating battle, then calibration, then by rating. */
val RatingStatistics.ratingLevel: RatingTier
    get() = when {
        // Checked before calibration, so an account with no battles and nothing left to calibrate
        // gets NONE.
        battles == 0L && calibrationBattlesLeft == 0L -> RatingTier.NONE
        calibrationBattlesLeft > 0L -> RatingTier.CALIBRATION
        // mm_rating 50 gives 3500, which is GOLD. Exactly 4000 already counts as PLATINUM.
        preciseRating < 3000f -> RatingTier.RATING_BELOW_3000
        preciseRating < 4000f -> RatingTier.GOLD
        preciseRating < 5000f -> RatingTier.PLATINUM
        else -> RatingTier.BRILLIANT
    }
