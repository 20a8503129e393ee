package app.analytics

/**
 * The Koin scope the account stats cache is made with (not used by it).
 */
typealias AnalyticsService = O7.a_2
