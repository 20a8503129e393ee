/*
 * Binds a host view and its focus callback to the platform autofill service at construction,
 * failing early when that service is missing.
 */
package app.autofill;

import app.dispatch.AutofillHostView;

import android.view.View;
import android.view.autofill.AutofillManager;

/**
 * Resolves the {@link AutofillManager} for a view and marks the view as
 * important for autofill.
 */
public final class ViewAutofillSession implements AutofillListener {
  public final AutofillHostView view;
  public final AutofillFocusCallback callback;
  public final AutofillManager autofillManager;

  public ViewAutofillSession(final AutofillHostView view, final AutofillFocusCallback callback) {
    this.view = view;
    this.callback = callback;
    final AutofillManager am = view.getContext().getSystemService(AutofillManager.class);
    // The check runs before the manager is stored, so a constructed session never holds a null
    // autofillManager.
    if (am == null) {
      throw new IllegalStateException("Autofill service could not be located.");
    }
    this.autofillManager = am;
    view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
  }
}
