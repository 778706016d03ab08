/*
 * TypeEvaluator that moves an IndexedPoint between two route positions. It interpolates longitude
 * and latitude linearly and advances the segment index and the on-segment position by separate
 * rules. The shared INSTANCE has no state.
 */
package app.dispatch2;

import android.animation.TypeEvaluator;

import java.util.Objects;

import org.maplibre.geojson.Point;

public final class IndexedPointEvaluator implements TypeEvaluator {
    public static final IndexedPointEvaluator INSTANCE = new IndexedPointEvaluator();

    @Override
    public final Object evaluate(final float fraction, Object startValue, Object endValue) {
        double endPos = ((IndexedPoint) endValue).positionOnSegment;
        Point endPoint = ((IndexedPoint) endValue).point;
        IndexedPoint it = (IndexedPoint) startValue;
        // A null start returns the end value unchanged; the end value is read before this check,
        // so it must be non-null.
        if (it == null) {
            return endValue;
        }
        double startPos = it.positionOnSegment;
        double longitude = (double) fraction;
        double longitude2 = it.point.longitude() + ((endPoint.longitude() - it.point.longitude()) * longitude);
        double latitude = it.point.latitude();
        Point point = Point.fromLngLat(longitude2, latitude + ((endPoint.latitude() - it.point.latitude()) * longitude));
        int segmentIndex;
        // When moving to a higher segment, the index changes to the end segment only at fraction
        // 1; when moving to a lower segment, it changes as soon as fraction is above 0.
        if (it.segmentIndex < ((IndexedPoint) endValue).segmentIndex ? fraction == 1.0f
                : it.segmentIndex > ((IndexedPoint) endValue).segmentIndex && fraction != 0.0f) {
            segmentIndex = ((IndexedPoint) endValue).segmentIndex;
        } else {
            segmentIndex = it.segmentIndex;
        }
        // Moving forward from segment 2 at 0.4 to segment 3 at 0.2 with fraction 0.5 keeps index 2
        // and gives 0.4 + 0.5*0.6 = 0.7. Moving backward, the position runs from 1 down to endPos.
        double position = it.segmentIndex < ((IndexedPoint) endValue).segmentIndex
                ? ((longitude * (1.0 - startPos)) + startPos)
                : it.segmentIndex > ((IndexedPoint) endValue).segmentIndex
                        ? 1.0 - ((longitude * (1.0 - endPos)))
                        : (longitude * (endPos - startPos)) + startPos;
        return new IndexedPoint(Objects.requireNonNull(point), segmentIndex, position);
    }
}
