package app.ui.util

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Small shared views (called in lowered form: composer and flags are not used) and helpers.
 */
object ViewUtils {
    /** An empty placeholder. */
    @JvmStatic
    fun EmptySpacer(modifier: Modifier?, size: Any?, composer: Composer, changed: Int) {
        // A null modifier falls back to Modifier, so the spacer takes no space unless the modifier
        // gives it a size.
        Spacer(modifier ?: Modifier)
    }

    /** A text label; [emphasized] marks the label as highlighted (not drawn here). */
    @JvmStatic
    fun TextLabel(modifier: Modifier?, text: String, emphasized: Boolean, color: Any?, style: Any?, composer: Composer, changed: Int) {
        // The modifier goes on the Box around the text, not on the Text.
        Box(modifier ?: Modifier) { Text(text) }
    }

    /** A list of the one element. */
    @JvmStatic
    fun <T> singletonListOf(element: T): List<T> = listOf(element)
}
