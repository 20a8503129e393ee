package app.modifiers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Modifier helpers, called in lowered form.
 */
object ModifierUtils {
    /** The padding of the system bars' insets (the mask picks which); there are no insets here. */
    @JvmStatic
    fun insetsPadding(modifier: Modifier, composer: Composer, mask: Int): Modifier = modifier
}
