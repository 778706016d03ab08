/*
 * Drives a d0_2 player for a single video and mirrors its state into observable holders for the
 * UI. The constructor registers this object as a listener, replaces the playlist with one item
 * built from the URI, and leaves the player with z(1, false). The listener methods D, a, j and l
 * update the holders as the player reports changes. resumePlayback and seekTo send commands to the
 * player, and updateProgress copies the player's position and duration into positionMs and
 * durationMs.
 */
package app.player.ui;

import app.network.s0_2;

import androidx.recyclerview.widget.u_2;

import app.net.headers.s_2;

import e3.g1_2;
import e3.i1_2;
import e3.k1_2;

import e8.a1_2;
import e8.c1_2;
import e8.d0_2;
import e8.h0_2;
import e8.j0_2;
import e8.z_2;

import app.net.builder.m0_2;

import o8.e1_2;

import wf.f0_2;
import wf.u0_2;

import x7.g0_2;
import x7.k0_2;
import x7.q0_2;
import x7.y_2;
import x7.z0_2;

import java.util.ArrayList;
import java.util.Random;

public final class VideoPlayerState implements k0_2 {
    public final d0_2 player;
    public final k1_2 playWhenReady;
    public final k1_2 isBuffering;
    public final k1_2 hasPendingPlay;
    public final k1_2 isEnded;
    public final k1_2 isSeekPending;
    public final i1_2 positionMs;
    public final i1_2 durationMs;
    public final g1_2 aspectRatio;

    public VideoPlayerState(d0_2 player, String videoUri) {
        this.player = player;
        // isBuffering starts true, so the UI shows buffering until l reports a state other than 2.
        this.playWhenReady = e3.h_2.y(Boolean.FALSE);
        this.isBuffering = e3.h_2.y(Boolean.TRUE);
        this.hasPendingPlay = e3.h_2.y(Boolean.FALSE);
        this.isEnded = e3.h_2.y(Boolean.FALSE);
        this.isSeekPending = e3.h_2.y(Boolean.FALSE);
        this.positionMs = new i1_2(0L);
        this.durationMs = new i1_2(0L);
        this.aspectRatio = new g1_2(0.0f);
        // Registration happens before the playlist is rebuilt, so state changes caused by loading
        // reach the listener methods below.
        player.m.a(this);
        // Replace the player's playlist with the single media item for videoUri
        u0_2 mediaItems = f0_2.q(y_2.a(videoUri));
        player.C();
        ArrayList playlist = new ArrayList();
        for (int index = 0; index < mediaItems.d; index++) {
            playlist.add(player.r.a((y_2) mediaItems.get(index)));
        }
        player.C();
        player.j(player.b0);
        player.g();
        player.H++;
        ArrayList playlistEntries = player.p;
        // Old entries are dropped; each new holder is then inserted at the same index as its
        // source in playlist.
        playlistEntries.clear();
        ArrayList holders = new ArrayList();
        for (int index = 0; index < playlist.size(); index++) {
            a1_2 mediaSourceHolder = new a1_2((o8.a_2) playlist.get(index), player.q);
            holders.add(mediaSourceHolder);
            playlistEntries.add(index, new z_2(mediaSourceHolder.b, mediaSourceHolder.a));
        }
        e1_2 shuffleOrder = player.L;
        int size = holders.size();
        // The new shuffle order is seeded from the next long of the old order's Random and sized
        // to the number of holders, here one.
        player.L = new e1_2(new Random(shuffleOrder.a.nextLong())).a(size);
        e8.g1_2 timeline = new e8.g1_2(playlistEntries, player.L);
        // Throws cn.a_2 when the timeline is not empty (p false) and its d is -1 or less.
        if (!timeline.p() && -1 >= timeline.d) {
            throw new cn.a_2();
        }
        int firstWindowIndex = timeline.a(false);
        // The value -9223372036854775807 is the same one updateProgress treats as an unknown
        // duration.
        c1_2 playbackInfo = player.q(player.b0, timeline, player.r(timeline, firstWindowIndex, -9223372036854775807L));
        // Derives the masked state: 1 is kept; an empty timeline gives 4; otherwise a valid first
        // index gives 2 when below d and 4 when not, so index 0 with d = 1 gives 2.
        int playbackState = playbackInfo.e;
        if (playbackState != 1) {
            if (!timeline.p()) {
                if (firstWindowIndex != -1) {
                    playbackState = firstWindowIndex < timeline.d ? 2 : 4;
                }
            } else {
                playbackState = 4;
            }
        }
        c1_2 maskedInfo = d0_2.p(playbackInfo, playbackState);
        e8.k0_2 internalPlayer = player.l;
        // The new holders, shuffle order and first index are sent to the internal player as
        // message 17.
        internalPlayer.g.b(17, new h0_2(holders, player.L, firstWindowIndex, s0_2.M(-9223372036854775807L))).b();
        // The third argument is true only when the old timeline is non-empty and its period key
        // differs from the new one.
        player.A(maskedInfo, 0, (player.b0.b.a.equals(maskedInfo.b.a) || player.b0.a.p()) ? false : true, 4, player.h(maskedInfo), -1);
        // Start paused and prepare
        this.player.C();
        this.player.z(1, false);
        this.player.t();
    }

