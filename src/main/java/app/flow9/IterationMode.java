/*
 * Two constants, Immediately and OnIterationFinish, with no fields or methods.
 */
package app.flow9;

public enum IterationMode {
    Immediately,
    OnIterationFinish
}
