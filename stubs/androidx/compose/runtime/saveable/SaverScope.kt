// Stand-in for Compose's SaverScope: the receiver of a Saver's save step (nothing is saved here).
package androidx.compose.runtime.saveable

interface SaverScope
