package app.json

import app.di.AppModule
import kotlinx.serialization.json.Json

/**
 * The Json the repositories decode responses with: lenient, and unknown keys (the API's status
 * and meta) are skipped.
 */
object JsonHolder {
    /**
     * Built once, on first access to JsonHolder, and shared by every caller.
     */
    val json = Json { AppModule(6)(this) }
}
