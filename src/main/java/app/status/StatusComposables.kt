/*
 * Builds the cards of the account statistics tab. The rating card and the random-battles card both
 * end in statisticsRows, which turns any StatisticsModel into seven label and value rows through
 * EntryMapper.row. The number formatters percent, signed and format shape what those rows display.
 * statsSummary rebuilds a BaseStatisticsModel from the rating channel's counters so that the same
 * rows serve both modes. The placeholders and loadingIndicator stand in while the data is missing
 * or has failed, and toggleRow only reports switch changes to its caller.
 */
package app.status

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.details.DetailsContent
import app.image.ImageUtils
import app.regions.ui.ScreenContentLambda
import app.statistics.changes.MessageInfo
import app.statistics.changes.RatingInfo
import app.statistics.dto.StatisticsCard
import app.statistics.dto.RatingStatistics
import app.ui.entries.EntryMapper
import app.ui.style.Dimens
import ru.forblitz.statistics.R
import statistics.BaseStatisticsModel
import statistics.StatisticsModel

/** The parts of the account-statistics tab (app/details/StatisticsTabContent). */
object StatusComposables {

    /** The switch over the statistics: when off, the statistics are blurred. */
    @Composable
    fun toggleRow(enabled: Boolean, checked: Boolean, onToggle: (Boolean) -> Unit) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = stringResource(R.string.statistics_visible), color = MaterialTheme.colorScheme.onSurface)
            // The switch keeps no state of its own. checked comes from the caller and onToggle
            // receives the new value, so the caller must store that value or the switch will not
            // change.
            Switch(checked = checked, onCheckedChange = onToggle, enabled = enabled)
        }
    }

    /** The rating battles: the rating (with its change since the picked session), the season and the statistics. */
    @Composable
    fun statsSummary(modifier: Modifier, channel: RatingStatistics, ratingInfo: RatingInfo?) {
        val composer = currentComposer as O.p_2
        Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Dimens.small)) {
            Text(text = stringResource(R.string.rating_battles), color = MaterialTheme.colorScheme.onSurface, fontWeight = FontWeight.Bold)
            DetailsContent(channel, 1).invoke(composer, 0)
            // The change row appears only when both ratingInfo and its ratingChange are non-null.
            // A change of zero still shows, as "0", because signed adds "+" only above zero.
            val change = ratingInfo?.ratingChange
            if (change != null) {
                EntryMapper.row(stringResource(R.string.rating_change), signed(change.toDouble()), composer, 0)
            }
            DetailsContent(channel, 0).invoke(composer, 0)
            // The fifteen counters are passed by position, so their order must match the parameter
            // order of BaseStatisticsModel's constructor. If two neighbours of the same type were
            // swapped, the code would still compile but the rows would be computed from the wrong
            // fields.
            statisticsRows(
                BaseStatisticsModel(
                    channel.spotted, channel.hits, channel.frags, channel.wins, channel.losses, channel.battles,
                    channel.damageDealt, channel.damageReceived, channel.shots, channel.frags8p, channel.winAndSurvived,
                    channel.survivedBattles, channel.droppedCapturePoints, channel.xp, channel.capturePoints,
                )
            )
        }
    }

    /** The rating card before the statistics are there. */
    @Composable
    fun statsPlaceholder(modifier: Modifier) {
        ImageUtils.ShimmerStatsGrid(modifier)
    }

    /** The book info card's place when the statistics failed. */
    @Composable
    fun bookPlaceholder(modifier: Modifier) {
        // The empty Box takes its size only from the modifier, which keeps the card's slot in the
        // layout without drawing anything.
        Box(modifier)
    }

    /**
     * The random battles: the statistics with their ratios, the records with their vehicles and,
     * when a session is picked, whether there were battles since.
     */
    @Composable
    fun bookInfoCard(modifier: Modifier, info: StatisticsCard, message: MessageInfo?) {
        val composer = currentComposer as O.p_2
        Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Dimens.small)) {
            Text(text = stringResource(R.string.random_battles), color = MaterialTheme.colorScheme.onSurface, fontWeight = FontWeight.Bold)
            statisticsRows(info.entry.counters)
            // The records are passed together with the card's vehicle list, so the records and
            // their vehicles are shown from one StatisticsCard.
            ScreenContentLambda(3, info.entry.records, info.vehicles).invoke(composer, 0)
            if (message != null) {
                // The comparison with a session is added only when message is non-null, and it
                // receives both the session and the current values from that message.
                ScreenContentLambda(4, message.session, message.current).invoke(composer, 0)
            }
        }
    }

    /** The screen while the statistics load. */
    @Composable
    fun loadingIndicator(modifier: Modifier) {
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }

    /** Battles, victories and the ratios of [model]. */
    @Composable
    fun statisticsRows(model: StatisticsModel) {
        val composer = currentComposer
        EntryMapper.row(stringResource(R.string.stat_battles), model.battles.toString(), composer, 0)
        EntryMapper.row(stringResource(R.string.victories), model.wins.toString(), composer, 0)
        EntryMapper.row(stringResource(R.string.stat_win_rate), percent(model.winRate), composer, 0)
        // String.format uses the default locale, so the decimal separator follows the device.
        // "%.0f" rounds the average damage, so 1234.6 shows as "1235", and "%.2f" turns a damage
        // ratio of 1.456 into "1.46".
        EntryMapper.row(stringResource(R.string.stat_average_damage), String.format("%.0f", model.avgDamage), composer, 0)
        EntryMapper.row(stringResource(R.string.stat_damage_ratio), String.format("%.2f", model.damageRatio), composer, 0)
        EntryMapper.row(stringResource(R.string.stat_hit_ratio), percent(model.hitRatio), composer, 0)
        EntryMapper.row(stringResource(R.string.stat_survival_rate), percent(model.survivalRate), composer, 0)
    }

    /** A ratio as a percentage with two decimals: 0.5 gives "50.00%". */
    fun percent(ratio: Double): String = String.format("%.2f%%", ratio * 100)

    /** A change with its sign: "+12", "-3", "0". */
    fun signed(value: Double): String = if (value > 0) "+" + format(value) else format(value)

    /**
     * A whole value prints without decimals: 12.0 equals rint(12.0) and gives "12", while 3.25
     * differs from 3.0 and gives "3.25". -0.0 also counts as whole and prints as "0". NaN never
     * equals itself, so it goes to String.format.
     */
    private fun format(value: Double): String =
        if (value == Math.rint(value)) value.toLong().toString() else String.format("%.2f", value)
}
