/*
 * Supplies the list item body: item and index are ignored and ItemViews.ItemView is drawn, unless
 * changed masked with 0x81 equals 128 and composer.x() is true, in which case only composer.L()
 * runs.
 */
package app.regions.ui

import app.item.ItemViews

object ListItemContent : P6.g_2 {
    override fun invoke(
        item: Any?,
        index: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any? {
        val composer = composerArg as O.p_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x81) == 128 && composer.x()) {
            composer.L()
        } else {
            ItemViews.ItemView(androidx.compose.foundation.layout.c_2.a, composer, 6)
        }
        return kotlin.Unit
    }
}
