/*
 * Draws a corner cut whose size scales with the interpolation factor.
 */
package app.shape.corner;

import app.delivery.util.ActionList;

public final class CutCornerTreatment extends ActionList {

  @Override
  public final void drawShape(final ShapePath shapePath, final float interpolation, final float radius) {
    // For example, radius 10 and interpolation 0.5 give a cut of 5. The second call then receives
    // (5, 0), since sin 90° is 1 and sin 0° is 0.
    final float cutSize = radius * interpolation;
    shapePath.d(cutSize, 180.0f, 90.0f);
    shapePath.c((float)(Math.sin(Math.toRadians(90.0f)) * cutSize), (float)(cutSize * Math.sin(Math.toRadians(0.0f))));
  }
}
