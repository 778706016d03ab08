/*
 * Base view group that cuts off the layout pass: measuring always yields a zero size, layout
 * requests and child invalidations go no further, and subclasses or callers draw chosen children
 * themselves through drawChildOnCanvas.
 */
package widget.layout;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import graphics.CanvasAdapter;
import graphics.CanvasType;

/**
 * ViewGroup that never measures or lays out its children and reports no children;
 * children are drawn only through {@link #drawChildOnCanvas}.
 */
public abstract class LayoutlessViewGroup extends ViewGroup {

    public LayoutlessViewGroup(Context context) {
        super(context);
    }

    public final void drawChildOnCanvas(CanvasType canvasType, View view, long drawingTime) {
        // Converts the CanvasType with CanvasAdapter.toNativeCanvas and calls the inherited
        // drawChild directly.
        super.drawChild(CanvasAdapter.toNativeCanvas(canvasType), view, drawingTime);
    }

    @Override
    public final void requestLayout() {}

    @Override
    public final void forceLayout() {}

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {}

    @Override
    public int getChildCount() {
        return 0;
    }

    @Override
    public final ViewParent invalidateChildInParent(int[] location, Rect dirty) {
        // Returning null ends the upward invalidation walk at this group.
        return null;
    }
}
