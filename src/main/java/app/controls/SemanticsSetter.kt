/*
 * Singleton function that stores Unit under the key r_2.e on the given j_2 receiver by calling b.
 */
package app.controls

import G0.j_2
import G0.r_2
import G0.u_2

import kotlin.jvm.internal.Lambda

object SemanticsSetter : Lambda<Unit>(1), (j_2) -> Unit {
    override fun invoke(receiver: j_2) {
        val key: u_2 = r_2.e
        receiver.b(key, Unit)
    }
}
