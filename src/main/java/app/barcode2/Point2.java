/*
 * An immutable 2D point with value equality, a bit-based hash, a "(x,y)" text form, and a distance
 * helper that passes both coordinate pairs to ImageMetadata.distance.
 */
package app.barcode2;

import app.coroutine5.LayoutUtils;
import app.delivery.util.ImageMetadata;

public class Point2 {
    public final float x;
    public final float y;

    public Point2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static float distance(Point2 first, Point2 second) {
        return ImageMetadata.distance(first.x, first.y, second.x, second.y);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof Point2) {
            Point2 other = (Point2) obj;
            if (this.x == other.x && this.y == other.y) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Multiplies the raw bits of x by 31 and adds the bits of y, so (1,2) and (2,1) hash
        // differently. The int arithmetic wraps on overflow.
        return (Float.floatToIntBits(this.x) * 31) + Float.floatToIntBits(this.y);
    }

    public final String toString() {
        // Builds "(" + x + "," and lets appendFloatChar add y and the closing ')'.
        return LayoutUtils.appendFloatChar(new StringBuilder("(").append(this.x).append(','), this.y, ')');
    }
}
