/*
 * Draws clan roles as toggleable chips inside a flow row, one chip per role and label pair, in
 * list order. Selection lives in a shared SnapshotStateList: each chip reads it to pick its
 * container and label colors and to decide whether to draw a border. A click adds or removes the
 * role before calling onClick, so the callback already sees the new selection. Because the list is
 * snapshot state, changing it recomposes the chips.
 */
package app.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import app.modifiers.clickableItem
import app.clan.ClanRole

internal class RoleFlowRowContent(
    private val roles: List<Pair<ClanRole, String>>,
    private val selectedIds: SnapshotStateList<ClanRole>,
    private val spacing: Dp,
    private val colors: MultiLineChipGroupColors,
    private val shape: Shape,
    private val onClick: (ClanRole) -> Unit,
    private val padding: PaddingValues,
    private val borderWidth: Dp,
) {

    @Composable
    @ExperimentalLayoutApi
    operator fun invoke(scope: FlowRowScope) {
        roles.forEach { (role, label) ->
            val isSelected = selectedIds.contains(role)
            val containerColor = if (!isSelected) {
                Color(colors.containerColor)
            } else {
                Color(colors.selectedContainerColor)
            }
            // The horizontal spacing comes before the background, so it separates chips instead of
            // padding their inside. The inner padding comes after clickableItem, so the padded
            // interior is part of the click area while the outer spacing is not.
            var chipModifier = Modifier
                .padding(horizontal = spacing)
                .background(containerColor, shape)
            // Only unselected chips get a border
            if (!isSelected) {
                chipModifier = chipModifier.border(borderWidth, Color(colors.borderColor), shape)
            }
            Box(
                modifier = chipModifier
                    .clickableItem {
                        if (isSelected) {
                            selectedIds.remove(role)
                        } else {
                            selectedIds.add(role)
                        }
                        onClick(role)
                    }
                    .padding(padding),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = label,
                    color = if (!isSelected) {
                        Color(colors.labelColor)
                    } else {
                        Color(colors.selectedLabelColor)
                    }
                )
            }
        }
    }
}
