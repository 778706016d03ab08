/*
 * Holds five icon holders and the helpers used to fill them. Each holder wraps a jv.b_2 built with
 * its own number from 13 to 17. buildIcon creates a 24 by 24 builder, lets the content callback
 * add paths, then finishes it. addSpeakerPath appends one closed path filled with the shared
 * iconFill.
 */
package app.player.ui;

import b4.b1_2;
import b4.y_2;

import i4.a0_2;
import i4.h0_2;
import i4.m_2;
import i4.n_2;

import java.util.ArrayList;

import ro.q_2;

public abstract class VideoIcons {
    public static final q_2 playIcon;
    public static final q_2 pauseIcon;
    public static final q_2 replayIcon;
    public static final q_2 volumeIcon;
    public static final q_2 muteIcon;

    /**
     * Shared by addSpeakerPath, so all icons that draw the speaker use the same fill.
     */
    public static final b1_2 iconFill = new b1_2(y_2.b);

    static {
        jv.b_2 playFactory = new jv.b_2(13);
        playIcon = new q_2(playFactory);
        jv.b_2 pauseFactory = new jv.b_2(14);
        pauseIcon = new q_2(pauseFactory);
        jv.b_2 replayFactory = new jv.b_2(15);
        replayIcon = new q_2(replayFactory);
        jv.b_2 volumeFactory = new jv.b_2(16);
        volumeIcon = new q_2(volumeFactory);
        jv.b_2 muteFactory = new jv.b_2(17);
        muteIcon = new q_2(muteFactory);
    }

    // Builds a 24x24 vector icon from the given path content
    public static final i4.f_2 buildIcon(gp.l_2 content, String name) {
        i4.e_2 builder = new i4.e_2(name, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        // The callback must run before e is called, because only paths added to the builder by
        // then end up in the result.
        content.invoke(builder);
        return builder.e();
    }

    // Adds the filled speaker body path
    public static final void addSpeakerPath(i4.e_2 builder) {
        int defaultFillType = h0_2.a;
        // Capacity 32 is only an initial size; the list grows if more commands are added.
        ArrayList path = new ArrayList(32);
        // Path starts at (11, 4.5) and goes to (6.5, 8.5), then through three single-value
        // commands and the point (11, 19.5) before i4.j_2.c is appended.
        path.add(new n_2(11.0f, 4.5f));
        path.add(new m_2(6.5f, 8.5f));
        path.add(new i4.l_2(3.5f));
        path.add(new a0_2(15.5f));
        path.add(new i4.l_2(6.5f));
        g50.a_2.n(11.0f, 19.5f, path);
        path.add(i4.j_2.c);
        i4.e_2.d(builder, path, 0, iconFill, 1.0f, null, 1.0f, 0.0f, 0, 1, 4.0f, 14336);
    }
}
