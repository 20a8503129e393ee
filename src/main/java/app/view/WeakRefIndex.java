/*
 * Pairs a weak reference with an int index. The reference does not keep its target alive, so get()
 * may return null later.
 */
package app.view;

import java.lang.ref.WeakReference;

public final class WeakRefIndex {
  public final WeakReference ref;
  public final int index;

  public WeakRefIndex(WeakReference ref, int index) {
    this.ref = ref;
    this.index = index;
  }
}
