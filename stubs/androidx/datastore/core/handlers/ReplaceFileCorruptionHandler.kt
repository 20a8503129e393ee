// Stand-in for AndroidX DataStore's corruption handler; compile-only.
package androidx.datastore.core.handlers

abstract class ReplaceFileCorruptionHandler<T>
