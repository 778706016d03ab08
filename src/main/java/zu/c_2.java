/*
 * Pairs the byte array returned by ud.a_2.f with an int tag; equals and hashCode both use the
 * array contents and the tag.
 */
package zu;

import java.util.Arrays;

public final class c_2 {
    public final byte[] a;
    public final int b;

    public c_2(byte[] bytes, int tag) {
        this.a = ud.a_2.f(bytes);
        this.b = tag;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof c_2)) {
            return false;
        }
        c_2 other = (c_2) object;
        return (other.b == this.b) && Arrays.equals(this.a, other.a);
    }

    @Override
    public final int hashCode() {
        byte[] buf = this.a;
        int hash;
        if (buf == null) {
            hash = 0;
        } else {
            int j = buf.length;
            // The hash is seeded with length + 1, then bytes are walked from last to first,
            // multiplying by 257 and XORing each; for {1}: 2 * 257 = 514, and 514 ^ 1 = 515.
            hash = j + 1;
            while (--j >= 0) {
                hash *= 257;
                hash ^= buf[j];
            }
        }
        return this.b ^ hash;
    }
}
