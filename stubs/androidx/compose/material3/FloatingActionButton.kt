// Stand-in for Material3's FloatingActionButton, in source form and in the lowered form the app's
// lambdas call: a node whose click is the button's action, holding its content.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composition
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun FloatingActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Any? = null,
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    elevation: Any? = null,
    content: @Composable () -> Unit,
) {
    Composition.current!!.node(modifier, { it.onClick = onClick }) { content() }
}

/**
 * FloatingActionButton, lowered: (onClick, modifier, shape, containerColor, contentColor,
 * elevation, content, composer, changed, defaults); content is a `(Composer, Int)` lambda.
 */
fun FloatingActionButton(
    onClick: () -> Unit,
    modifier: Modifier?,
    shape: Any?,
    containerColor: Color,
    contentColor: Color,
    elevation: Any?,
    content: (Any?, Any?) -> Any?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    FloatingActionButton(onClick, modifier ?: Modifier, shape, containerColor, contentColor, elevation) { content(composer, 6) }
}
