/*
 * SampleBuffer that also carries a mutable positionUs field.
 */
package media.metadata;

import decoder.SampleBuffer;

public final class TimedSample extends SampleBuffer {
    public long positionUs;

    public TimedSample(int initialCapacity) {
        super(initialCapacity);
    }
}
