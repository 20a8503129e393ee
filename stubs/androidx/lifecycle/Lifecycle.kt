// Stand-in for AndroidX Lifecycle's Lifecycle, observers and owner (their real shapes; only the
// members the code calls).
package androidx.lifecycle

abstract class Lifecycle {
    abstract val currentState: State
    abstract fun addObserver(observer: LifecycleObserver)
    abstract fun removeObserver(observer: LifecycleObserver)

    enum class State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        fun isAtLeast(state: State): Boolean = compareTo(state) >= 0
    }
}

interface LifecycleObserver

interface DefaultLifecycleObserver : LifecycleObserver {
    fun onStart(owner: LifecycleOwner) {}
}

interface LifecycleOwner
