package app.actions

import app.item.Item

/** A click on a row of the tank list: reports the row's item. */
class ItemClickAction(private val onItemClick: (Item) -> Unit, private val item: Item) : () -> Unit {
    /**
     * The item is fixed at construction, so each row needs its own instance.
     */
    override fun invoke() = onItemClick(item)
}
