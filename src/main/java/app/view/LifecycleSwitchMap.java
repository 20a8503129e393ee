/*
 * Table sized to the androidx.lifecycle.n_2 constants, with 1 at ON_DESTROY's ordinal and 0 for
 * every other constant.
 */
package app.view;

public abstract class LifecycleSwitchMap {
  public static final int[] $SwitchMap$androidx$lifecycle$n_2;

  static {
    int[] map = new int[androidx.lifecycle.n_2.values().length];
    try {
      map[androidx.lifecycle.n_2.ON_DESTROY.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$androidx$lifecycle$n_2 = map;
  }
}
