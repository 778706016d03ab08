/*
 * Indexes a track's samples by time, using parallel arrays that the constructor requires to be
 * equally long. floorIndex and ceilingIndex return the sample at or before, or at or after, a
 * given time. With sorted timestamps they delegate to binary-search helpers. Otherwise they
 * binary-search positions in timeOrder, which must list sample indices in timestamp order, and map
 * the found position back to a sample index.
 */
package app.index;

import app.network.AudioFormatUtils;

import app.checks.Conditions;

public final class SampleIndex {

    public final ApiCallContext track;
    public final long[] durations;
    public final int[] sizes;
    public final int maxSize;
    public final long[] timestamps;
    public final int[] flags;
    public final int[] timeOrder;
    public final boolean sorted;
    public final long durationUs;
    public final int sampleCount;

    public SampleIndex(ApiCallContext track, long[] durations, int[] sizes,
                       int maxSize, long[] timestamps, int[] flags, int[] timeOrder,
                       boolean sorted, long durationUs, int sampleCount) {
        Conditions.checkArgument(sizes.length == timestamps.length);
        Conditions.checkArgument(durations.length == timestamps.length);
        Conditions.checkArgument(flags.length == timestamps.length);
        this.track = track;
        this.durations = durations;
        this.sizes = sizes;
        this.maxSize = maxSize;
        this.timestamps = timestamps;
        this.flags = flags;
        this.timeOrder = timeOrder;
        this.sorted = sorted;
        this.durationUs = durationUs;
        this.sampleCount = sampleCount;
        // Writes into the array the caller passed, so the caller's flags change as well; an empty
        // array skips the write.
        int lastIndex = flags.length - 1;
        if (lastIndex >= 0) {
            // mark the last sample with the end flag bit
            flags[lastIndex] = (flags[lastIndex] | 0x20000000);
        }
    }

    public final int floorIndex(long timeUs) {
        int index = 0;
        // An empty index has no sample at or before any time.
        if (timestamps.length <= 0) {
            return -1;
        } else if (sorted) {
            return AudioFormatUtils.binarySearchFloor(timestamps, timeUs, false);
        } else {
            // Keeps the last position whose time is <= timeUs. Example: timestamps {10,20,5} with
            // timeOrder {2,0,1} give times 5,10,20 in order; for timeUs 15 best ends at position 1
            // (time 10), and the method returns sample 0.
            int lower = 0;
            int upper = timeOrder.length - 1;
            int best = -1;
            while (lower <= upper) {
                int middle = lower + (upper - lower) / 2;
                long sampleTime = timestamps[timeOrder[middle]];
                if (sampleTime <= timeUs) {
                    best = middle;
                    lower = middle + 1;
                } else {
                    upper = middle - 1;
                }
            }
            // -1 means every sample is later than timeUs.
            if (best == -1) {
                return -1;
            } else {
                index = best;
                long sampleTime = timestamps[timeOrder[index]];
                // The search stops on the last of several equal times, so it steps back to the
                // first. Example: times 5,10,10 with timeUs 10 end at position 2 and step back to
                // position 1.
                if (sampleTime == timeUs) {
                    index = best;
                    while (index > 0 && timestamps[timeOrder[index - 1]] == sampleTime) {
                        index--;
                    }
                }
                return timeOrder[index];
            }
        }
    }

    public final int ceilingIndex(long timeUs) {
        int index = 0;
        if (timestamps.length > 0) {
            if (sorted) {
                return AudioFormatUtils.binarySearchCeil(timestamps, timeUs, true);
            } else {
                int lower = 0;
                int upper = timeOrder.length - 1;
                int best = -1;
                while (lower <= upper) {
                    int middle = lower + (upper - lower) / 2;
                    long sampleTime = timestamps[timeOrder[middle]];
                    // Moving left on each hit keeps the first position whose time is >= timeUs.
                    if (sampleTime >= timeUs) {
                        best = middle;
                        upper = middle - 1;
                    } else {
                        lower = middle + 1;
                    }
                }
                // -1 means every sample is earlier than timeUs.
                if (best == -1) {
                    return -1;
                } else {
                    index = best;
                    long sampleTime = timestamps[timeOrder[index]];
                    // Mirrors floorIndex by stepping forward to the last equal time. Example:
                    // times 5,10,10 with timeUs 10 end at position 1 and step to position 2.
                    if (sampleTime == timeUs) {
                        index = best;
                        while (index < timeOrder.length - 1 && timestamps[timeOrder[index + 1]] == sampleTime) {
                            index++;
                        }
                    }
                    return timeOrder[index];
                }
            }
        } else {
            return -1;
        }
    }
}
