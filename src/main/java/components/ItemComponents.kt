package components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.account.handlers.AccountRowRenderer
import app.account.model.AccountItem
import app.cards.NoticeCard
import app.components.hasNotice
import banner.BannerConfig
import details.ItemDetail

/**
 * The search screen's cards and lists, called in lowered form (composer and flags are not used).
 */
object ItemComponents {
    /**
     * The accounts found, each with its clan from [groups] (by account id) when it has one, under
     * the optional [header]; choosing a row hands its (account, clan) pair to [onItemSelected].
     */
    @JvmStatic
    fun GroupedItemList(
        modifier: Modifier,
        items: List<*>,
        groups: Map<*, *>,
        header: W.a_2?,
        onItemSelected: (Any?) -> Unit,
        composer: O.p_2,
        changed: Int,
    ) {
        // The header is drawn once, above all rows, and only when one is given.
        Column(modifier) {
            header?.invoke(composer, 0)
            for (item in items) {
                // Every item must be an AccountItem, else the cast throws.
                val account = item as AccountItem
                // A missing key gives null, meaning no clan. Keys must have accountId's exact
                // type: a Long 5 never matches an Int 5 key. A value that is not an
                // AccountClanModel throws on the cast.
                val pair = Pair(account, groups[account.accountId] as clan.model.AccountClanModel?)
                // The row hands over the same pair it draws.
                Column(Modifier.fillMaxWidth().clickable { onItemSelected(pair) }) {
                    AccountRowRenderer(pair)
                }
            }
        }
    }

    /**
     * The search history list: the optional [header], then a row on [color] for each item showing
     * [itemContent] of it; choosing a row hands its item to [onItemClick].
     */
    @JvmStatic
    fun ItemList(
        modifier: Modifier,
        items: List<*>?,
        color: Long,
        onItemClick: (Any?) -> Any?,
        header: W.a_2?,
        itemContent: (Any?, Any?, Any?) -> Any?,
        composer: O.p_2,
        changed: Int,
    ) {
        Column(modifier) {
            header?.invoke(composer, 0)
            // A null list draws only the header.
            for (item in items.orEmpty()) {
                // Color(Long) reads color as 0xAARRGGBB, so 0xFF000000 is opaque black.
                Column(Modifier.fillMaxWidth().background(Color(color)).clickable { onItemClick(item) }) {
                    itemContent(item, composer, 0)
                }
            }
        }
    }

    /** A card showing [content]: the lists' notice banner. */
    @JvmStatic
    fun ContentCard(modifier: Modifier, elevation: Int, content: W.a_2?, composer: O.p_2, changed: Int) {
        // elevation, composer and changed are not read.
        Column(modifier) {
            content?.invoke(composer, 0)
        }
    }

    /** The notice of [banner], when it is not enabled. */
    @JvmStatic
    fun BannerCard(modifier: Modifier, shape: Any?, banner: BannerConfig?, composer: O.p_2, changed: Int) {
        // A null banner, or one with no notice, draws nothing.
        if (banner != null && hasNotice(banner)) NoticeCard(modifier, null, banner)
    }

    /**
     * The title and text of [item].
     */
    @JvmStatic
    fun ItemDetails(modifier: Modifier, item: ItemDetail, composer: O.p_2, changed: Int) {
        Column(modifier) {
            Text(item.title)
            Text(item.text)
        }
    }
}
