/*
 * Position on a route: a map Point, the index of the route segment it lies on, and a fractional
 * position along that segment. IndexedPointEvaluator keeps that fraction between 0 and 1 whenever
 * both animation endpoints are in that range. Instances are immutable and compare by all three
 * fields.
 */
package app.dispatch2;

import app.coroutine5.LayoutUtils;
import adapters.AdapterFactories;

import org.maplibre.geojson.Point;

public final class IndexedPoint {
    public final Point point;
    public final int segmentIndex;
    public final double positionOnSegment;

    public IndexedPoint(final Point point, final int segmentIndex, final double positionOnSegment) {
        this.point = point;
        this.segmentIndex = segmentIndex;
        this.positionOnSegment = positionOnSegment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // positionOnSegment is compared with Double.compare, so NaN equals NaN and 0.0 differs
            // from -0.0, which keeps equals consistent with Double.hashCode.
            if ((other instanceof IndexedPoint)
                    && (this.point.equals(((IndexedPoint) other).point))
                    && this.segmentIndex == ((IndexedPoint) other).segmentIndex
                    && Double.compare(this.positionOnSegment, ((IndexedPoint) other).positionOnSegment)
                            == 0) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (Double.hashCode(this.positionOnSegment) + LayoutUtils.hashInt(this.segmentIndex, this.point.hashCode() * 31, 31));
    }

    @Override
    public final String toString() {
        return AdapterFactories.appendDoubleEnd(new StringBuilder("IndexedPoint(point=").append(this.point).append(", segmentIndex=").append(this.segmentIndex)
                .append(", positionOnSegment="), this.positionOnSegment, ")");
    }
}
