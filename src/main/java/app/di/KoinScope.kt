package app.di

/**
 * The Koin scope the account stats cache is made with (not used by it).
 */
typealias KoinScope = O7.a_2
