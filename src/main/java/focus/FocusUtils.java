/*
 * Static helpers for Android view focus: measuring a view's focused rectangle relative to another
 * view, asking a view or group to take focus in a direction, and converting between FocusDirection
 * numbers and the direction integers given to requestFocus.
 */
package focus;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;
import app.util.FloatRect;
import v4.FocusableContainer;

/**
 * Утилиты для работы с фокусом.
 */
public abstract class FocusUtils {

    /**
     * Reused and overwritten by every getRelativeBounds call.
     */
    public static final int[] locationBuffer = new int[2];
    public static final Rect focusedRectBuffer = new Rect();

    public static final FloatRect getRelativeBounds(View from, View to) {
        // Код расчёта относительных границ
        from.getLocationInWindow(locationBuffer);
        // Copied out before the second getLocationInWindow call overwrites the same buffer.
        final float fromX = locationBuffer[0];
        final float fromY = locationBuffer[1];
        to.getLocationInWindow(locationBuffer);
        // With from at (100,50) and to at (20,10) in the window, the offset is (80,40).
        final float offsetX = fromX - locationBuffer[0];
        final float offsetY = fromY - locationBuffer[1];
        // The focused rect is in from's own coordinates; with left 5, top 5, 10 wide and 20 high,
        // the result is (85,45,95,65).
        from.getFocusedRect(focusedRectBuffer);
        return new FloatRect(
                offsetX + focusedRectBuffer.left,
                offsetY + focusedRectBuffer.top,
                offsetX + focusedRectBuffer.left + focusedRectBuffer.width(),
                offsetY + focusedRectBuffer.top + focusedRectBuffer.height()
        );
    }

    public static final boolean requestFocusInDirection(View v, Integer direction, Rect rect) {
        if (direction == null) {
            return v.requestFocus();
        }
        if (!(v instanceof ViewGroup)) {
            return v.requestFocus(direction.intValue(), rect);
        }
        ViewGroup viewGroup = (ViewGroup) v;
        if (viewGroup.isFocused()) {
            return true;
        }
        // A focusable group with no focused descendant takes focus itself rather than searching
        // its children.
        if (viewGroup.isFocusable() && !viewGroup.hasFocus()) {
            return viewGroup.requestFocus(direction.intValue(), rect);
        }
        if (v instanceof FocusableContainer) {
            return ((FocusableContainer) v).requestFocus(direction.intValue(), rect);
        }
        // With a rect, the search starts from it; if nothing is found the group itself is asked.
        if (rect != null) {
            View findNextFocusFromRect = FocusFinder.getInstance().findNextFocusFromRect(viewGroup, rect, direction);
            if (findNextFocusFromRect != null) {
                return findNextFocusFromRect.requestFocus(direction.intValue(), rect);
            }
            return viewGroup.requestFocus(direction.intValue(), rect);
        }
        // Without a rect, the search starts from the currently focused descendant, or from nothing
        // if the group holds no focus.
        View currentFocus = viewGroup.hasFocus() ? viewGroup.findFocus() : null;
        View findNextFocus = FocusFinder.getInstance().findNextFocus(viewGroup, currentFocus, direction);
        if (findNextFocus != null) {
            return findNextFocus.requestFocus(direction.intValue());
        }
        return v.requestFocus(direction.intValue());
    }

    /**
     * Maps FocusDirection numbers 1 to 6 onto the integers requestFocus takes; e.g. 5 gives 33,
     * and any other input gives null.
     */
    public static final Integer toFocusDirection(int direction) {
        switch (direction) {
            case 5: return Integer.valueOf(33);
            case 6: return Integer.valueOf(130);
            case 3: return Integer.valueOf(17);
            case 4: return Integer.valueOf(66);
            case 1: return Integer.valueOf(2);
            case 2: return Integer.valueOf(1);
            default: return null;
        }
    }

    /**
     * Inverse of toFocusDirection: 33 gives FocusDirection(5); unknown integers give null.
     */
    public static final FocusDirection fromFocusDirection(int direction) {
        switch (direction) {
            case 1: return new FocusDirection(2);
            case 2: return new FocusDirection(1);
            case 17: return new FocusDirection(3);
            case 33: return new FocusDirection(5);
            case 66: return new FocusDirection(4);
            case 130: return new FocusDirection(6);
            default: return null;
        }
    }
}
