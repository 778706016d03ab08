/*
 * Throw helpers that never return: failArgument raises IllegalArgumentException and failState
 * raises IllegalStateException, each with the given message.
 */
package util.preconditions;

public abstract class Preconditions {
    public static final void failArgument(String aMessage) {
        throw new IllegalArgumentException(aMessage);
    }

    public static final void failState(String aMessage) {
        throw new IllegalStateException(aMessage);
    }
}
