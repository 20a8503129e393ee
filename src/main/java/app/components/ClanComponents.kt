package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import app.cards.NoticeCard
import app.cards.statisticsLine
import app.clan.BralaFen
import app.clan.ClanMember
import app.clan.ClanRole
import app.pullrefresh.MemberRowContent
import app.pullrefresh.ScreenContentLambda
import app.ui.modifier.cardStyle
import app.ui.style.Dimens
import app.widgets.LazyListContent
import app.widgets.MultiLineChipGroupColors
import app.widgets.RoleFlowRowContent
import app.widgets.ShimmerTextContent
import featuretoggle.ToggleState
import featuretoggle.FeatureToggleModel
import java.text.DateFormat
import java.util.Date
import ru.forblitz.statistics.R
import statistics.CacheEntry

/** Whether the toggle has a notice to show: any state but enabled. */
fun hasNotice(toggle: FeatureToggleModel): Boolean = toggle.state != ToggleState.ENABLED

/** A role's name as the screens show it. */
@Composable
fun roleName(role: ClanRole): String = stringResource(
    when (role) {
        // The when lists every ClanRole and has no else branch, so a new role cannot compile until
        // it has a string here.
        ClanRole.COMMANDER -> R.string.clan_role_commander
        ClanRole.EXECUTIVE_OFFICER -> R.string.clan_role_executive_officer
        ClanRole.PRIVATE -> R.string.clan_role_private
    }
)

/** Battles, win rate and average damage of one account, as one line. */
@Composable
fun memberStatistics(entry: CacheEntry): String =
    statisticsLine(entry.counters)

/**
 * The MEDIUM date style in the device's default locale, so the same creation date reads
 * differently from one locale to another.
 */
private fun dateText(date: Date): String = DateFormat.getDateInstance(DateFormat.MEDIUM).format(date)

/**
 * The clan screen once loaded and the account is in no clan: the clan-details toggle's notice
 * when the toggle switched the details off, else that the account has no clan.
 */
@Composable
fun NoClanContent(modifier: Modifier, toggle: FeatureToggleModel) {
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()).padding(Dimens.screenPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With the toggle off, its notice takes the place of the no-clan text. With it on, only
        // the no-clan text shows.
        if (!toggle.enabled) {
            NoticeCard(Modifier.fillMaxWidth(), null, toggle)
        } else {
            Text(text = stringResource(R.string.clan_none), color = MaterialTheme.colorScheme.onSurface)
        }
    }
}

/**
 * The clan's card: name and tag, motto, members count, the account's role in it and the clan's
 * age; "show members" opens the members sheet ([onClick]).
 */
@Composable
fun ClanCard(modifier: Modifier, accountId: Long, clan: BralaFen, onClick: () -> Unit) {
    Column(
        modifier = modifier.cardStyle().padding(Dimens.itemSpacing),
        verticalArrangement = Arrangement.spacedBy(Dimens.small),
    ) {
        Text(
            text = "${clan.name} [${clan.tag}]",
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = Dimens.titleTextSize,
            fontWeight = FontWeight.Bold,
        )
        // A blank or whitespace-only motto draws no row, so the card has no empty line.
        if (clan.motto.isNotBlank()) {
            Text(text = clan.motto, color = MaterialTheme.colorScheme.onSurface)
        }
        // The lambda gets this Row as its scope, so what it emits is laid out horizontally.
        Row { ScreenContentLambda(0, clan).invoke(this, currentComposer, 0) }
        // The role line shows only when accountId is a key in the clan's members map. Otherwise
        // the line is left out.
        clan.members[accountId]?.let {
            Text(text = stringResource(R.string.clan_role_format, roleName(it.role)), color = MaterialTheme.colorScheme.onSurface)
        }
        // The creation date goes through dateText, so it follows the locale's medium date style.
        Text(text = stringResource(R.string.clan_created_format, dateText(clan.createdAt)), color = MaterialTheme.colorScheme.onSurface)
        Text(
            text = stringResource(R.string.clan_members_show),
            modifier = Modifier.clickable(onClick = onClick),
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.Bold,
        )
    }
}

