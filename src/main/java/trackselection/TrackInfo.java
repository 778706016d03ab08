/*
 * Final-field holder of per-renderer arrays indexed by renderer position, plus unmappedGroups kept
 * apart from them. count comes from trackGroups.length alone.
 */
package trackselection;

import app.cursor.TrackGroupArray;

public final class TrackInfo {

    public final int count;
    public final int[] trackGroups;
    public final TrackGroupArray trackGroupArrays[];
    public final int[] rendererIndices;
    public final int[][][] rendererConfigs;
    public final TrackGroupArray unmappedGroups;

    public TrackInfo(
            int[] trackGroups,
            TrackGroupArray trackGroupArrays[],
            int[] renderTypes,
            int[][][] rendererConfigs,
            TrackGroupArray unmappedGroups) {
        this.trackGroups = trackGroups;
        this.trackGroupArrays = trackGroupArrays;
        this.rendererConfigs = rendererConfigs;
        // rendererIndices holds the renderTypes argument as given.
        this.rendererIndices = renderTypes;
        this.unmappedGroups = unmappedGroups;
        // trackGroupArrays needs at least count entries, since DefaultTrackSelector indexes it for
        // every position below count.
        this.count = trackGroups.length;
    }

}
