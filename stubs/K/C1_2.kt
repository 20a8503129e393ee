// Stand-in for Material3's CircularProgressIndicator under its shrunk name (a, lowered form): an
// empty node (nothing is drawn).
package K

import androidx.compose.runtime.Composition

object C1_2 {
    @JvmStatic
    fun a(modifier: a0.o_2?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: O.p_2, changed: Int, defaults: Int) {
        // Draws no indicator, and all style arguments are ignored.
        Composition.current?.node(modifier) {}
    }
}
