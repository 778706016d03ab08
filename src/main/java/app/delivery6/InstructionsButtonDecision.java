/*
 * Immutable result pairing the next ScanMode with a flag saying whether a seller click should be
 * logged.
 */
package app.delivery6;

public final class InstructionsButtonDecision {

    public final ScanMode nextStep;
    public final boolean shouldLogSellerClick;

    public InstructionsButtonDecision(ScanMode nextStep, boolean shouldLogSellerClick) {
        this.nextStep = nextStep;
        this.shouldLogSellerClick = shouldLogSellerClick;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InstructionsButtonDecision) {
                InstructionsButtonDecision that = (InstructionsButtonDecision) other;
                // nextStep is an enum constant, so == compares it directly, and both fields must
                // match.
                if (this.nextStep == that.nextStep && this.shouldLogSellerClick == that.shouldLogSellerClick) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // An enum's hashCode is identity-based, so this value can differ between runs and should
        // not be stored. A null nextStep throws here.
        int result = this.nextStep.hashCode() * 31;
        return Boolean.hashCode(this.shouldLogSellerClick) + result;
    }

    public String toString() {
        return "SoltaRexButtonDecision(nextStep=" + this.nextStep + ", shouldLogSellerClick=" + this.shouldLogSellerClick + ")";
    }
}
