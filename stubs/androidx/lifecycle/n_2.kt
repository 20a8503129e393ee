// Stand-in for AndroidX Lifecycle's Lifecycle.Event under its shrunk name.
package androidx.lifecycle

enum class n_2 { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }
