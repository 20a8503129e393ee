// Stand-in for Material3's Switch under its shrunk name (a, lowered form): a node that, when
// clicked, calls onCheckedChange with the opposite of checked.
package K

import androidx.compose.runtime.Composition

object Q_2 {
    @JvmStatic
    fun a(checked: Boolean, onCheckedChange: ((Any?) -> Any?)?, modifier: a0.o_2?, enabled: Boolean, colors: Any?, composer: O.p_2, changed: Int) {
        // Enabled and colours are ignored, so a disabled switch still toggles; a null
        // onCheckedChange gives no click.
        Composition.current?.node(modifier, { node -> if (onCheckedChange != null) node.onClick = { onCheckedChange(!checked) } }) {}
    }
}
