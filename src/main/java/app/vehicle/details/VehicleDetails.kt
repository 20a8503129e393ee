/*
 * Draws the full-screen details of one vehicle for an account. A Scaffold carries a top bar whose
 * back action goes to the AccountNavigator taken from the composition. Below it, a scrolling
 * column holds three cards built from EntryMapper rows. The first card describes the tank; the
 * second reuses StatusComposables.statisticsRows for the vehicle's values and adds two records;
 * the third holds the mastery badge and the times.
 */
package app.vehicle.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.cards.masteryName
import app.cards.nationName
import app.cards.vehicleTypeName
import app.compose.AppUtils
import app.stats.PurchaseType
import app.status.StatusComposables
import app.ui.entries.EntryMapper
import app.ui.modifier.cardStyle
import app.ui.style.Dimens
import app.util.formatDateTime
import app.vehicle.model.VehicleStatisticsCombined
import app.widgets.AccountNavigator
import app.widgets.LocalAccountNavigator
import java.util.Date
import ru.forblitz.statistics.R

/** The details of one vehicle of an account. */
object VehicleDetails {
    /**
     * The vehicle's tier, nation, type and how it is bought, the account's statistics in it with
     * their ratios and records, its mastery badge and its times, under a top bar with the nickname.
     */
    @JvmStatic
    @Composable
    fun Screen(nickname: String, model: VehicleStatisticsCombined, composer: O.p_2?, changed: Int) {
        // The navigator is read from LocalAccountNavigator at composition, and its back() runs
        // only when the top bar's back action is clicked.
        val stats = currentComposer.consume(LocalAccountNavigator) as AccountNavigator
        val row = currentComposer as O.p_2
        val tank = model.tank
        val statistics = model.statistics
        // The Scaffold's padding is applied before verticalScroll, so the scrolling area starts
        // below the top bar. The screen padding is applied after it, so it scrolls along with the
        // content.
        Scaffold(
            topBar = {
                AppUtils.TankDetailTopBar(Modifier.fillMaxWidth(), nickname, tank.name, { stats.back() })
            },
        ) { padding ->
            Column(
                modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(Dimens.screenPadding),
                verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            ) {
                Column(modifier = Modifier.fillMaxWidth().cardStyle().padding(Dimens.itemSpacing)) {
                    EntryMapper.row(stringResource(R.string.vehicle_tier), tank.tier.toString(), row, 0)
                    EntryMapper.row(stringResource(R.string.vehicle_nation), nationName(tank.nation), row, 0)
                    EntryMapper.row(stringResource(R.string.vehicle_type), vehicleTypeName(tank.type), row, 0)
                    EntryMapper.row(stringResource(R.string.vehicle_purchase), purchaseName(tank.purchaseType), row, 0)
                }
                Column(modifier = Modifier.fillMaxWidth().cardStyle().padding(Dimens.itemSpacing)) {
                    // statisticsRows adds its seven rows directly into this card, ahead of the two
                    // record rows.
                    StatusComposables.statisticsRows(statistics.values)
                    EntryMapper.row(stringResource(R.string.record_max_frags), statistics.values.maxFrags.toString(), row, 0)
                    EntryMapper.row(stringResource(R.string.record_max_xp), statistics.values.maxXp.toString(), row, 0)
                }
                Column(modifier = Modifier.fillMaxWidth().cardStyle().padding(Dimens.itemSpacing)) {
                    EntryMapper.row(stringResource(R.string.vehicle_mastery), masteryName(statistics.masteryBadge), row, 0)
                    // lastBattleTime is multiplied by 1000 because Date takes milliseconds, which
                    // means the field is read as seconds: a value of 60 becomes 60000 ms.
                    EntryMapper.row(stringResource(R.string.last_battle), formatDateTime(Date(statistics.lastBattleTime * 1000)), row, 0)
                    // battleLifeTime is divided by 60 before display and shown as a bare number,
                    // without a unit.
                    EntryMapper.row(stringResource(R.string.vehicle_battle_time), (statistics.battleLifeTime / 60).toString(), row, 0)
                    // The garage-update row is left out entirely when inGarageUpdated is null.
                    statistics.inGarageUpdated?.let { EntryMapper.row(stringResource(R.string.vehicle_garage_updated), formatDateTime(it), row, 0) }
                }
            }
        }
    }

    /**
     * This is composable because stringResource must run during composition. The when has no else
     * branch, so a new PurchaseType needs its own branch here before the code compiles.
     */
    @Composable
    private fun purchaseName(kind: PurchaseType): String = stringResource(
        when (kind) {
            PurchaseType.DEFAULT -> R.string.purchase_default
            PurchaseType.PREMIUM -> R.string.purchase_premium
            PurchaseType.COLLECTIBLE -> R.string.purchase_collectible
        }
    )
}
