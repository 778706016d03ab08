package app.camera2;

public final class ZoomCalculator {
    // speeds are in m/s, converted from km/h
    public static final double SLOW_SPEED_THRESHOLD = 50 / 3.6;
    public static final double SLOW_DISTANCE = 250;
    public static final double FAST_DISTANCE = 500;
    public final double speedTolerance;

    public ZoomCalculator() {
        speedTolerance = 5 / 3.6;
    }

    public static double zoomForSpeed(double speed) {
        // Thresholds in m/s: up to 40 km/h gives 17, up to 100 km/h gives 16, faster gives 15.
        return Double.compare(speed, 40 / 3.6) <= 0 ? 17 : Double.compare(speed, 100 / 3.6) <= 0 ? 16 : 15;
    }

    public final ZoomAnimation computeZoom(double distance, double speed, double currentZoom) {
        ZoomAnimation animation;
        // close to the target: zoom in, with a larger radius at higher speeds
        if (Double.compare(distance, Double.compare(speed, SLOW_SPEED_THRESHOLD) <= 0 ? SLOW_DISTANCE : FAST_DISTANCE) < 0) {
            animation = new ZoomAnimation(16.0);
        } else {
            animation = null;
        }
        if (animation != null) {
            return animation;
        }
        double tolerance = this.speedTolerance;
        ZoomAnimation speedAnimation;
        // keep the current zoom while the speed stays within the tolerance band
        if (currentZoom == zoomForSpeed(speed - tolerance) || currentZoom == zoomForSpeed(tolerance + speed)) {
            speedAnimation = null;
        } else {
            speedAnimation = new ZoomAnimation(zoomForSpeed(speed));
        }
        if (speedAnimation != null) {
            return speedAnimation;
        }
        // Null means no zoom change is needed.
        return null;
    }
}
