/*
 * Declares four boundary lookups from an offset: the next or previous start, and the next or
 * previous end, of a segment.
 */
package app.segment;

public interface SegmentBoundaries {

    /* --------------- boundaries looking forward ------------------------- */

    int nextStartBoundary(int offset);
    int nextEndBoundary(int offset);

    /* --------------- boundaries looking backward ------------------------ */

    int previousStartBoundary(int offset);
    int previousEndBoundary(int offset);
}
