package app.model

/** The rating statistics as the rating card reads them. */
typealias DetailState = app.statistics.dto.RatingStatistics
