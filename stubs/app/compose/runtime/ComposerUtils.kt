// Stand-in for the Compose runtime's updateChangedFlags under the name the app's theme adapter
// uses.
package app.compose.runtime

object ComposerUtils {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = flags
}
