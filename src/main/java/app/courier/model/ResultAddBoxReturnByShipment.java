/*
 * Immutable result pairing two lists, correct tares and error tares, with equality and hashing
 * over both.
 */
package app.courier.model;

import java.util.List;

public final class ResultAddBoxReturnByShipment {

    /**
     * Stored as Object but set only from a List by the constructor; the getters cast it back.
     */
    public final Object correctTare;

    public final Object errorTare;

    public ResultAddBoxReturnByShipment(List correctTare, List errorTare) {
        this.correctTare = correctTare;
        this.errorTare = errorTare;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResultAddBoxReturnByShipment)) {
            return false;
        }
        ResultAddBoxReturnByShipment resultAddBoxReturnByShipment = (ResultAddBoxReturnByShipment) other;
        // Both lists must be non-null, since equals and hashCode call methods on them directly.
        return this.correctTare.equals(resultAddBoxReturnByShipment.correctTare) && this.errorTare.equals(resultAddBoxReturnByShipment.errorTare);
    }

    public final List getCorrectTare() {
        return (List) this.correctTare;
    }

    public final List getErrorTare() {
        return (List) this.errorTare;
    }

    public int hashCode() {
        // Combines as 31 * hash(correctTare) + hash(errorTare); two empty lists hash to 31 * 1 + 1
        // = 32.
        return (this.correctTare.hashCode() * 31) + this.errorTare.hashCode();
    }

    public String toString() {
        return "ResultAddBoxReturnByShipment(correctTare=" + this.correctTare + ", errorTare=" + this.errorTare + ")";
    }
}
