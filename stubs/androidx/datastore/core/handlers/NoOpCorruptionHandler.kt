// Stand-in for DataStore's NoOpCorruptionHandler, the handler of a store given none: the store
// stand-in (androidx/datastore/core/DataStoreImpl.kt) does not call it.
package androidx.datastore.core.handlers

class NoOpCorruptionHandler
