package app.details

/** The account-statistics view model, under the name its screen parts use. */
typealias CacheService = SearchViewModel
