/*
 * ValueAnimator subtype with no added members; RouteAnimationListener reads its animated value as
 * an IndexedPoint.
 */
package app.dispatch2;

import android.animation.ValueAnimator;

public final class PointAnimator extends ValueAnimator {
}
