// Stand-in for Ktor network's selector manager under its shrunk name: b the selector provider.
package h6

import java.nio.channels.spi.SelectorProvider

interface e_2 {
    val b: SelectorProvider
}
