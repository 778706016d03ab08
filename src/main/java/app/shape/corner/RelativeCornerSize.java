/*
 * Corner size computed from a stored value that is limited by the bounds. The value is used
 * directly and is not scaled by the bounds' size.
 */
package app.shape.corner;

import android.graphics.RectF;

import java.util.Arrays;

public final class RelativeCornerSize implements CornerSize {
  public final float percent;

  public RelativeCornerSize(float percent) {
    this.percent = percent;
  }

  @Override
  public float getCornerSize(RectF rect) {
    // Clamped between zero and half of the shorter side of the bounds
    float maxSize = Math.min(rect.width() / 2.0F, rect.height() / 2.0F);
    float percent = this.percent;
    // For example, bounds of 100 by 40 give maxSize 20. A value of 30 returns 20, -5 returns 0,
    // and 10 returns 10.
    return percent < 0.0F?0.0F:(percent > maxSize?maxSize:percent);
  }

  /**
   * Equality and hash use only the stored value.
   */
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof RelativeCornerSize)) {
      return false;
    } else {
      return this.percent == ((RelativeCornerSize)o).percent;
    }
  }

  public int hashCode() {
    return Arrays.hashCode(new Object[]{this.percent});
  }
}
