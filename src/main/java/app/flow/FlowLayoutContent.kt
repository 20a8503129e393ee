/*
 * Restart lambda for the flow layout: it keeps every argument of one FlowLayoutMeasure.FlowLayout
 * call and, when the composer invokes it, runs that call again with the same values.
 */
package app.flow

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * Restart block that runs [FlowLayoutMeasure.FlowLayout] again with the same arguments.
 */
class FlowLayoutContent(
    val modifier: Modifier,
    val horizontalArrangement: HorizontalArrangement,
    val verticalArrangement: VerticalArrangement,
    val maxItemsPerLine: Int,
    val maxLines: Int,
    val overflow: FlowOverflow,
    val content: W.a_2,
    val changed: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The composer-supplied int is ignored. The stored changed flags get their low bit set
        // before updateChangedFlags processes them.
        val flags = updateChangedFlags(changed or 1)
        FlowLayoutMeasure.FlowLayout(
            modifier,
            horizontalArrangement,
            verticalArrangement,
            maxItemsPerLine,
            maxLines,
            overflow,
            content,
            composer,
            flags,
        )
    }
}
