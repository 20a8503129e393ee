// Koin's scope registry under its shrunk name (real Koin): `c` is the root scope's qualifier.
package X7

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier._q

object a_2 {
    val c: Qualifier = _q("_root_")
}
