/*
 * Builds a PositionOnRouteImpl at a route's first coordinate, heading toward its second
 * coordinate, with a MapPoint of 0 and 0.0.
 */
package wb.navikit.navigation;

import app.net.builder.AppUtils;
import app.map.options.ContentState;
import app.route3.MapPoint;
import app.route3.RouteData;

import org.maplibre.geojson.Point;
import org.maplibre.navigation.android.navigation.v5.utils.MathUtils;
import org.maplibre.turf.TurfMeasurement;

public final class RouteStepFactory {
	public static PositionOnRouteImpl create(RouteData route) {
		route.getClass();
		Point startPoint = (Point) route.getLineString().coordinates().get(0);
		// The route line needs at least two coordinates, or get(1) throws.
		Point endPoint = (Point) route.getLineString().coordinates().get(1);

		startPoint.getClass();
		ContentState startLocation = AppUtils.toLatLng(startPoint);

		endPoint.getClass();
		// Turf gives a bearing from -180 to 180 degrees; wrap maps it into 0 to 360, so -90
		// becomes 270.
		double bearing = MathUtils.wrap(TurfMeasurement.bearing(startPoint, endPoint), 0.0, 360.0);

		return new PositionOnRouteImpl(route, startLocation, bearing, new MapPoint(0, 0.0));
	}
}
