/*
 * Immutable DetailState for a charge: a date string, route and id numbers, and an exact sum.
 * equals and hashCode cover all four fields in the same order, and toString builds its text
 * through shared builder helpers.
 */
package app.model3;

import app.common.AdapterFactories;
import app.core.ServiceLocator;
import app.coroutine5.LayoutUtils;

public final class ChargeState implements DetailState {

    public final String date;

    public final long routeId;
    public final long prileRiaId;
    public final double accurateSum;

    /**
     * Arguments arrive as sum, routeId, prileRiaId, date, which is not the field order; routeId
     * and prileRiaId are both long, so swapping them compiles silently.
     */
    public ChargeState(double accurateSum, long routeId, long prileRiaId, String date) {
        this.date = date;
        this.routeId = routeId;
        this.prileRiaId = prileRiaId;
        this.accurateSum = accurateSum;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // date must be non-null. accurateSum is compared with Double.compare, so NaN equals NaN
        // and 0.0 differs from -0.0.
        return (obj instanceof ChargeState) && this.date.equals(((ChargeState) obj).date) && this.routeId == ((ChargeState) obj).routeId && this.prileRiaId == ((ChargeState) obj).prileRiaId && Double.compare(this.accurateSum, ((ChargeState) obj).accurateSum) == 0;
    }

    @Override
    public final int hashCode() {
        // Hash order is date, routeId, prileRiaId, then accurateSum, matching the comparison order
        // in equals.
        int combined = ServiceLocator.combineLong(ServiceLocator.combineLong(this.date.hashCode() * 31, 31, this.routeId), 31, this.prileRiaId);
        return Double.hashCode(this.accurateSum) + combined;
    }

    @Override
    public final String toString() {
        StringBuilder builder = LayoutUtils.startWithStringAndLong("ChargeState(date=", this.date, ", routeId=", this.routeId);
        AdapterFactories.appendLongField(this.prileRiaId, ", prileRiaId=", ", accurateSum=", builder);
        return AdapterFactories.appendDoubleAndFinish(builder, this.accurateSum, ")");
    }
}
