/*
 * Logs when an animation ends and then runs the held runnable; the start, repeat and cancel events
 * do nothing.
 */
package app.ui4;

import android.animation.Animator;

public final class ScreenFlashAnimatorListener implements Animator.AnimatorListener {
    public final a0.i_2 runnable;

    public ScreenFlashAnimatorListener(a0.i_2 runnable2) {
        this.runnable = runnable2;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    /**
     * Android also calls onAnimationEnd after a cancel, so the runnable runs for cancelled
     * animations too.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        mp.a0_2.m("ScreenFlashView", "ScreenFlash#apply: onAnimationEnd");
        this.runnable.run();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
