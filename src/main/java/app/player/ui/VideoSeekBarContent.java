/*
 * Captures a duration, a position, a seek callback and a modifier, then renders
 * VideoPlayerKt.ProgressBar with them when invoked with a composer. The mask comes from F(1), obj2
 * is ignored, and the flags constructor argument is not stored.
 */
package app.player.ui;

import e3.i0;

import app.core.api.p_2;

import ro.b0_2;

import filters.o_2;

public final class VideoSeekBarContent implements p_2 {
    public final long duration;
    public final long position;
    public final gp.l_2 onSeek;
    public final o_2 modifier;

    public VideoSeekBarContent(long duration, long position, gp.l_2 onSeek, o_2 modifier, int flags) {
        this.duration = duration;
        this.position = position;
        this.onSeek = onSeek;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        i0 composer = (i0) obj;
        int changed = e3.h_2.F(1);
        VideoPlayerKt.ProgressBar(duration, position, onSeek, modifier, composer, changed);
        return b0_2.a;
    }
}
