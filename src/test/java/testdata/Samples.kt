package testdata

import kotlinx.serialization.json.Json

/**
 * The sample response bodies in src/test/resources/samples, and the app's Json settings for
 * API bodies (which also carry status and meta keys).
 */
object Samples {
    val json = Json {
        isLenient = true
        // API bodies carry status and meta keys the DTOs lack; without this, decoding them fails.
        ignoreUnknownKeys = true
    }

    /**
     * A missing sample fails here with a NullPointerException.
     */
    fun read(name: String): String = Samples::class.java.getResource("/samples/$name")!!.readText()
}
