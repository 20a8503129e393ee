package app.flow

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * Kind 0 notifies every entry of [vector]; any other kind adds the given modifier element to it.
 */
class ChildListAction(
    val kind: Int,
    val vector: MutableVector<Any>,
) : Lambda<Any>(1), (Any?) -> Any {
    /**
     * Kind 0 returns Unit; other kinds return true after adding.
     */
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            vector.forEach { (it as x0.G_2).b() }
            Unit
        }
        else -> {
            // A p1 that is not a Modifier.Element throws ClassCastException.
            vector.add(p1 as Modifier.Element)
            true
        }
    }
}
