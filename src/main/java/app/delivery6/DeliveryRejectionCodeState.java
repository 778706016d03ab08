/*
 * Immutable pair of flags for whether a code is needed and whether the button is active, compared
 * and hashed on both.
 */
package app.delivery6;

public final class DeliveryRejectionCodeState {

    public final boolean isCodeNeeded;
    public final boolean isActiveButton;

    public DeliveryRejectionCodeState(boolean isCodeNeeded, boolean isActiveButton) {
        this.isCodeNeeded = isCodeNeeded;
        this.isActiveButton = isActiveButton;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeliveryRejectionCodeState)) {
            return false;
        }
        DeliveryRejectionCodeState that = (DeliveryRejectionCodeState) other;
        // The first differing flag ends the check with false.
        if (this.isCodeNeeded != that.isCodeNeeded) {
            return false;
        }
        return this.isActiveButton == that.isActiveButton;
    }

    public int hashCode() {
        int result = Boolean.hashCode(this.isCodeNeeded);
        // The first flag's hash times 31 plus the second's: (false, true) gives 1237*31 + 1231 =
        // 39578.
        return Boolean.hashCode(this.isActiveButton) + (result * 31);
    }

    public String toString() {
        return "DeliveryRejectionCodeState(isCodeNeeded=" + this.isCodeNeeded + ", isActiveButton=" + this.isActiveButton + ")";
    }
}
