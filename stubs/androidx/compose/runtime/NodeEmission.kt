// Stand-in for the Compose runtime's Updater (real name), as half-lowered code emits nodes: it hands
// each setting to Composer.apply. Nodes are not built here.
package androidx.compose.runtime

@JvmInline
value class Updater<T>(val composer: Composer) {
    fun <V> set(value: V, block: T.(V) -> Unit) = composer.apply(value, block)
}
