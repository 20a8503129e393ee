package network

import britetec.BritetecResponse

/**
 * Keeps, in the preferences store, when each cached account entry was loaded.
 */
class NetworkMonitor(private val dataStore: BritetecResponse)
