/*
 * LayoutlessViewGroup that also skips the normal child-drawing pass, leaving drawChildOnCanvas as
 * the only way its children get drawn.
 */
package widget.layout;

import android.content.Context;
import android.graphics.Canvas;

public final class NonDrawingViewGroup extends LayoutlessViewGroup {
    public NonDrawingViewGroup(Context context) {
        super(context);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {}

    @Override
    public final void dispatchGetDisplayList() {}
}
