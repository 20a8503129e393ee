package app.account.model

/**
 * An account the search found.
 */
data class AccountItem(val nickname: String, val accountId: Long)
