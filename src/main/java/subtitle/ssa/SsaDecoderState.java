/*
 * Holds mutable state for decoding one subtitle stream at a fixed size: the first constructor
 * argument is the width, the second the height. There are five SparseArray tables keyed by int,
 * each created empty. The current event format and pending cue stay null until they are set.
 */
package subtitle.ssa;

import android.util.SparseArray;

import text.CueState;

public final class SsaDecoderState {
    public final int height;
    public final int width;
    public final SparseArray cues;
    public final SparseArray styles;
    public final SparseArray fonts;
    public final SparseArray bitmaps;
    public final SparseArray images;
    public SsaEventFormat eventFormat;
    public CueState pendingCue;

    public SsaDecoderState(int i, int i2) {
        this.width = i;
        this.height = i2;
        this.cues = new SparseArray();
        this.styles = new SparseArray();
        this.fonts = new SparseArray();
        this.bitmaps = new SparseArray();
        this.images = new SparseArray();
    }
}
