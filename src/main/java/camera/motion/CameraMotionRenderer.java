/*
 * Renders a camera-motion sample track by reading samples ahead of the playback position and
 * passing them to a listener set through a renderer message. Each render call keeps reading until
 * the stream ends, no sample is ready, or the last timestamp read is 100000 past the position
 * passed in. Samples earlier than the last reset position are read but not delivered. A position
 * reset or a disable tells the listener to reset. Only 16-byte samples are parsed into three
 * rotation floats before the listener is notified.
 */
package camera.motion;

import app.core3.Holder;
import app.network.AudioFormatUtils;
import app.network.ByteArrayReader;
import decoder.SampleBuffer;
import media.Format;
import playback.AbstractRenderer;
import playback.MotionListener;

import java.nio.ByteBuffer;

public final class CameraMotionRenderer extends AbstractRenderer {
    public final SampleBuffer inputBuffer;
    public long lastSampleTimeUs;
    public MotionListener motionListener;
    public final ByteArrayReader scratch;

    public CameraMotionRenderer() {
        super(6);
        this.inputBuffer = new SampleBuffer(1);
        this.scratch = new ByteArrayReader();
    }

    @Override
    public final int supportsFormat(Format format) {
        // Only the camera-motion MIME type gets a non-zero support flag; every other format
        // reports all-zero flags.
        return "application/x-camera-motion".equals(format.sampleMimeType) ? AbstractRenderer.buildSupportFlags(4, 0, 0, 0) : AbstractRenderer.buildSupportFlags(0, 0, 0, 0);
    }

    @Override
    public final void handleMessage(int i, Object obj) {
        // Message type 8 carries the listener, and all other message types are ignored; a null
        // object clears the listener.
        if (i == 8) {
            this.motionListener = (MotionListener) obj;
        }
    }

    @Override
    public final String getName() {
        return "CameraMotionRenderer";
    }

    @Override
    public final boolean isEnded() {
        return hasReadStreamToEnd();
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void onDisabled() {
        MotionListener listener = this.motionListener;
        if (listener != null) {
            listener.onReset();
        }
    }

    @Override
    public final void onPositionReset(long j, boolean z, boolean z2) {
        // Setting the minimum long value makes the read-ahead check in render pass at once, so
        // reading resumes right after a reset.
        this.lastSampleTimeUs = Long.MIN_VALUE;
        MotionListener listener = this.motionListener;
        if (listener != null) {
            listener.onReset();
        }
    }

    @Override
    public final void render(long j, long j2) {
        // Example: at position 2000000 the loop keeps reading while the last sample time is below
        // 2100000, which keeps up to 100000 of data read ahead.
        while (!hasReadStreamToEnd() && this.lastSampleTimeUs < 100000 + j) {
            SampleBuffer buffer = this.inputBuffer;
            buffer.clear();
            Holder holder = this.formatHolder;
            holder.clear();
            // A read result other than -4, or flag 4 on the buffer, ends this render call; the
            // next call starts reading again.
            if (readSource(holder, buffer, 0) != -4 || buffer.hasFlag(4)) {
                return;
            }
            long sampleTimeUs = buffer.timeUs;
            this.lastSampleTimeUs = sampleTimeUs;
            // Samples before the last reset position still move lastSampleTimeUs forward, so the
            // loop can advance past them, but they are not delivered.
            boolean z = sampleTimeUs < this.lastResetPositionUs;
            if (this.motionListener != null && !z) {
                buffer.flip();
                ByteBuffer data = buffer.data;
                String tag = AudioFormatUtils.TAG;
                float[] rotation;
                // A payload of any size other than 16 bytes gives no rotation, so the listener is
                // not notified for that sample.
                if (data.remaining() != 16) {
                    rotation = null;
                } else {
                    byte[] bytes = data.array();
                    int limit = data.limit();
                    ByteArrayReader reader = this.scratch;
                    // The shared scratch reader is pointed at the backing array up to its limit,
                    // and the start position adds arrayOffset, so a buffer that wraps part of a
                    // larger array is read from the right place.
                    reader.reset(limit, bytes);
                    // Skip the 4-byte header, then read three floats.
                    reader.setPosition(data.arrayOffset() + 4);
                    rotation = new float[3];
                    for (int i = 0; i < 3; i++) {
                        // Each float is rebuilt from the raw bits of an int read from the payload.
                        rotation[i] = Float.intBitsToFloat(reader.readInt());
                    }
                }
                if (rotation != null) {
                    this.motionListener.onMotion();
                }
            }
        }
    }
}
