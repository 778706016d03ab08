/*
 * Finds the rendered map feature closest on screen to a coordinate. It queries the allowed layers
 * in a 40x40 pixel box around the coordinate's screen position and keeps only Point and LineString
 * features. Each is scored by squared screen distance: a point by its own position, a line by the
 * nearest point on it found with Turf and projected back to the screen. The result is null if
 * nothing qualifies, the sole feature if only one does, and otherwise the earliest feature with
 * the smallest distance.
 */
package app.map.query;

import android.graphics.PointF;
import android.graphics.RectF;

import app.support.Clock2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.logging.Log2;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.Geometry;
import org.maplibre.geojson.LineString;
import org.maplibre.geojson.Point;
import org.maplibre.turf.TurfMisc;

public abstract class NearestFeatureFinder {

	public static final Feature findNearestFeature(MapLibreMap map, LatLng latLng, List<String> allowedLayerIds) {
		if(map == null) throw new NullPointerException("Parameter 'map' specified as non-null is null");
		if(allowedLayerIds == null) throw new NullPointerException("Parameter 'allowedLayerIds' specified as non-null is null");

		PointF screenPoint = map.getProjection().toScreenLocation(latLng);

		// ищем в квадрате 40x40 пикселей вокруг точки
		RectF rect = new RectF(screenPoint.x - 20.0F, screenPoint.y - 20.0F, screenPoint.x + 20.0F, screenPoint.y + 20.0F);
		// The list becomes an array for the varargs layer filter of the query.
		String[] toArray = (String[]) allowedLayerIds.toArray(new String[0]);

		List<Feature> features = map.queryRenderedFeatures(rect, Arrays.copyOf(toArray, toArray.length));

		if(features.isEmpty()) {
			return null;
		}

		// фильтруем все, что не точка и не линия
		List filtered = new ArrayList();

		for(Object element : features) {
			Geometry geometry = ((Feature) element).geometry();

			if(geometry instanceof Point || geometry instanceof LineString) {
				filtered.add(element);
			}
		}

		Iterator iterator = filtered.iterator();

		if(!iterator.hasNext()) {
			return null;
		}

		Object first = iterator.next();

		// A lone candidate is returned with no projection or distance work.
		if(!iterator.hasNext()) {
			return (Feature) first;
		}

		Geometry firstGeometry = ((Feature) first).geometry();
		PointF firstPoint;

		if(firstGeometry instanceof Point) {
			firstPoint = map.getProjection().toScreenLocation(Clock2.toLatLng((Point) firstGeometry));
		} else if(firstGeometry instanceof LineString) {
			// The nearest point is found geographically from the coordinate, not on screen, and is
			// only then projected to pixels.
			Feature nearest = TurfMisc.nearestPointOnLine(Point.fromLngLat(latLng.getLongitude(), latLng.getLatitude()), ((LineString) firstGeometry).coordinates(), "meters");
			Point nearestPoint = (Point) nearest.geometry();

			firstPoint = map.getProjection().toScreenLocation(Clock2.toLatLng(nearestPoint));
		} else {
			// The filter admits only points and lines; this branch logs and returns null instead
			// of guessing.
			Log2.e("This geometry type had to be previously rejected by filter");
			return null;
		}

		float dx = screenPoint.x - firstPoint.x;
		float dy = screenPoint.y - firstPoint.y;

		// The squared distance skips a square root and keeps the same order, for example dx 3 and
		// dy 4 give 25.
		float distanceSquared = (dy * dy) + (dx * dx);
		Object minFeature = first;

		while(iterator.hasNext()) {
			Object candidate = iterator.next();
			Object candidateGeometry = ((Feature) candidate).geometry();

			PointF candidatePoint;

			if(candidateGeometry instanceof Point) {
				candidatePoint = map.getProjection().toScreenLocation(Clock2.toLatLng((Point) candidateGeometry));
			} else if(candidateGeometry instanceof LineString) {
				Feature nearest = TurfMisc.nearestPointOnLine(Point.fromLngLat(latLng.getLongitude(), latLng.getLatitude()), ((LineString) candidateGeometry).coordinates(), "meters");
				Point nearestPoint = (Point) nearest.geometry();

				candidatePoint = map.getProjection().toScreenLocation(Clock2.toLatLng(nearestPoint));
			} else {
				// As for the first feature, an unexpected geometry aborts the whole search with
				// null.
				Log2.e("This geometry type had to be previously rejected by filter");
				return null;
			}

			float candidateDx = screenPoint.x - candidatePoint.x;
			float candidateDy = screenPoint.y - candidatePoint.y;

			float candidateDistanceSquared = (candidateDy * candidateDy) + (candidateDx * candidateDx);

			// The comparison is strictly greater, so on a tie the earlier feature stays the
			// result.
			if(Float.compare(distanceSquared, candidateDistanceSquared) > 0) {
				distanceSquared = candidateDistanceSquared;
				minFeature = candidate;
			}
		}

		return (Feature) minFeature;
	}

}
