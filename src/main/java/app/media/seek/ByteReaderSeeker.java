/*
 * Provides a static big-endian four-byte integer reader and a constructor that passes every seek
 * argument unchanged to its superclass.
 */
package app.media.seek;

import x8.f_2;
import x8.h_2;

public final class ByteReaderSeeker extends nt.a_2 {
    public static int readIntBigEndian(int offset, byte[] data) {
        // Each byte is masked with 255 before shifting to avoid sign extension; for example, bytes
        // 01 02 03 04 give 0x01020304, which is 16909060.
        int b = (data[offset] & 255) << 24;
        b |= (data[offset + 1] & 255) << 16;
        b |= (data[offset + 2] & 255) << 8;
        return b | (data[offset + 3] & 255);
    }

    public ByteReaderSeeker(f_2 streamInfo, h_2 chunkIndex, long timeUs, long timePosition, long dataStartPosition, long dataEndPosition, long entryTimeDifferenceUs, int framesPerEntry) {
        super(streamInfo, chunkIndex, timeUs, timePosition, dataStartPosition, dataEndPosition, entryTimeDifferenceUs, framesPerEntry);
    }
}
