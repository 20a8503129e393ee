/*
 * Calls ViewUtils.itemList again with the arguments captured at construction, passing the composer
 * it is given.
 */
package app.widgets

import app.compose.view.ViewUtils

/**
 * The restart lambda of the item list (ViewUtils.itemList).
 */
class ItemListRunner(
    private val modifier: a0.l_2?,
    private val items: List<*>?,
    private val onItemClick: (Any?) -> Any?,
    private val arrangement: x.g_2?,
    private val alignment: a0.e_2?,
    private val color: Long,
    private val contentPadding: x.W_2?,
    private val content: W.a_2?,
    private val changed: Int,
    private val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // changed is ORed with 1 before being passed on.
        ViewUtils.itemList(modifier, items, onItemClick, arrangement, alignment, color, contentPadding, content, composer as O.p_2, changed or 1, defaults)
        return Unit
    }
}
