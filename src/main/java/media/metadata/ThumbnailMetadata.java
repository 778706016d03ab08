/*
 * Immutable value holding a single thumbnail timestamp, compared and hashed by that timestamp
 * alone.
 */
package media.metadata;

import media.MetadataItem;

/**
 * Metadata that contains the presentation timestamp of a thumbnail frame.
 */
public final class ThumbnailMetadata implements MetadataItem {
    public final long presentationTimeUs;

    public ThumbnailMetadata(long presentationTimeUs) {
        this.presentationTimeUs = presentationTimeUs;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ThumbnailMetadata other = (ThumbnailMetadata) o;

        return presentationTimeUs == other.presentationTimeUs;
    }

    @Override
    public final int hashCode() {
        // Adds 527 to Long.hashCode, so equal timestamps hash alike; a timestamp of 1 gives 1 +
        // 527 = 528.
        return Long.hashCode(presentationTimeUs) + 527;
    }

    @Override
    public final String toString() {
        return "ThumbnailMetadata: presentationTimeUs=" + presentationTimeUs;
    }
}
