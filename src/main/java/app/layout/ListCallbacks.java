/*
 * Callbacks for a View being attached or detached, plus an enabled check.
 */
package app.layout;

import android.view.View;

public interface ListCallbacks {
        void onAttach(View view);

        void onDetach(View view);

        boolean isEnabled();
    }
