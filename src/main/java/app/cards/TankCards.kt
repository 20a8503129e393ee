package app.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.item.Item
import app.regions.ui.TankCardList
import app.regions.ui.NoticeItemContent
import app.screen.ScreenContent
import app.stats.Nation
import app.stats.TankClass
import app.stats.VehicleType
import app.status.StatusComposables
import app.ui.modifier.cardStyle
import app.ui.style.Dimens
import app.vehicle.model.StatisticsValues
import ru.forblitz.statistics.R
import statistics.StatisticsModel

/** The tank list's pieces: its heading, the list and one tank's card. */
object TankCards {

    @JvmStatic
    fun header(modifier: Modifier, composer: Composer, changed: Int) {
        Text(
            text = stringResource(R.string.tanks_title),
            modifier = modifier.padding(Dimens.itemSpacing),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = Dimens.titleTextSize,
            fontWeight = FontWeight.Bold,
        )
    }

    /** The toggle's notice (when it has one), then a card for each tank; a click reports its tank. */
    @JvmStatic
    fun list(modifier: Modifier, content: ScreenContent, items: List<Item>, onClick: (Any?) -> Unit, composer: Composer, changed: Int) {
        LazyColumn(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        ) {
            // The notice is always the first list item, so the tank at items[i] is list item i +
            // 1.
            item { NoticeItemContent(0, content).invoke(this, currentComposer, 0) }
            val card = TankCardList(items, onClick)
            // TankCardList is built once per list and is then called for each index.
            items(items.size) { index -> card.invoke(this, index, currentComposer, 0) }
        }
    }

    /** A tank's card: name, tier, type and nation, then battles, win rate and average damage. */
    @JvmStatic
    fun render(modifier: Modifier, item: Item, composer: Composer, changed: Int) {
        Column(
            modifier = modifier.cardStyle().padding(Dimens.itemSpacing),
            verticalArrangement = Arrangement.spacedBy(Dimens.small),
        ) {
            // Name first and in bold, then the vehicle line, then the statistics line.
            Text(text = item.vehicle.name, color = MaterialTheme.colorScheme.onSurface, fontWeight = FontWeight.Bold)
            Text(text = vehicleLine(item), color = MaterialTheme.colorScheme.onSurface)
            Text(text = tankStatistics(item), color = MaterialTheme.colorScheme.onSurface)
        }
    }
}

/** Tier, type and nation of a tank, as one line. */
@Composable
fun vehicleLine(item: Item): String =
    stringResource(R.string.tank_tier_format, item.vehicle.tier.name) + " · " + vehicleTypeName(item.vehicle.type) + " · " +
        nationName(item.vehicle.nation)

/** Battles, win rate and average damage of the account in a tank, as one line. */
@Composable
fun tankStatistics(item: Item): String = with(item.statistics.all) {
    // Copies item.statistics.all into StatisticsValues so that the same statisticsLine serves both
    // accounts and tanks. The argument order must match StatisticsValues' constructor.
    statisticsLine(
        StatisticsValues(
            battles, capturePoints, damageDealt, damageReceived, droppedCapturePoints, frags, frags8p, hits,
            losses, maxFrags, maxXp, shots, spotted, survivedBattles, winAndSurvived, wins, xp,
        )
    )
}

/** Battles, win rate and average damage of [model], as one line (an account's, or its statistics in a tank). */
@Composable
fun statisticsLine(model: StatisticsModel): String =
    if (model.battles == 0L) {
        // Zero battles gets its own text, so no rate or average is formatted from an empty record.
        stringResource(R.string.no_battles)
    } else {
        // Average damage is rounded to a whole number, e.g. 1234.6 becomes "1235". String.format
        // uses the default locale.
        stringResource(
            R.string.statistics_format,
            model.battles,
            StatusComposables.percent(model.winRate),
            String.format("%.0f", model.avgDamage),
        )
    }

/**
 * The when is an expression, so a new VehicleType will not compile until it gets a string here.
 */
@Composable
fun vehicleTypeName(type: VehicleType): String = stringResource(
    when (type) {
        VehicleType.LIGHT -> R.string.tank_type_light
        VehicleType.MEDIUM -> R.string.tank_type_medium
        VehicleType.HEAVY -> R.string.tank_type_heavy
        VehicleType.AT -> R.string.tank_type_at
        VehicleType.UNKNOWN -> R.string.unknown
    }
)

/**
 * Exhaustive over TankClass, so a new mastery class needs a string here before it compiles.
 */
@Composable
fun masteryName(mastery: TankClass): String = stringResource(
    when (mastery) {
        TankClass.NONE -> R.string.mastery_none
        TankClass.THIRD_CLASS -> R.string.mastery_third_class
        TankClass.SECOND_CLASS -> R.string.mastery_second_class
        TankClass.FIRST_CLASS -> R.string.mastery_first_class
        TankClass.ACE_TANKER -> R.string.mastery_ace
    }
)

/** A nation's name: the abbreviations as they are, the others capitalised. */
fun nationName(nation: Nation): String = when (nation) {
    // Kept in capitals as they stand. Any other name is lowercased and then capitalised, e.g.
    // GERMANY becomes Germany.
    Nation.USSR, Nation.USA, Nation.UK -> nation.name
    else -> nation.name.lowercase().replaceFirstChar { it.uppercase() }
}
