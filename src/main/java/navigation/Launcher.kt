package navigation

/**
 * Starts something outside the app's screens (the main screen is given one; none of its callers
 * launch anything).
 */
fun interface Launcher {
    /**
     * Takes no arguments and returns nothing; any outcome must be handled inside.
     */
    fun launch()
}
