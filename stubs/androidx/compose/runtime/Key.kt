// Stand-in for the Compose runtime's key(): the block runs in a group of its own for the keys, so
// what it remembers is kept apart from what other keys' blocks remember.
package androidx.compose.runtime

fun <T> key(vararg keys: Any?, block: () -> T): T {
    val composition = currentComposition
    composition.startGroup(keys.toList())
    try {
        return block()
    } finally {
        composition.endGroup()
    }
}