/**
 * The members' statistics grouped by role, in the roles' order, under chips that filter the
 * roles: with no chip selected every role shows.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MembersByRole(modifier: Modifier, members: Map<*, List<CacheEntry>>) {
    // The selection is held with remember, not rememberSaveable, so it lasts across recompositions
    // but is lost when the screen is recreated.
    val selected = remember { mutableStateListOf<ClanRole>() }
    // Roles keep ClanRole's declaration order, and a role that is not a key in members gets no
    // chip and no group. Names are resolved once, so the chips and the headers show the same text.
    val roles = ClanRole.entries.filter { members.containsKey(it) }.map { it to roleName(it) }
    val scheme = MaterialTheme.colorScheme
    val colors = MultiLineChipGroupColors(scheme.H, scheme.q, scheme.s, scheme.a, scheme.b, scheme.a)
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)) {
        FlowRow(modifier = Modifier.fillMaxWidth()) {
            RoleFlowRowContent(
                roles, selected, Dimens.small, colors, RoundedCornerShape(50), {},
                PaddingValues(Dimens.itemSpacing, Dimens.small), Dimens.dimenSlot1,
            ).invoke(this)
        }
        for ((role, name) in roles) {
            // An empty selection means no filter and every role is listed. Once any chip is
            // selected, only the selected roles show.
            if (selected.isNotEmpty() && role !in selected) continue
            Text(text = name, color = scheme.onSurface, fontWeight = FontWeight.Bold)
            // Members go from most battles to fewest. The sort is stable, so equal counts keep the
            // list's order. A missing list gives an empty group.
            for (entry in members[role].orEmpty().sortedByDescending { it.counters.battles }) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    Text(text = entry.nickname, color = scheme.onSurface, fontWeight = FontWeight.SemiBold)
                    Text(text = memberStatistics(entry), color = scheme.onSurface)
                }
            }
        }
    }
}

/** A text row in a card: the clan's description. */
@Composable
fun ClanDescription(modifier: Modifier, color: Color, text: String) {
    Box(modifier = modifier) {
        Text(text = text, color = color)
    }
}

/** The clan card's placeholder while the clan loads: a shimmer the height of the clan's name. */
@Composable
fun ClanCardPlaceholder(modifier: Modifier) {
    // Same card style and padding as ClanCard, so the placeholder takes the card's place without
    // shifting what follows.
    Box(modifier = modifier.cardStyle().padding(Dimens.itemSpacing)) {
        ShimmerTextContent(
            Modifier.fillMaxWidth(), TextUnit.Unspecified, FontWeight.Bold, TextUnit.Unspecified, null,
            TextUnit.Unspecified, TextOverflow.Clip, true, 1, 1, TextStyle.Default,
        ).invoke(this)
    }
}

/**
 * The members sheet: every member with their role, join date and statistics, one row each
 * (MemberRowContent, the member row).
 */
@Composable
fun MembersSheet(modifier: Modifier, entries: List<Pair<CacheEntry, ClanMember>>) {
    // Rows are built in the order of entries, each with its position in the list, before the lazy
    // list is laid out.
    val rows = entries.mapIndexed { index, (entry, member) -> B6.k_2(index, entry, member) }
    LazyColumn(modifier = modifier) {
        // Taps on items do nothing here, and the header is drawn once above the rows.
        LazyListContent(
            header = {
                Text(
                    text = stringResource(R.string.clan_members_title),
                    modifier = Modifier.padding(Dimens.itemSpacing),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold,
                )
            },
            items = rows,
            color = MaterialTheme.colorScheme.surfaceContainerHigh,
            onItemClick = {},
            itemContent = { _, row -> MemberRowContent.invoke(row, currentComposer, 0) },
        ).invoke(this)
    }
}
