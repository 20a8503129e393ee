// Stand-in for AndroidX Lifecycle.State under its shrunk name.
package androidx.lifecycle

enum class o_2 { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }
