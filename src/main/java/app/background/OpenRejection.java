/*
 * Immutable value holding one flag, isCodeNeeded. Two instances are equal exactly when the flags
 * match.
 */
package app.background;

public final class OpenRejection {
    public final boolean isCodeNeeded;

    public OpenRejection(boolean isCodeNeeded) {
        this.isCodeNeeded = isCodeNeeded;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof OpenRejection) && this.isCodeNeeded == ((OpenRejection) obj).isCodeNeeded;
    }

    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isCodeNeeded);
    }

    public String toString() {
        return "OpenRejection(isCodeNeeded=" + this.isCodeNeeded + ")";
    }
}
