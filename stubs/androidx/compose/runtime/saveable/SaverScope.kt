// Stand-in for Compose's SaverScope: the receiver of a Saver's save step (nothing is saved here).
package androidx.compose.runtime.saveable

fun interface SaverScope {
    fun canBeSaved(value: Any): Boolean
}
