/*
 * Gives access to the calling frame, so frames can be followed as a chain.
 */
package coroutines;

public interface CallerFrame {
    CallerFrame getCallerFrame();
}
