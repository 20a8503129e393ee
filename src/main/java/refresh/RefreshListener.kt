package refresh

/**
 * Told to search again with the query shown (pull-to-refresh of the search screen).
 */
fun interface RefreshListener {
    /**
     * Receives the shown query text; nothing here trims or checks it.
     */
    fun onRefresh(query: String)
}
