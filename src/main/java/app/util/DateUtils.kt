package app.util

/**
 * Matching of saved statistics to an account: a saved entry's timestamp is the account id it was
 * saved for.
 */
object DateUtils {
    fun matches(timestamp: Long, cutoff: Long): Boolean = timestamp == cutoff
}
