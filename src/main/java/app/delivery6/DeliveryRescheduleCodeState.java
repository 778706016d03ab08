/*
 * Immutable pair of flags for whether a code is needed and whether the button is active, compared
 * and hashed on both.
 */
package app.delivery6;

public final class DeliveryRescheduleCodeState {

    public final boolean isCodeNeeded;
    public final boolean isActiveButton;

    public DeliveryRescheduleCodeState(boolean isCodeNeeded, boolean isActiveButton) {
        this.isCodeNeeded = isCodeNeeded;
        this.isActiveButton = isActiveButton;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeliveryRescheduleCodeState)) {
            return false;
        }
        DeliveryRescheduleCodeState that = (DeliveryRescheduleCodeState) other;
        // A mismatch in isCodeNeeded returns false before isActiveButton is checked.
        if (this.isCodeNeeded != that.isCodeNeeded) {
            return false;
        }
        return this.isActiveButton == that.isActiveButton;
    }

    public int hashCode() {
        int result = Boolean.hashCode(this.isCodeNeeded);
        // The first flag's hash times 31 plus the second's: (true, true) gives 1231*31 + 1231 =
        // 39392.
        return Boolean.hashCode(this.isActiveButton) + (result * 31);
    }

    public String toString() {
        return "DeliveryRescheduleCodeState(isCodeNeeded=" + this.isCodeNeeded + ", isActiveButton=" + this.isActiveButton + ")";
    }
}
