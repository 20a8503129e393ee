/*
 * A contract for a deferred value that reports whether it has been computed yet.
 */
package app.kotlin;

public interface Lazy {
   boolean isInitialized();

   Object getValue();
}
