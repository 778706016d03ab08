/*
 * Contract for an object tied to a TrackGroup. It exposes formats by index and the selected
 * format, per-index readiness and release checks, selection updates during playback, volume and
 * mute controls, and counts for reading and skipping data.
 */
package trackselection;

import chunk.MediaChunk;
import chunk.MediaChunkIterator;

import java.util.List;

import media.Format;
import media.TrackGroup;

public interface Renderer {

    default void reset() {
        // Do nothing.
    }

    /**
     * By default no load is cancelled, and reset and onActive do nothing.
     */
    default boolean shouldCancelLoad(long positionUs, MediaChunk chunk, List queue) {
        return false;
    }

    TrackGroup getTrackType();

    Object getMediaClock();

    int getState();

    void start();

    void enable();

    void setMuted(boolean muted);

    Format getFormat(int index);

    boolean isReadyFor(int index, long ts);

    boolean waitForRelease(int index, long ts);

    void disable();

    void updateSelection(
            long playbackPositionUs,
            long loadingPeriodIndex,
            long bufferedDurationUs,
            List queue,
            MediaChunkIterator[] chunkIterators);

    int readData(int i);

    void setVolume(float gain);
    int skipData(int i);
    int getStreamIndex();

    int getTrackGroup();

    Format getSelectedFormat();

    default void onActive() {
        // Do nothing.
    }

    int length();

    int getChunkCount(long position, List queue);
}
