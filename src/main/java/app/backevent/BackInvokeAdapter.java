package app.backevent;

import android.window.OnBackInvokedCallback;

/**
 * Forwards {@code onBackInvoked} to a {@link BackAction} (kind 0) or to a
 * {@link Runnable} (any other kind).
 */
public final class BackInvokeAdapter implements OnBackInvokedCallback {
  public final int kind;
  public final Object callback;

  public BackInvokeAdapter(final int kind, final Object callback) {
    this.kind = kind;
    this.callback = callback;
  }

  @Override
  public void onBackInvoked() {
    // kind decides the cast. A callback of the wrong type throws ClassCastException when invoked,
    // not at construction.
    switch (kind) {
      case 0:
        ((BackAction) callback).invoke();
        break;
      default:
        ((Runnable) callback).run();
        break;
    };
  }
}
