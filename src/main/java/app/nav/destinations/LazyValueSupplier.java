package app.nav.destinations;

import functions.Action;
import graphics.LongValue;
import runtime.ComposeRuntime;
import runtime.ScheduledExecutor;

/**
 * Supplies a new mutable state that holds the given timestamp; both modes build the same value.
 */
public final class LazyValueSupplier implements Action {
    public final int mode;
    public final long timestamp;

    public LazyValueSupplier(int mode, long timestamp) {
        this.mode = mode;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                return ComposeRuntime.mutableStateOf(new LongValue(this.timestamp), ScheduledExecutor.DEFAULT);
            }
            default: {
                return ComposeRuntime.mutableStateOf(new LongValue(this.timestamp), ScheduledExecutor.DEFAULT);
            }
        }
    }
}
