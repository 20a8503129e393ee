package androidx.lifecycle;

/** Lifecycle observer whose callbacks do nothing unless overridden. */
public interface LifecycleCallbacks extends LifecycleObserver {
    /**
     * Only create, start, resume and stop are declared here.
     */
    default void onCreate(final LifecycleOwner owner) {}

    default void onStart(final LifecycleOwner owner) {}

    default void onResume(final LifecycleOwner owner) {}

    default void onStop(final LifecycleOwner owner) {}
}
