/*
 * Immutable value holding where the photo and video parts start, how large they are, and the
 * photo's presentation timestamp. equals compares all five longs, and hashCode and toString use
 * the same fields, so two instances built from equal arguments behave as the same key.
 */
package media.metadata;

import media.MetadataItem;

import hashing.ServiceLocator;

/**
 * Metadata with the start positions and sizes of the photo and video parts of a motion photo.
 */
public final class MotionPhotoMetadata implements MetadataItem {
    public final long photoSize;
    public final long photoStartPosition;
    public final long videoSize;
    public final long videoStartPosition;
    public final long photoPresentationTimestampUs;

    /**
     * Parameters come in the order photo start, photo size, photo timestamp, video start, video
     * size, which differs from the field declaration order; all five are longs, so a swapped
     * argument still compiles and callers must follow this list.
     */
    public MotionPhotoMetadata(
            long photoStartPosition,
            long photoSize,
            long photoPresentationTimestampUs,
            long videoStartPosition,
            long videoSize) {
        this.photoStartPosition = photoStartPosition;
        this.photoSize = photoSize;
        this.photoPresentationTimestampUs = photoPresentationTimestampUs;
        this.videoStartPosition = videoStartPosition;
        this.videoSize = videoSize;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        MotionPhotoMetadata other = (MotionPhotoMetadata) o;

        return photoStartPosition == other.photoStartPosition
                && photoSize == other.photoSize
                && photoPresentationTimestampUs == other.photoPresentationTimestampUs
                && videoStartPosition == other.videoStartPosition
                && videoSize == other.videoSize;
    }

    @Override
    public final int hashCode() {
        // Chains the first four fields through hashLong from seed 527 with factor 31, in
        // constructor order.
        int hc = ServiceLocator.hashLong(
                ServiceLocator.hashLong(
                        ServiceLocator.hashLong(
                                ServiceLocator.hashLong(527, 31, photoStartPosition), 31, photoSize),
                        31, photoPresentationTimestampUs),
                31, videoStartPosition);
        // videoSize is added through Long.hashCode without a further multiply by 31.
        return Long.hashCode(videoSize) + hc;
    }

    @Override
    public final String toString() {
        return "Motion photo metadata: photoStartPosition="
                + photoStartPosition
                + ", photoSize="
                + photoSize
                + ", photoPresentationTimestampUs="
                + photoPresentationTimestampUs
                + ", videoStartPosition="
                + videoStartPosition
                + ", videoSize="
                + videoSize;
    }
}
