package app.account.handlers

/**
 * Why a search shows no accounts: the nickname is too short or has other characters, or no
 * account matches it.
 */
enum class SearchError { REQUEST_LENGTH, NOTHING_FOUND }
