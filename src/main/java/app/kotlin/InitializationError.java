/*
 * An Error subclass that only passes its message to the Error constructor.
 */
package app.kotlin;

public final class InitializationError extends Error {
   public InitializationError(String message) {
      super(message);
   }
}
