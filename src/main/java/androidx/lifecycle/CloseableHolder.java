/*
 * Keeps keyed closeables in a registry guarded by registry.lock: setCloseable stores or replaces
 * entries, getCloseable reads them, and clear closes everything once and then calls the onCleared
 * hook. After clear, a new closeable is not stored but closed as soon as it arrives.
 */
package androidx.lifecycle;

import closeables.CloseableRegistry;

import java.util.Collection;
import java.util.Iterator;

/** Owns closeables, closes them in clear() and then runs onCleared(). */
public abstract class CloseableHolder {
    public final CloseableRegistry registry = new CloseableRegistry();

    public void onCleared() {
    }

    public final void setCloseable(String key, AutoCloseable closeable) {
        if (registry != null) {
            // Once cleared, a new closeable is closed at once; otherwise the one it replaces is closed.
            if (registry.cleared) {
                CloseableRegistry.close(closeable);
            } else {
                AutoCloseable previous;
                synchronized (registry.lock) {
                    // put hands back the entry being replaced, which is closed after the lock is
                    // released; for a new key previous is null.
                    previous = (AutoCloseable) registry.keyedCloseables.put(key, closeable);
                }
                CloseableRegistry.close(previous);
            }
        }
    }

    public final AutoCloseable getCloseable(String key) {
        CloseableRegistry current = registry;
        AutoCloseable autoCloseable = null;
        if (current != null) {
            synchronized (current.lock) {
                autoCloseable = (AutoCloseable) current.keyedCloseables.get(key);
            }
        }
        return autoCloseable;
    }

    public final void clear() {
        CloseableRegistry current = registry;
        if (current != null && !current.cleared) {
            // The flag is set before the lock is taken, so later setCloseable calls close their
            // argument instead of storing it.
            current.cleared = true;
            synchronized (current.lock) {
                for (AutoCloseable value : (Collection<AutoCloseable>) current.keyedCloseables.values()) {
                    CloseableRegistry.close(value);
                }
                Iterator it = current.closeables.iterator();
                while (it.hasNext()) {
                    AutoCloseable next = (AutoCloseable) it.next();
                    CloseableRegistry.close(next);
                }
                current.closeables.clear();
            }
        }
        // Runs on every call, including repeated calls after the registry has already been
        // cleared.
        onCleared();
    }
}
