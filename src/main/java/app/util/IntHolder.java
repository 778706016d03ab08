/*
 * Carries a single int that is fixed once set by the constructor.
 */
package app.util;

public final class IntHolder {
    public final int value;

    public IntHolder(int i) {
        this.value = i;
    }
}
