// Stand-in for Compose's SnapshotStateList under the name the code uses.
package snapshots

/**
 * A plain list: unlike SnapshotStateList, its changes never trigger recomposition.
 */
class StateList : ArrayList<Any?>()
