/*
 * Immutable zoom target with value equality. Its duration is not stored; it is fixed at 1000 in
 * hashCode and toString.
 */
package app.camera2;

public final class ZoomAnimation {
    public final double zoom;

    public ZoomAnimation(double zoom) {
        this.zoom = zoom;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Double.compare makes NaN equal to NaN and keeps 0.0 and -0.0 apart.
            return (obj instanceof ZoomAnimation) && Double.compare(this.zoom, ((ZoomAnimation) obj).zoom) == 0;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (Double.hashCode(this.zoom) * 31) + Long.hashCode(1000L);
    }

    @Override
    public String toString() {
        return "ZoomAnimation(zoom=" + this.zoom + ", duration=1000)";
    }
}
