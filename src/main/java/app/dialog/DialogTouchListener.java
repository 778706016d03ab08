/*
 * Touch listener that lets a dialog respond to touches outside its content. It computes the
 * content's bounds shifted by a fixed inset, ignores touches inside them, and passes the rest to
 * Dialog.onTouchEvent as outside events. The inset and the window touch slop are captured once, at
 * construction.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogTouchListener implements View.OnTouchListener {

    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    public DialogTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.left = rect.left;
        this.top = rect.top;
        // The scaled window touch slop, read from the dialog's context, sets how far outside the
        // window the forwarded point is placed on older platforms.
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The content view is looked up inside the touched view, so that view must contain
        // android.R.id.content; otherwise decorView is null and the next line throws.
        View decorView = view.findViewById(android.R.id.content);
        // The bounds are the content's position plus the stored inset; for example, content at
        // left 0 with width 300 and an inset of 24 spans x from 24 to 324.
        int left = decorView.getLeft() + this.left;
        int right = decorView.getWidth() + left;
        int top = decorView.getTop() + this.top;
        int bottom = decorView.getHeight() + top;
        RectF rect = new RectF(left, top, right, bottom);
        // Touches inside the content area are not handled here
        if (rect.contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        }
        // A copy is modified and sent, so the caller's original event stays unchanged.
        MotionEvent outsideEvent = MotionEvent.obtain(motionEvent);
        // ACTION_UP is reported as ACTION_OUTSIDE
        if (motionEvent.getAction() == 1) {
            // In these constants, 1 is ACTION_UP and 4 is ACTION_OUTSIDE.
            outsideEvent.setAction(4);
        }
        // Below API 28, send ACTION_DOWN at a point beyond the window touch slop
        if (Build.VERSION.SDK_INT < 28) {
            // This overrides any OUTSIDE action set above and moves the point to (-slop-1,
            // -slop-1); for example, a slop of 16 gives (-17, -17), just past the slop margin.
            outsideEvent.setAction(0);
            float outside = -this.touchSlop - 1;
            outsideEvent.setLocation(outside, outside);
        }
        // The touched view reports a click, and the listener then returns whatever the dialog's
        // onTouchEvent returns.
        view.performClick();
        return this.dialog.onTouchEvent(outsideEvent);
    }
}
