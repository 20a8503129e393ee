// Stand-in for Kotlin's Charsets under the name app/uuid/Uuid.java uses.
package charsets

object Charsets {
    @JvmField
    val STANDARD: java.nio.charset.Charset = kotlin.text.Charsets.UTF_8
}
