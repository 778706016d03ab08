/*
 * Locates frame headers that begin with a 16-bit sync word, and uses two successive matches to
 * classify a target position against them. R searches once from the current input state, steps
 * ahead by at least 6 bytes, and searches again. It then returns a g_2 with code 0, -1 or -2
 * together with a position. findSyncPosition fills the shared result through x8.a_2.a when a
 * header is accepted.
 */
package app.media.seek;

import app.network.b0_2;
import java.nio.ByteOrder;
import x8.g_2;
import x8.h_2;
import x8.n_2;
import x8.r_2;

public final class SyncWordSeeker implements h_2 {
    public final tb.a_2 result;
    public final r_2 format;
    public final int syncWord;

    public SyncWordSeeker(r_2 format, int syncWord) {
        this.format = format;
        this.syncWord = syncWord;
        result = new tb.a_2();
    }

    @Override
    public final g_2 R(n_2 input, long targetPosition) {
        long initialPosition = input.getPosition();
        long lowerSearchStart = findSyncPosition(input);
        long lowerLimit = input.f();
        input.h(Math.max(6, format.c));
        long higherSearchStart = findSyncPosition(input);
        long higherLimit = input.f();
        // If the target lies at or after the first match but before the second, code 0 is returned
        // with the limit recorded after the first search.
        if (lowerSearchStart <= targetPosition && higherSearchStart > targetPosition) {
            return new g_2(0, -9223372036854775807L, lowerLimit);
        }
        if (higherSearchStart <= targetPosition) {
            return new g_2(-2, higherSearchStart, higherLimit);
        }
        return new g_2(-1, lowerSearchStart, initialPosition);
    }

    public final long findSyncPosition(n_2 input) {
        // With a length of 100, scanning stops once input.f() reaches 94.
        while (input.f() < input.getLength() - 6) {
            long matchPosition = input.f();
            b0_2 buffer = new b0_2(17);
            int bytesRead = 0;
            boolean foundMatch = false;
            input.p(buffer.a, 0, 2);
            // The first two buffer bytes are read as an unsigned big-endian value so they can be
            // compared with syncWord.
            char syncBytes = buffer.g(0, ByteOrder.BIG_ENDIAN);
            if (syncBytes == this.syncWord) {
                // peek the rest of the header behind the sync word, then check it
                byte[] data = buffer.a;
                int count;
                for (; bytesRead < 15; bytesRead += count) {
                    // Reads are repeated until the 15 header bytes after the sync word are filled;
                    // -1 stops early and leaves a shorter header.
                    count = input.j(data, 2 + bytesRead, 15 - bytesRead);
                    if (count == -1) {
                        break;
                    }
                }
                buffer.L(bytesRead + 2);
                input.l();
                input.h((int) (matchPosition - input.getPosition()));
                foundMatch = x8.a_2.a(buffer, format, this.syncWord, result);
            } else {
                input.l();
                input.h((int) (matchPosition - input.getPosition()));
            }
            if (foundMatch) {
                break;
            }
            input.h(1);
        }
        // When the scan ran out of input, format.j is returned in place of a header result.
        if (input.f() >= input.getLength() - 6) {
            input.h((int) (input.getLength() - input.f()));
            return format.j;
        }
        return result.a;
    }
}
