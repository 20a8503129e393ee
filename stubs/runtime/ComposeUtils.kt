// Stand-in: Compose's updateChangedFlags as the app's Java restart lambdas name it.
package runtime

object ComposeUtils {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = flags
}
