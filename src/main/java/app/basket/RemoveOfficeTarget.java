/*
 * Value type implementing RemoveTarget that names one office by id; RemoveOfficeCoroutine places
 * it in a BasketViewState. Equality and hashCode use only officeId.
 */
package app.basket;

import app.coroutine5.LayoutUtils;

public final class RemoveOfficeTarget implements RemoveTarget {
    public final long officeId;

    public RemoveOfficeTarget(long officeId) {
        this.officeId = officeId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoveOfficeTarget)) {
            return false;
        }
        return this.officeId == ((RemoveOfficeTarget) obj).officeId;
    }

    public final int hashCode() {
        return Long.hashCode(this.officeId);
    }

    public final String toString() {
        return LayoutUtils.concatLongWith("RemoveTarget(officeId=", this.officeId, ")");
    }
}
