/*
 * Wraps an int. Two instances are equal when their ints are equal, and they hash the same way.
 * toString prints 0 as Picker, 1 as Input, and any other value, such as 5, as Unknown.
 */
package app.ui;

public final class InputMode {
    public final int value;

    public InputMode(int value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof InputMode) {
            return this.value == ((InputMode) obj).value;
        }
        return false;
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    public final String toString() {
        int value = this.value;
        return value == 0 ? "Picker" : value == 1 ? "Input" : "Unknown";
    }
}
