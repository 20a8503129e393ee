package app.view;

/**
 * Contract with a single release() method for objects that give up what they hold when asked.
 */
public interface Releasable {
  void release();
}
