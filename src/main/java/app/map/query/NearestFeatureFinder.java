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

		// Distances below are compared in screen pixels, not meters.
		PointF screenPoint$value = map.getProjection().toScreenLocation(latLng);

		// ищем в квадрате 40x40 пикселей вокруг точки
		RectF rect$value = new RectF(screenPoint$value.x - 20.0F, screenPoint$value.y - 20.0F, screenPoint$value.x + 20.0F, screenPoint$value.y + 20.0F);
		String[] toArray = (String[]) allowedLayerIds.toArray(new String[0]);

		// Only features rendered in the given layers and inside the box are returned.
		List<Feature> features$value = map.queryRenderedFeatures(rect$value, Arrays.copyOf(toArray, toArray.length));

		// Returns null when nothing is rendered inside the box.
		if(features$value.isEmpty()) {
			return null;
		}

		// фильтруем все, что не точка и не линия
		List filters$value = new ArrayList();

		for(Object element : features$value) {
			Geometry geometry = ((Feature) element).geometry();

			// Only points and lines are kept, so polygons and other geometries never win.
			if(geometry instanceof Point || geometry instanceof LineString) {
				filters$value.add(element);
			}
		}

		Iterator iterator$value = filters$value.iterator();

		if(!iterator$value.hasNext()) {
			return null;
		}

		Object element$value = iterator$value.next();

		// A single candidate is returned without any distance work.
		if(!iterator$value.hasNext()) {
			return (Feature) element$value;
		}

		Geometry geometry$value = ((Feature) element$value).geometry();
		PointF it$value;

		if(geometry$value instanceof Point) {
			it$value = map.getProjection().toScreenLocation(Clock2.toLatLng((Point) geometry$value));
		} else if(geometry$value instanceof LineString) {
			// For a line, the nearest point is found geographically on its coordinates and then
			// projected to screen.
			Feature coordinates$this$coordinates = TurfMisc.nearestPointOnLine(Point.fromLngLat(latLng.getLongitude(), latLng.getLatitude()), ((LineString) geometry$value).coordinates(), "meters");
			Point it$this$projectToScreen = (Point) coordinates$this$coordinates.geometry();

			it$value = map.getProjection().toScreenLocation(Clock2.toLatLng(it$this$projectToScreen));
		} else {
			Log2.e("This geometry type had to be previously rejected by filter");
			return null;
		}

		float dx$value = screenPoint$value.x - it$value.x;
		float dy$value = screenPoint$value.y - it$value.y;

		// Squared distance keeps the ordering without a square root; for example, dx 3 and dy 4
		// give 25.
		float distanceSquared$value = (dy$value * dy$value) + (dx$value * dx$value);
		Object minFeature$value = element$value;

		while(iterator$value.hasNext()) {
			Object e$value = iterator$value.next();
			Object n$value = ((Feature) e$value).geometry();

			PointF it$value2;

			if(n$value instanceof Point) {
				it$value2 = map.getProjection().toScreenLocation(Clock2.toLatLng((Point) n$value));
			} else if(n$value instanceof LineString) {
				Feature coordinates$this$coordinates2 = TurfMisc.nearestPointOnLine(Point.fromLngLat(latLng.getLongitude(), latLng.getLatitude()), ((LineString) n$value).coordinates(), "meters");
				Point it$this$projectToScreen2 = (Point) coordinates$this$coordinates2.geometry();

				it$value2 = map.getProjection().toScreenLocation(Clock2.toLatLng(it$this$projectToScreen2));
			} else {
				// Any unexpected geometry aborts the whole search with null instead of skipping
				// that feature.
				Log2.e("This geometry type had to be previously rejected by filter");
				return null;
			}

			float dx$value2 = screenPoint$value.x - it$value2.x;
			float dy$value2 = screenPoint$value.y - it$value2.y;

			float m$value = (dy$value2 * dy$value2) + (dx$value2 * dx$value2);

			// Strict comparison, so on a tie the earlier feature in query order stays.
			if(Float.compare(distanceSquared$value, m$value) > 0) {
				distanceSquared$value = m$value;
				minFeature$value = e$value;
			}
		}

		return (Feature) minFeature$value;
	}

}
