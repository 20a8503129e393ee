/*
 * Lets each frame return the frame of its caller, forming a chain.
 */
package app.coroutine;

public interface CoroutineFrame {

   CoroutineFrame getCallerFrame();
}
