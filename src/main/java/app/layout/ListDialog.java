/*
 * Subclass of e0_2 that keeps its context and a ListHelper, and in a switches its list to
 * single-choice mode.
 */
package app.layout;

import android.content.Context;
import android.widget.AbsListView;

import m.e0_2;

public final class ListDialog extends e0_2 {
    public final Context context;
    public final ListHelper listHelper;

    public ListDialog(Context context) {
        super(context, 2130968780);
        this.context = context;
        this.listHelper = new ListHelper(this);
    }

    @Override
    public final void a() {
        // Only while d is null, super.a() is called before d is read, then CHOICE_MODE_SINGLE (1)
        // is set if d now exists. super.a() then runs again on every call.
        if (this.d == null) {
            super.a();
            AbsListView absListView = this.d;
            if (absListView != null) {
                absListView.setChoiceMode(1);
            }
        }
        super.a();
    }
}
