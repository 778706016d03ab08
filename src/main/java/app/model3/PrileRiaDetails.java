/*
 * Immutable SheetMarker wrapping one PrileRiaStatus. equals compares it by identity and hashCode
 * reuses its hash.
 */
package app.model3;

public final class PrileRiaDetails implements SheetMarker {

    public final PrileRiaStatus status;

    public PrileRiaDetails(PrileRiaStatus status) {
        // Null is rejected up front so that hashCode can call status.hashCode without a check.
        if (status == null) throw new NullPointerException("status");
        this.status = status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PrileRiaDetails)) return false;
        return status == ((PrileRiaDetails) other).status;
    }

    @Override
    public String toString() {
        return "PrileRiaDetails(status=" + status + ")";
    }

    @Override
    public int hashCode() {
        return status.hashCode();
    }
}
