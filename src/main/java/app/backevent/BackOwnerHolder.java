/*
 * Mutable holder pairing a ViewModelStore owner with an untyped payload.
 */
package app.backevent;

import androidx.lifecycle.ViewModelStore;

public final class BackOwnerHolder {
  public ViewModelStore owner;
  public Object payload;
}
