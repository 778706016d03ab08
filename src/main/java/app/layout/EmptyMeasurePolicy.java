/*
 * Measure policy that ignores its measurables and sizes the layout from the constraints alone,
 * taking width from s5.a_2.k and height from s5.a_2.j, with ActionMapper(26) as the placement
 * block.
 */
package app.layout;

import java.util.List;

import androidx.compose.ui.layout.MeasurePolicy;
import app.ui.layout.r0_2;
import app.ui.layout.s0_2;

import so.u_2;

import app.map4.ActionMapper;

public final class EmptyMeasurePolicy implements MeasurePolicy {
   public static final EmptyMeasurePolicy INSTANCE = new EmptyMeasurePolicy();

   @Override
   public final r0_2 d(final s0_2 scope, final List measurables, final long constraints) {
      int width = s5.a_2.k(constraints);
      int height = s5.a_2.j(constraints);
      ActionMapper placementBlock = new ActionMapper(26);
      return scope.f(width, height, u_2.a, placementBlock);
   }
}
