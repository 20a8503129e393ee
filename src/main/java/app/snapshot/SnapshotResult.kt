package app.snapshot

import config.ApiConfig

/**
 * The settings the jobs read before a request: the API config.
 */
class SnapshotResult(val config: ApiConfig)
