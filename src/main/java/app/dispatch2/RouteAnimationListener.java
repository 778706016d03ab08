/*
 * On every animator frame, the listener takes the IndexedPoint from animator and the route from
 * the first element of segments. It builds a shorter line from the point onward, and it trims the
 * jam segment that covers the point's segment. Jam segments listed before that one are dropped,
 * while later ones are kept. The route id, new line, jam list and point then reach callback as one
 * ModifiedGeometry.
 */
package app.dispatch2;

import wb.navikit.navigation.NavigationEvent;
import wb.navikit.navigation.PositionOnRouteImpl;
import app.route3.JamSegment;
import app.route3.RouteData;
import app.ui.StateUpdateLambda;

import android.animation.ValueAnimator;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.maplibre.geojson.LineString;
import org.maplibre.geojson.Point;

import app.delivery.util.ActionList;
import builders.ListBuilder;
import lists.BaseList;
import lists.EmptyList;
import lists.ListUtils;

public final class RouteAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final PointAnimator animator;
    public final List segments;
    public final StateUpdateLambda callback;

    public RouteAnimationListener(PointAnimator animator, List segments, StateUpdateLambda callback) {
        this.animator = animator;
        this.segments = segments;
        this.callback = callback;
    }

    // Cuts the route line and its jam segments so that they start at the animated point.
    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        Object animatedValue = this.animator.getAnimatedValue();
        IndexedPoint calculatedPointOnRoute = (IndexedPoint) animatedValue;
        RouteData route = ((PositionOnRouteImpl) (NavigationEvent) ListUtils.first(this.segments)).getRoute();
        List<Point> coordinates = route.getLineString().coordinates();
        ListBuilder sb = ActionList.createBuffer();
        Point point = calculatedPointOnRoute.point;
        sb.add(point);
        int segmentIndex = calculatedPointOnRoute.segmentIndex;
        // Only coordinates after segmentIndex are kept: with 10 coordinates and segmentIndex 3,
        // the line is the point followed by indices 4 to 9, which makes seven points.
        sb.addAll((Collection) coordinates.subList(segmentIndex + 1, coordinates.size()));
        ListBuilder pathPoints = ActionList.takeIfNonEmpty(sb);
        String id = route.getId();
        LineString fromLngLats = LineString.fromLngLats(pathPoints);
        List jamSegments2 = route.getJamSegments();
        Iterator iterator = jamSegments2.iterator();
        int index = 0;
        // Linear search for the first jam segment whose half-open range [startIndex, endIndex)
        // contains segmentIndex; index ends at its position, or at -1 when none matches.
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            JamSegment jamSegment = (JamSegment) iterator.next();
            if (jamSegment.getStartIndex() <= segmentIndex && segmentIndex < jamSegment.getEndIndex()) {
                break;
            }
            index++;
        }
        List jamSegments;
        if (index == -1) {
            // When no jam segment covers the point, every jam segment is dropped.
            jamSegments = EmptyList.INSTANCE;
        } else {
            JamSegment jamSegment2 = (JamSegment) jamSegments2.get(index);
            ListBuilder sb2 = ActionList.createBuffer();
            // Jam geometry index k is treated as route coordinate startIndex + k; with startIndex
            // 2 and segmentIndex 3, the offset is 1 and the point is followed by geometry from
            // index 2 onward.
            int currentSegmentIndex = segmentIndex - jamSegment2.getStartIndex();
            List<Point> originGeom = jamSegment2.getGeometry().coordinates();
            sb2.add(point);
            sb2.addAll((Collection) originGeom.subList(currentSegmentIndex + 1, originGeom.size()));
            BaseList geometry = ActionList.takeIfNonEmpty(sb2);
            JamSegment updatedJamSegment = null;
            // A GeoJSON LineString needs at least two points, so a covering segment trimmed below
            // that is dropped rather than copied.
            if (geometry.getSize() < 2) {
                geometry = null;
            }
            if (geometry != null) {
                LineString geom = LineString.fromLngLats(geometry);
                updatedJamSegment = JamSegment.copyWithGeometry(jamSegment2, geom);
            }
            ListBuilder sb3 = ActionList.createBuffer();
            if (updatedJamSegment != null) {
                sb3.add(updatedJamSegment);
            }
            // Segments after the covering one are copied unchanged up to the last index; those
            // before it in the list are left out.
            index++;
            int endIndex = jamSegments2.size() - 1;
            if (index <= endIndex) {
                while (true) {
                    sb3.add(jamSegments2.get(index));
                    if (index == endIndex) {
                        break;
                    }
                    index++;
                }
            }
            jamSegments = ActionList.takeIfNonEmpty(sb3);
        }
        // The original route id is passed through unchanged alongside the trimmed geometry.
        this.callback.invoke(new ModifiedGeometry(id, fromLngLats, jamSegments, point));
    }
}
