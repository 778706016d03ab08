/*
 * Two-state enum whose ordinals follow declaration order, ACTIVE first.
 */
package app.state;

public enum ActiveState {
    ACTIVE,
    INACTIVE;

    ActiveState() {}
}
