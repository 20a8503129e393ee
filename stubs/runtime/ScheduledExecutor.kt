// Stand-in: the snapshot mutation policy as the app's Java code names it (DEFAULT = structural
// equality).
package runtime

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object ScheduledExecutor {
    @JvmField
    val DEFAULT: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
