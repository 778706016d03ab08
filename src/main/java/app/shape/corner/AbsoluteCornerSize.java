/*
 * Corner size fixed in pixels, with value equality on that size.
 */
package app.shape.corner;

import android.graphics.RectF;

import java.util.Arrays;

public final class AbsoluteCornerSize implements CornerSize {
  public final float size;

  public AbsoluteCornerSize(float size) {
    this.size = size;
  }

  /**
   * Bounds are ignored, and the size is neither clamped nor scaled.
   */
  @Override
  public float getCornerSize(RectF rect) {
    return this.size;
  }

  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof AbsoluteCornerSize)) {
      return false;
    } else {
      return this.size == ((AbsoluteCornerSize)o).size;
    }
  }

  public int hashCode() {
    return Arrays.hashCode(new Object[]{this.size});
  }

  public String toString() {
    float size = this.size;
    // Prints the size with a px suffix; for example, 8.0 gives 8.0px.
    return size + "px";
  }
}
