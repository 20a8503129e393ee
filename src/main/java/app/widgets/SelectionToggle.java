/*
 * A no-argument action that adds value to the selection when remove is false or removes it when
 * remove is true, then calls onChange with the selection's snapshot state and returns Unit.
 */
package app.widgets;

import app.kotlin.Unit;
import functions.SuspendFunction0;
import functions.SuspendFunction1;
import selection.SelectionSet;

public final class SelectionToggle implements SuspendFunction0 {
    public final boolean remove;
    public final SelectionSet selection;
    public final Object value;
    public final SuspendFunction1 onChange;

    public SelectionToggle(boolean remove, SelectionSet selection, Object value, SuspendFunction1 onChange) {
        this.remove = remove;
        this.selection = selection;
        this.value = value;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke() {
        if (!this.remove) {
            this.selection.add(this.value);
        } else {
            this.selection.remove(this.value);
        }
        // The snapshot is taken after the change, so onChange sees the updated set.
        this.onChange.invoke(this.selection.snapshot().state);
        return Unit.INSTANCE;
    }
}
