// Stand-in for Material3's MaterialTheme (source form): the colour scheme in use (K.U_2).
package androidx.compose.material3

import K.S_2
import K.U_2
import androidx.compose.runtime.currentComposer

object MaterialTheme {
    val colorScheme: S_2 get() = currentComposer.consume(U_2.a)
}
