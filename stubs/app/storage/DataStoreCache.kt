// Stand-in for DataStore's per-file instance cache under the name the code uses.
package app.storage

object DataStoreCache {
    @JvmField
    val instances: MutableMap<String, Any> = HashMap()
}
