/*
 * A composable lambda that renders one of six content functions, chosen by kind, with the stored
 * modifier and painter. Kind 0 calls PlayerContent with a fixed mask from F(49) and passes index
 * as a trailing argument. Kinds 1 to 4 and the default call q2 functions whose mask is derived
 * from index with the low bit set. The composer comes from the first argument, the second is
 * ignored, and every branch returns b0_2.a.
 */
package app.player.ui;

import e3.i0;

import app.core.api.p_2;

import ro.b0_2;

import filters.o_2;

public final class VideoControlsWrapper implements p_2 {
    public final int kind;

    public final o_2 modifier;
    public final o3.g_2 painter;
    /**
     * In kind 0 this is a separate argument to PlayerContent; in every other kind it is the bit
     * source for the changed mask.
     */
    public final int index;

    /**
     * Always kind 0; flagsModifier is not stored.
     */
    public VideoControlsWrapper(o_2 modifier, o3.g_2 painter, int flagsModifier, int index) {
        this.kind = 0;
        this.modifier = modifier;
        this.painter = painter;
        this.index = index;
    }

    /**
     * marker is never read and only separates this overload; any kind other than 0 to 4 falls to
     * the default branch.
     */
    public VideoControlsWrapper(o_2 modifier, o3.g_2 painter, int index, int kind, byte marker) {
        this.kind = kind;
        this.modifier = modifier;
        this.painter = painter;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        i0 composer = (i0) obj;
        switch (kind) {
            case 0:
                {
                    int changed = e3.h_2.F(49);
                    VideoPlayerKt.PlayerContent(this.modifier, this.painter, composer, changed, this.index);
                    break;
                }
            case 1:
                {
                    // Setting the low bit before F means index 6 becomes 7 and index 7 stays 7.
                    int changed = e3.h_2.F(this.index | 1);
                    q2.h_2.c(this.modifier, this.painter, composer, changed);
                    break;
                }
            case 2:
                {
                    int changed = e3.h_2.F(this.index | 1);
                    q2.h_2.d(this.modifier, this.painter, composer, changed);
                    break;
                }
            case 3:
                {
                    int changed = e3.h_2.F(this.index | 1);
                    q2.j_2.d(this.modifier, this.painter, composer, changed);
                    break;
                }
            case 4:
                {
                    int changed = e3.h_2.F(this.index | 1);
                    q2.h_2.b(this.modifier, this.painter, composer, changed);
                    break;
                }
            default:
                {
                    int changed = e3.h_2.F(this.index | 1);
                    q2.h_2.a(this.modifier, this.painter, composer, changed);
                    break;
                }
        }
        return b0_2.a;
    }
}
