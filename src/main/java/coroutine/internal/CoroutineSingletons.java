/*
 * Three named marker constants, with no fields or behavior of their own.
 */
package coroutine.internal;

public enum CoroutineSingletons {

    COROUTINE_SUSPENDED,

    UNDECIDED,

    RESUMED
}
