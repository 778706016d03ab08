/*
 * Contract for computing a corner size from a shape's bounding rectangle.
 */
package app.shape.corner;

import android.graphics.RectF;

public interface CornerSize {
  float getCornerSize(RectF bounds);
}
