/*
 * Factory for a Compose mutable state holding a LongValue built from the stored timestamp, using
 * structural equality so setting an equal value does not notify readers.
 */
package app.nav.destinations;

import kotlin.jvm.functions.Function0;
import graphics.LongValue;
import androidx.compose.runtime.SnapshotStateKt;

public final class LazyValueSupplier implements Function0<Object> {
    public final int mode;
    public final long timestamp;

    public LazyValueSupplier(int mode, long timestamp) {
        this.mode = mode;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke() {
        // Both modes build the same state, and each call makes a new state object rather than
        // reusing one.
        switch (this.mode) {
            case 0: {
                return SnapshotStateKt.mutableStateOf(new LongValue(this.timestamp), SnapshotStateKt.structuralEqualityPolicy());
            }
            default: {
                return SnapshotStateKt.mutableStateOf(new LongValue(this.timestamp), SnapshotStateKt.structuralEqualityPolicy());
            }
        }
    }
}
