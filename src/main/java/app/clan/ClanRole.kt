package app.clan

/**
 * A member's role; the API's "commander" and "executive_officer", every other role is PRIVATE.
 */
enum class ClanRole {
    COMMANDER,
    EXECUTIVE_OFFICER,
    /**
     * Fallback for any role string not matched above, including empty.
     */
    PRIVATE,
}
