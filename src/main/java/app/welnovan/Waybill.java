/*
 * A flow step wrapping a SupportAction, with equality, hashing and text all delegated to that
 * step.
 */
package app.welnovan;

import app.quatalio.flow.SupportAction;

public final class Waybill implements FlowStep {
    public final SupportAction step;

    public Waybill(SupportAction supportAction) {
        this.step = supportAction;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two Waybills are equal when their steps are equal by equals, and hashCode uses the same
        // step, so equal Waybills hash alike.
        return (obj instanceof Waybill) && this.step.equals(((Waybill) obj).step);
    }

    public final int hashCode() {
        return this.step.hashCode();
    }

    public final String toString() {
        return "Waybill(step=" + this.step + ")";
    }
}
