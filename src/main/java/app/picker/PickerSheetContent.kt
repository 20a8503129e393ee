/*
 * Draws the sheet of the tank picked from the list. It reads the item at the shared selected index
 * from the shared item state, so changing either state redraws it. If there is no item at that
 * index, the sheet stays empty. The details link opens the route from tankRoute through the
 * account navigator taken from the composition. The route carries the nickname and the whole item
 * serialized with JsonHolder's Json and URL-encoded.
 */
package app.picker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.cards.masteryName
import app.cards.tankStatistics
import app.cards.vehicleLine
import app.item.Item
import app.json.JsonHolder
import app.navigation.NavScreen
import app.ui.style.Dimens
import app.vehicle.dto.VehicleStatisticsCombinedDTO
import app.widgets.LocalAccountNavigator
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.text.DateFormat
import java.util.Date
import ru.forblitz.statistics.R

/**
 * The sheet of the chosen tank of the list (body of a `(ColumnScope, Composer, Int)` slot): its
 * name, tier, type, nation, statistics, mastery and last battle, and "details", which opens the
 * tank's screen, TANK_SCREEN/{nickname}/{the tank as URL-encoded JSON}.
 */
class PickerSheetContent(
    private val nickname: String,
    private val items: MutableState<List<Item>>,
    private val selectedIndex: MutableIntState,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // getOrNull returns null for an out-of-range index, so the sheet is empty then; for
        // example, index 3 with two items.
        val item = items.value.getOrNull(selectedIndex.intValue) ?: return Unit
        // The navigator is read during composition, and the click handler below captures it.
        val navigator = LocalAccountNavigator.current
        Column(
            modifier = Modifier.fillMaxWidth().padding(Dimens.screenPadding),
            verticalArrangement = Arrangement.spacedBy(Dimens.small),
        ) {
            Text(text = item.vehicle.name, color = MaterialTheme.colorScheme.onSurface, fontSize = Dimens.titleTextSize, fontWeight = FontWeight.Bold)
            Text(text = vehicleLine(item), color = MaterialTheme.colorScheme.onSurface)
            Text(text = tankStatistics(item), color = MaterialTheme.colorScheme.onSurface)
            // masteryName turns the item's markOfMastery into the name that fills the format
            // string.
            Text(text = stringResource(R.string.tank_mastery_format, masteryName(item.statistics.markOfMastery)), color = MaterialTheme.colorScheme.onSurface)
            // lastBattleTime is in seconds, so it is multiplied by 1000 to get Date's
            // milliseconds, then formatted in the medium date style of the default locale.
            Text(
                text = stringResource(
                    R.string.tank_last_battle_format,
                    DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(item.statistics.lastBattleTime * 1000)),
                ),
                color = MaterialTheme.colorScheme.onSurface,
            )
            // The item is URL-encoded as JSON, so reserved characters in it, such as slashes,
            // cannot split the route into extra segments.
            Text(
                text = stringResource(R.string.tank_details),
                modifier = Modifier.clickable { navigator.open(tankRoute(nickname, item)) },
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Bold,
            )
        }
        return Unit
    }
}

/** The route of a tank's screen: TANK_SCREEN/{nickname}/{the tank as URL-encoded JSON}. */
fun tankRoute(nickname: String, item: Item): String =
    NavScreen.TANK_SCREEN.toString() + "/" + nickname + "/" +
        URLEncoder.encode(JsonHolder.json.encodeToString(VehicleStatisticsCombinedDTO.serializer(), item), StandardCharsets.UTF_8.toString())
