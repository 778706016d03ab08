/*
 * Lets a TaggedHolder be used wherever android.text.SegmentFinder is required. Each of the four
 * boundary queries goes to the delegate with the same offset, and its answer comes back unchanged;
 * the adapter keeps no state beyond the delegate.
 */
package app.segment;

import android.text.SegmentFinder;

import app.misc.TaggedHolder;

/** android.text.SegmentFinder wrapper */
public final class SegmentFinderAdapter extends SegmentFinder {
    public final TaggedHolder delegate;

    public SegmentFinderAdapter(TaggedHolder delegate) {
        this.delegate = delegate;
    }

    @Override
    public int nextStartBoundary(int i) {
        return delegate.nextStartBoundary(i);
    }

    @Override
    public int nextEndBoundary(int i) {
        return delegate.nextEndBoundary(i);
    }

    @Override
    public int previousStartBoundary(int i) {
        return delegate.previousStartBoundary(i);
    }

    @Override
    public int previousEndBoundary(int i) {
        return delegate.previousEndBoundary(i);
    }
}
