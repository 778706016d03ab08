/*
 * Reports how far a scale gesture has zoomed. The constructor doubles the platform touch slop and
 * gives a GestureDetector a ComponentOptionsConfig built around this object. scale, baseScale,
 * shrinking and zoomMode are public and are not assigned in this class. getZoomFraction only reads
 * them and turns them into a zoom factor.
 */
package ui.gesture;

import app.azs.ComponentOptionsConfig;
import app.coroutines.DispatchAdapter;

import android.content.Context;
import android.view.GestureDetector;
import android.view.ViewConfiguration;

public final class ZoomGestureDetector {

    public final GestureDetector detector;

    public float   scale;

    public final DispatchAdapter target;

    public boolean active;
    public boolean shrinking;

    public final boolean scaleEnabled;
    public final boolean panEnabled;

    public final int     slop;

    public float startSpan;
    public float baseScale;

    public float startX;

    public float startY;

    // Non-zero while a zoom gesture is in progress
    public int zoomMode;

    public ZoomGestureDetector(Context context, DispatchAdapter target) {
        // Twice the scaled touch slop; getZoomFraction compares baseScale against it.
        int scaledTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop() * 2;

        this.slop = scaledTouchSlop;
        this.target = target;

        this.scaleEnabled = true;
        this.panEnabled = true;

        GestureDetector detector = new GestureDetector(context, new ComponentOptionsConfig(1, this));

        this.detector = detector;
    }

    public final float getZoomFraction() {
        boolean zooming = isZooming();

        float fVal = 1.0F;
        if (zooming) {
            boolean shrinking = this.shrinking;
            boolean isExpandingWhileShrinking = shrinking && this.scale < this.baseScale;
            boolean isShrinkingWhileExpanding = !shrinking && this.scale > this.baseScale;
            // expanding is true when shrinking is set and scale < baseScale, or when it is clear
            // and scale > baseScale.
            boolean expanding = isExpandingWhileShrinking || isShrinkingWhileExpanding;
            // Example: a baseScale of 200 and a scale of 100 give |1 - 0.5| * 0.5 = 0.25. The
            // result is 1.25 when expanding and 0.75 when not.
            float zoomDistance = Math.abs(1 - this.scale / this.baseScale) * 0.5F;
            // A baseScale at or below the slop returns 1.
            if (this.baseScale <= this.slop) {
                return 1.0F;
            }
            if (expanding) {
                return zoomDistance + 1.0F;
            }
            return 1.0F - zoomDistance;
        } else {

            // Outside a zoom the plain ratio scale/baseScale is returned, or 1 when baseScale is
            // not positive, which also avoids dividing by zero.
            if (this.baseScale > 0.0F) {
                fVal = this.scale / this.baseScale;
            }

            return fVal;
        }

    }

    public final boolean isZooming() {

        return this.zoomMode != 0;
    }
}
