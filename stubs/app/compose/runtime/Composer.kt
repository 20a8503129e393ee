// Stand-ins for the Compose composer and updateChangedFlags under the names the app's theme
// adapter uses.
package app.compose.runtime

interface Composer

object ComposerUtils {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = flags
}
