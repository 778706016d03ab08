/*
 * A BaseRenderer that never alters its own selection: updateSelection ignores its arguments,
 * getStreamIndex and getState return 0, and getMediaClock returns null. The type, group and tracks
 * go straight to BaseRenderer.
 */
package trackselection;

import chunk.MediaChunkIterator;

import java.util.List;

import media.TrackGroup;

public final class NoOpRenderer extends BaseRenderer {

    public NoOpRenderer(int type, TrackGroup group, int[] tracks) {
        super(type, group, tracks);
    }

    @Override
    public final void updateSelection(long playbackPositionUs, long loadingPeriodIndex, long bufferedDurationUs, List queue, MediaChunkIterator[] chunkIterators) {
    }

    @Override
    public final int getStreamIndex() {
        return 0;
    }

    @Override
    public final int getState() {
        return 0;
    }

    @Override
    public final Object getMediaClock() {
        return null;
    }
}
