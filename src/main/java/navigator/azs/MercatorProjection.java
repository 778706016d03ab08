/*
 * A function object that projects an AzsStationUi onto a square whose side is scale, returning the
 * station paired with its (x, y) coordinates.
 */
package navigator.azs;

import kotlin.jvm.functions.Function1;

import kotlin.Pair;

public final class MercatorProjection implements Function1 {
    public final double scale;

    public MercatorProjection(double scale) {
        this.scale = scale;
    }

    // Web Mercator: maps the station's latitude and longitude to pixel coordinates at the given scale.
    @Override
    public final Object invoke(Object obj) {
        AzsStationUi station = (AzsStationUi) obj;
        station.getClass();
        double d = station.latitude;
        // Degrees to radians: 60° becomes about 1.047.
        double d2 = d * 3.141592653589793d / 180.0;
        // Normalised x: longitude -180 gives 0, 0 gives 0.5 and 180 gives 1.
        double d3 = (station.longitude + 180.0) / 360.0;
        // y grows southward: at latitude 0 the log term is ln(1) = 0, so y = scale / 2, and with
        // scale 256 the point (0, 0) maps to (128, 128).
        double d4 = ((1.0d - (Math.log(Math.tan(d2) + (1.0d / Math.cos(d2))) / 3.141592653589793d)) / 2.0) * this.scale;
        return new Pair(station, new Pair(Double.valueOf(d3 * this.scale), Double.valueOf(d4)));
    }
}
