package app.shape.corner;

import android.graphics.RectF;

import java.util.Arrays;

/**
 * Pairs an {@link CornerSize} with an offset. The offset will be added to the absolute size
 * returned by the main {@code CornerSize}.
 */
public final class OffsetCornerSize implements CornerSize {

  public final CornerSize corner;
  public final float offset;

  /**
   * Nested offsets are summed. For example, 2 around (3 around X) becomes 5 around X.
   */
  public OffsetCornerSize(float offset, CornerSize corner) {
    // Unwrap other OffsetCornerSizes to prevent them from stacking and violating equals()
    while (corner instanceof OffsetCornerSize) {
      offset += ((OffsetCornerSize) corner).offset;
      corner = ((OffsetCornerSize) corner).corner;
    }
    this.corner = corner;
    this.offset = offset;
  }

  @Override
  public float getCornerSize(RectF bounds) {
    // The result never goes below zero. For example, a size of 4 with offset -6 gives 0.
    return Math.max(0, corner.getCornerSize(bounds) + offset);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof OffsetCornerSize)) {
      return false;
    }
    OffsetCornerSize that = (OffsetCornerSize) o;
    // The offset is compared as an exact float.
    return corner.equals(that.corner) && offset == that.offset;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {corner, offset});
  }
}