    @Override
    public void D(boolean playWhenReady) {
        this.playWhenReady.setValue(Boolean.valueOf(playWhenReady));
        updateProgress();
    }

    @Override
    public void a(z0_2 videoSize) {
        // Width scaled by the pixel ratio, divided by the height
        float width = videoSize.a * videoSize.c;
        float height = videoSize.b;
        this.aspectRatio.i(width > 0.0f && height > 0.0f ? width / height : 0.0f);
    }

    public boolean getPlayWhenReady() {
        return ((Boolean) this.playWhenReady.getValue()).booleanValue();
    }

    @Override
    public void j(g0_2 error) {
        // On error the pending flag is set so the next resumePlayback calls t once more before
        // play resumes; buffering is cleared so the UI stops showing it.
        this.hasPendingPlay.setValue(Boolean.TRUE);
        this.isBuffering.setValue(Boolean.FALSE);
    }

    @Override
    public void l(int state) {
        // State 2 means buffering and 4 means ended; progress is read only for 3 or 4.
        this.isBuffering.setValue(Boolean.valueOf(state == 2));
        this.isEnded.setValue(Boolean.valueOf(state == 4));
        if (state == 3 || state == 4) {
            updateProgress();
        }
    }

    public void resumePlayback() {
        // Order matters: a pending retry runs first, an ended video is rewound to 0 next, and only
        // then is z(1, true) sent.
        if (((Boolean) this.hasPendingPlay.getValue()).booleanValue()) {
            this.hasPendingPlay.setValue(Boolean.FALSE);
            this.player.t();
        }
        if (((Boolean) this.isEnded.getValue()).booleanValue()) {
            seekTo(0L);
        }
        this.player.C();
        this.player.z(1, true);
    }

    public void seekTo(long targetMs) {
        // Clamp to [0, duration] when the duration is known
        long duration = this.durationMs.h();
        Long durationOrNull = duration;
        if (duration <= 0L) {
            durationOrNull = null;
        }
        long clampedMs = m0_2.u(targetMs, 0L, durationOrNull != null ? durationOrNull.longValue() : targetMs);
        int mediaItemIndex = this.player.e();
        this.player.C();
        // When e returns -1 no seek is sent, but positionMs still receives clampedMs at the end.
        if (mediaItemIndex != -1) {
            ht.a_2.w(mediaItemIndex >= 0);
            q0_2 currentTimeline = this.player.b0.a;
            // The seek goes ahead only when the timeline is empty or the index is below o().
            if (currentTimeline.p() || mediaItemIndex < currentTimeline.o()) {
                f8.e_2 analyticsCollector = this.player.s;
                // The flag i is set on the first seek, so this event is recorded once per
                // collector.
                if (!analyticsCollector.i) {
                    f8.a_2 eventTime = analyticsCollector.E();
                    analyticsCollector.i = true;
                    analyticsCollector.J(eventTime, -1, new eu.d0_2(17));
                }
                this.player.H++;
                // When o() is true the seek is not sent; the case is logged and a playback info
                // update is posted to the owning player instead.
                if (this.player.o()) {
                    a8.a_2.r("ExoPlayerImpl", "seekTo ignored because an ad is playing");
                    u_2 playbackInfoUpdate = new u_2(this.player.b0);
                    playbackInfoUpdate.e(1);
                    d0_2 owner = this.player.k.a;
                    owner.j.d(new s_2(1, owner, playbackInfoUpdate));
                } else {
                    c1_2 playbackInfo = this.player.b0;
                    int state = playbackInfo.e;
                    // State 3, or state 4 with a non-empty timeline, is switched to 2 before the
                    // seek info is computed.
                    if (state == 3 || (state == 4 && !currentTimeline.p())) {
                        playbackInfo = this.player.b0.g(2);
                    }
                    int currentWindowIndex = this.player.e();
                    c1_2 seekInfo = this.player.q(playbackInfo, currentTimeline, this.player.r(currentTimeline, mediaItemIndex, clampedMs));
                    e8.k0_2 internalPlayer = this.player.l;
                    // The seek reaches the internal player as message 3 with the timeline, index
                    // and clamped time.
                    internalPlayer.g.b(3, new j0_2(currentTimeline, mediaItemIndex, s0_2.M(clampedMs))).b();
                    this.player.A(seekInfo, 0, true, 1, this.player.h(seekInfo), currentWindowIndex);
                }
            }
        }
        // Set for every call, so the UI shows the target right away even when no seek was sent.
        this.positionMs.i(clampedMs);
    }

    public void updateProgress() {
        long position = this.player.g();
        long duration = 0;
        // Negative positions are stored as 0.
        if (position < 0) {
            position = 0;
        }
        this.positionMs.i(position);
        long rawDuration = this.player.k();
        // The unknown-duration value or any negative duration is stored as 0, which seekTo then
        // treats as unknown.
        Long durationOrNull = rawDuration == -9223372036854775807L ? null : Long.valueOf(rawDuration);
        if (durationOrNull != null) {
            duration = durationOrNull.longValue();
            if (duration < 0) {
                duration = 0;
            }
        }
        this.durationMs.i(duration);
    }
}
