package app.nav.destinations

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

object ButtonTextComposable {
    /**
     * Labels are looked up by numeric resource id, so ids must match the generated resources.
     */
    @JvmField
    val ButtonLabel: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(2131755261))
    }
    @JvmField
    val TextButtonLabel: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(2131755375))
    }
    @JvmField
    val TextButtonLabelAlt: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(2131755035))
    }
    @JvmField
    val TextButtonLabelThird: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(2131755111))
    }
    /**
     * This uses the same resource id as TextButtonLabel and shows the same text.
     */
    @JvmField
    val TextButtonLabelFourth: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(2131755375))
    }
    @JvmField
    val TextButtonLabelFifth: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(2131755064))
    }
}
