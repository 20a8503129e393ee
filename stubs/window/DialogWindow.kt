// Stand-in for Compose UI's Dialog under the name the code uses; compile-only.
package window

import runtime.GroupComposer

object DialogWindow {
    /**
     * This stub always throws, whereas Compose's Dialog shows the content in a dialog window.
     */
    @JvmStatic
    fun show(onDismissRequest: () -> Unit, properties: Any?, content: Any?, composer: GroupComposer, changed: Int): Unit =
        throw UnsupportedOperationException("stand-in")
}
