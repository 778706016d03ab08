/*
 * Animation callbacks for an ActionBarContextView held in view. onAnimationStart calls
 * ActionBarContextView.a and clears cancelled, and onAnimationCancel sets it. onAnimationEnd acts
 * only when no cancel arrived: it clears the view's f and passes the stored visibility to
 * ActionBarContextView.b.
 */
package ui.actionbar;

import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import labels.LabelImages;

import ui.window.v0_2;

public final class ActionBarAnimationListener implements v0_2 {
    public Object view;
    public int visibility;
    public boolean cancelled;

    public ActionBarAnimationListener(LabelImages object, int view_visibility, boolean cancelled) {
        this.visibility = view_visibility;
        this.view = object;
        this.cancelled = cancelled;
    }

    @Override
    public void onAnimationCancel(View view) {
        this.cancelled = true;
    }

    @Override
    public void onAnimationEnd(View view) {
        // A cancel between start and end skips this work. The next start resets the flag, so the
        // listener can be reused.
        if (this.cancelled) {
            return;
        }
        Object object = this.view;
        ((ActionBarContextView) object).f = null;
        ActionBarContextView.b((ActionBarContextView) object, this.visibility);
    }

    @Override
    public void onAnimationStart(View view) {
        ActionBarContextView.a((ActionBarContextView) this.view);
        this.cancelled = false;
    }

    /**
     * Leaves view null and visibility 0. onAnimationEnd would throw on its field write until view
     * is assigned.
     */
    public ActionBarAnimationListener() {}
}
