/*
 * Immutable value holding one flag, isCodeNeeded. Equality and hash depend only on that flag.
 */
package app.background;

public final class OpenReschedule {
    public final boolean isCodeNeeded;

    public OpenReschedule(boolean isCodeNeeded) {
        this.isCodeNeeded = isCodeNeeded;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof OpenReschedule) && this.isCodeNeeded == ((OpenReschedule) obj).isCodeNeeded;
    }

    public int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isCodeNeeded);
    }

    public String toString() {
        return "OpenReschedule(isCodeNeeded=" + this.isCodeNeeded + ")";
    }
}
