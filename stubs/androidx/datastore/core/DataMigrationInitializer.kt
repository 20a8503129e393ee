// Stand-in for DataStore's DataMigrationInitializer: getInitializer gives the init task that runs
// the migrations before the first read (the store stand-in runs none).
package androidx.datastore.core

class DataMigrationInitializer private constructor() {
    companion object {
        fun getInitializer(migrations: List<Any>): Any? = migrations
    }
}
