package mappers

/**
 * Maps the statistics API's account statistics to what the screens show (see toRating).
 */
class StatsMapper
