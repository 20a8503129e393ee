/*
 * Renders the item at the given index as a full-width TankCards card whose click calls onItemClick
 * with that item. The click lambda is remembered in the composer and is rebuilt only when
 * onItemClick or the item changes.
 */
package app.regions.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.actions.ItemClickAction
import app.cards.TankCards
import app.item.Item
import app.modifiers.withOnClick

// Lambda for LazyListScope.items item content.
internal class TankCardList(
    private val items: List<Item>,
    private val onItemClick: (Item) -> Unit
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) {
        var bits = p4
        // The bits for p1 and p2 are filled in only when the caller left them clear: 4 or 2 for
        // p1, and 32 or 16 for p2, depending on whether changed reports a change.
        if ((p4 and 6) == 0) bits = (if (p3.changed(p1)) 4 else 2) or p4
        if ((p4 and 48) == 0) bits = bits or (if (p3.changed(p2)) 32 else 16)
        // Skips only when the masked bits equal 146 while the composer is skipping; for example p4
        // = 128 with neither argument changed gives 128 or 2 or 16 = 146.
        if ((bits and 147) != 146 || !p3.skipping) {
            // p2 must be a valid index into items, or get throws.
            val item = items[p2]
            p3.startReplaceableGroup(-1914615739)
            val modifier = Modifier.fillMaxWidth()
            p3.startReplaceableGroup(76789171)
            // Both checks are combined, so a new onItemClick or a different item each rebuild the
            // ItemClickAction.
            val changed = p3.changed(onItemClick) or p3.changedInstance(item)
            var clickLambda = p3.rememberedValue()
            if (changed || clickLambda == Composer.Empty) {
                clickLambda = ItemClickAction(onItemClick, item)
                p3.updateRememberedValue(clickLambda)
            }
            p3.endReplaceableGroup()
            val finalModifier = modifier.withOnClick(clickLambda as () -> Unit)
            TankCards.render(finalModifier, item, p3, 0)
            p3.endReplaceableGroup()
        } else {
            p3.skipToGroupEnd()
        }
    }
}
