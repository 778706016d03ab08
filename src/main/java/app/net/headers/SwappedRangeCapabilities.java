/*
 * Presents a VideoCapabilitiesSource with width and height exchanged. Every size query forwards to
 * the delegate's opposite-axis method or swaps its arguments, while bitrate and validity pass
 * straight through. For instance, supportsSwapped(1920, 1080) returns the delegate's answer for
 * (1080, 1920).
 */
package app.net.headers;

import android.util.Range;

public final class SwappedRangeCapabilities implements VideoCapabilitiesSource {
    public final VideoCapabilitiesSource delegate;

    public SwappedRangeCapabilities(VideoCapabilitiesSource source) {
        // The source's isValid() result goes to Requirements.checkArgument before the delegate is
        // stored.
        requirements.Requirements.checkArgument(source.isValid());
        this.delegate = source;
    }

    @Override
    public final boolean supportsSwapped(int width, int height) {
        return this.delegate.supportsSwapped(height, width);
    }

    @Override
    public final int getWidthAlignment() {
        return this.delegate.getHeightAlignment();
    }

    @Override
    public final int getHeightAlignment() {
        return this.delegate.getWidthAlignment();
    }

    @Override
    public final Range<Integer> getWidthRangeForHeight(int height) {
        return this.delegate.getHeightRangeForWidth(height);
    }

    @Override
    public final Range<Integer> getHeightRangeForWidth(int width) {
        return this.delegate.getWidthRangeForHeight(width);
    }

    @Override
    public final Range<Integer> getWidthRangeSwapped() {
        return this.delegate.getHeightRangeSwapped();
    }

    @Override
    public final Range<Integer> getHeightRangeSwapped() {
        return this.delegate.getWidthRangeSwapped();
    }

    @Override
    public final Range<Integer> getBitrateRange() {
        return this.delegate.getBitrateRange();
    }

    @Override
    public final boolean isValid() {
        return this.delegate.isValid();
    }
}
