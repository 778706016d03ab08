/*
 * Immutable holder for a single overrun flag; equality, hash code and text form all depend only on
 * that flag.
 */
package app.logistics.entities;

public final class CheckOverrunStatusModel {
    public final boolean hasOverrun;

    public CheckOverrunStatusModel(boolean hasOverrun) {
        this.hasOverrun = hasOverrun;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Also rejects null, because instanceof is false for null.
        if (!(other instanceof CheckOverrunStatusModel)) {
            return false;
        }
        return this.hasOverrun == ((CheckOverrunStatusModel) other).hasOverrun;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.hasOverrun);
    }

    @Override
    public final String toString() {
        return "CheckOverrunStatusModel(hasOverrun=" + this.hasOverrun + ")";
    }
}
