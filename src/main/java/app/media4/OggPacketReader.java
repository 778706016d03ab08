package app.media4;

import app.network.b0_2;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

import java.io.EOFException;

import s9.e_2;

import x7.f0_2;

import x8.n_2;

/**
 * Reads pages from an Ogg bitstream and attempts to reconstruct packets.
 */
public final class OggPacketReader {

    /**
     * Header of the current page.
     */
    public final Object pageHeader;
    /**
     * Buffer to read packet data into.
     */
    public final Object buffer;
    /**
     * True once a complete packet has been read into the buffer.
     */
    public boolean packetContinued;
    /**
     * The segment index of the page to read packet data from. Equals -1 if a new page header must
     * be read into {@link #pageHeader}.
     */
    public int segmentIndex;
    /**
     * The number of segments consumed by the last call to {@link #readSegmentLength(int)}.
     */
    public int segmentOffset;

    public OggPacketReader() {
        pageHeader = new e_2();
        // Room for 255 segments of at most 255 bytes each, which is 65,025 bytes: the largest
        // payload one Ogg page can carry.
        buffer = new b0_2(new byte[255 * 255], 0);
        // -1 forces a page header read on the first call.
        segmentIndex = -1;
    }

    /**
     * Appends the next packet from the stream to the packet buffer, reading new page headers when
     * necessary to locate it.
     *
     * @param input The input to read packet data from.
     * @return True if a packet has been read into the packet buffer. False if the end of input was
     * reached.
     */
    public boolean readPacket(n_2 input) throws EOFException, f0_2 {
        // These casts throw ClassCastException on an instance built with the matrix constructor.
        e_2 pageHeader = (e_2) this.pageHeader;
        b0_2 buffer = (b0_2) this.buffer;
        ht.a_2.I(input != null);

        // A true flag left by the previous call is cleared, so the loop below runs again for the
        // next packet.
        if (packetContinued) {
            packetContinued = false;
            buffer.J(0);
        }

        while (!packetContinued) {
            if (segmentIndex < 0) {
                // We're at the start of a page.
                if (!pageHeader.b(input, -1L)
                        || !pageHeader.a(input, true)) {
                    // We've reached the end of the stream.
                    return false;
                }
                int segmentLength = pageHeader.d;
                int firstSegmentIndex;
                // Skip the page header and, if nothing is buffered yet, the tail of a continued packet.
                if ((pageHeader.a & 0x01) == 0x01 && buffer.c == 0) {
                    // Adds the continued tail's length to the skip, so reading starts at the first
                    // segment after that tail.
                    segmentLength += readSegmentLength(0);
                    firstSegmentIndex = segmentOffset;
                } else {
                    firstSegmentIndex = 0;
                }
                try {
                    input.m(segmentLength);
                } catch (EOFException e) {
                    return false;
                }
                segmentIndex = firstSegmentIndex;
            }

            // This call sets segmentOffset, which the next line reads, so the two must stay in
            // this order.
            int segmentLength = readSegmentLength(segmentIndex);
            int segmentIndex = this.segmentIndex + segmentOffset;
            if (segmentLength > 0) {
                buffer.c(buffer.c + segmentLength);
                try {
                    input.readFully(buffer.a, buffer.c, segmentLength);
                } catch (EOFException e) {
                    return false;
                }
                buffer.L(buffer.c + segmentLength);
                // A final lacing value below 255 ends the packet, while 255 means it continues.
                // Example: lacing 255, 255, 10 forms one 520-byte packet.
                packetContinued = pageHeader.f[segmentIndex - 1] != 255;
            }

            // At the end of the segment table, a new page header is read on the next iteration.
            if (segmentIndex == pageHeader.c) {
                this.segmentIndex = -1;
            } else {
                this.segmentIndex = segmentIndex;
            }
        }
        return true;
    }

    /**
     * Sums the segment sizes from the given index of the segment table until a segment shorter than
     * 255 or the end of the table is reached. {@link #pageHeader} must already be populated.
     */
    public int readSegmentLength(int segmentIndex) {
        e_2 pageHeader = (e_2) this.pageHeader;
        segmentOffset = 0;
        int segmentLength = 0;
        int lastSegmentLength;
        do {
            // Stops at the end of the table, so a packet spanning pages yields only this page's
            // part.
            if (segmentIndex + segmentOffset
                    >= pageHeader.c) {
                break;
            }
            lastSegmentLength = pageHeader.f[segmentIndex + segmentOffset++];
            segmentLength += lastSegmentLength;
        } while (lastSegmentLength == 255);
        return segmentLength;
    }

    /**
     * Holds a detection result, with the matrix in pageHeader and the corner points in buffer.
     * readPacket cannot be used on such an instance.
     */
    public OggPacketReader(BitMatrix matrix, ResultPoint[] points, boolean packetContinued, int segmentIndex, int segmentOffset) {
        this.pageHeader = matrix;
        this.buffer = points;
        this.packetContinued = packetContinued;
        this.segmentIndex = segmentIndex;
        this.segmentOffset = segmentOffset;
    }
}
