package app.statistics.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import app.widgets.ButtonTextContent

/**
 * The statistics body's composable lambdas: buttonContent is the "more" button's label.
 */
object StatisticsLambdas {
    /**
     * Only the first argument is used. It must be a RowScope, or the cast throws.
     */
    @JvmField
    val buttonContent: (Any?, Any?, Any?) -> Any? = { scope, _, _ ->
        ButtonTextContent(MaterialTheme.colorScheme.primary)(scope as RowScope)
    }
}
