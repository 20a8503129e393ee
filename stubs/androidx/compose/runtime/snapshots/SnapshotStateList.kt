// Stand-in for the Compose runtime's snapshot state list: a list whose reads a composition notes
// and whose changes recompose the compositions that read it (through a version state).
package androidx.compose.runtime.snapshots

class SnapshotStateList<T> internal constructor(initial: Collection<T>) : AbstractMutableList<T>() {
    private val items = ArrayList(initial)
    private val version = O.g0_2(0)

    private fun <R> read(block: () -> R): R {
        version.value
        return block()
    }

    private fun changed() {
        version.value = (version.value as Int) + 1
    }

    override val size: Int get() = read { items.size }

    override fun get(index: Int): T = read { items[index] }

    override fun add(index: Int, element: T) {
        items.add(index, element)
        changed()
    }

    override fun removeAt(index: Int): T = items.removeAt(index).also { changed() }

    override fun set(index: Int, element: T): T = items.set(index, element).also { changed() }
}

fun <T> snapshotStateListOf(vararg elements: T): SnapshotStateList<T> = SnapshotStateList(elements.toList())
