/*
 * A two-argument composable lambda whose branch is fixed by the constructor used. Kind 0 builds a
 * layout node filling its space on a background, writes the measure policy, local map, key hash
 * and modifier into it, and places VideoControls inside. Any other kind re-invokes VideoPlayer
 * with the same state and callbacks. Both branches return b0_2.a. The three stored values are
 * shared by both branches.
 */
package app.player.ui;

import b4.h0_2;
import b4.y_2;

import c2.o2_2;
import c2.r_2;
import c2.w_2;

import e3.i0;
import e3.t2_2;

import app.core.api.p_2;

import ro.b0_2;

import app.ui.layout.q0_2;

import filters.o_2;

import app.ui.modifier.n_2;

public final class ModelSerializerD implements p_2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only two kinds exist: the three-argument constructor sets 0 and the four-argument one
        // sets 1, which lands in the default branch.
        switch (kind) {
            case 0:
                {
                    i0 composer = (i0) obj;
                    int changed = (Integer) obj2;
                    // The second argument is false only when the two low bits of changed equal 2;
                    // for example changed = 2 gives 2 & 1 = 0 and (2 & 3) != 2 false, and the else
                    // branch calls composer.Z instead of building the box.
                    if (composer.W(changed & 1, (changed & 3) != 2)) {
                        // Box filling the available size on a solid background
                        o_2 modifier = n_2.h(o2_2.c, y_2.b, h0_2.b);
                        q0_2 measurePolicy = r_2.d(u3.b_2.a, false);
                        // The composer's long T is folded to an int so it can be stored as the
                        // node's key hash below.
                        int compositeKeyHash = Long.hashCode(composer.T);
                        o3.k localMap = composer.m();
                        o_2 materializedModifier = u3.a_2.c(composer, modifier);
                        u4.f_2 factory = u4.g_2.b;
                        composer.k0();
                        // S picks the branch: when set, the node is created through the u4.g_2.b
                        // factory; otherwise t0 is called instead.
                        if (composer.S) {
                            composer.l(factory);
                        } else {
                            composer.t0();
                        }
                        // These writes run after the node is created or entered above and before
                        // the controls are placed as its content.
                        t2_2.c(composer, u4.g_2.f, measurePolicy);
                        t2_2.c(composer, u4.g_2.e, localMap);
                        Integer keyHash = compositeKeyHash;
                        t2_2.c(composer, u4.g_2.g, keyHash);
                        t2_2.b(composer, u4.g_2.h);
                        t2_2.c(composer, u4.g_2.d, materializedModifier);
                        // The changed mask passed here is the constant 390, not the incoming
                        // changed value.
                        VideoPlayerKt.VideoControls(w_2.a, this.playerState, true, this.onRetry, this.onClose, composer, 390);
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return b0_2.a;
                }
            default:
                {
                    i0 composer = (i0) obj;
                    // The mask comes from F(49) and the incoming obj2 is ignored.
                    int changed = e3.h_2.F(49);
                    VideoPlayerKt.VideoPlayer(this.playerState, this.onRetry, this.onClose, composer, changed);
                    return b0_2.a;
                }
        }
    }


    public final int kind;

    public final VideoPlayerState playerState;
    public final gp.a_2 onRetry;
    public final gp.a_2 onClose;

    /**
     * Selects kind 0, the box-plus-controls branch.
     */
    public ModelSerializerD(VideoPlayerState playerState, gp.a_2 onRetry, gp.a_2 onClose) {
        this.kind = 0;
        this.playerState = playerState;
        this.onRetry = onRetry;
        this.onClose = onClose;
    }

    /**
     * Selects kind 1, the VideoPlayer branch; flags is not stored.
     */
    public ModelSerializerD(VideoPlayerState playerState, gp.a_2 onRetry, gp.a_2 onClose, int flags) {
        this.kind = 1;
        this.playerState = playerState;
        this.onRetry = onRetry;
        this.onClose = onClose;
    }
}
