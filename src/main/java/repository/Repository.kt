package repository

import app.snapshot.SnapshotResult
import io.ktor.client.HttpClient
import request.RequestConfig

/**
 * Gives the jobs the settings their requests are made with.
 */
class Repository(private val client: HttpClient, private val requestConfig: RequestConfig) {
    /**
     * Makes no request; each call wraps the current request settings.
     */
    suspend fun load(): SnapshotResult = SnapshotResult(requestConfig.config)
}
