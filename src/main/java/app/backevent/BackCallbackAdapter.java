package app.backevent;

import callbacks.BackCallback;

/** Holds a {@link HostActivity} for a {@link BackCallback}. */
public final class BackCallbackAdapter implements BackCallback {
  public final HostActivity dispatcher;

  /**
   * Stores the activity for readers of dispatcher and adds no behavior.
   */
  public BackCallbackAdapter(final HostActivity dispatcher) {
    this.dispatcher = dispatcher;
  }
}
