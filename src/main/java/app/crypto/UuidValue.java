/*
 * Holds a 128-bit value as two longs and gives it value equality, an unsigned ordering and a
 * 36-character dashed text form. Equality, hashing and ordering all read only the two halves.
 */
package app.crypto;

import app.route.ui.v_2;

import java.io.Serializable;

import rk.c_2;

public final class UuidValue implements Comparable<UuidValue>, Serializable {

    public static final UuidValue NIL = new UuidValue(0L, 0L);

    public final long mostSigBits;

    public final long leastSigBits;

    public UuidValue(long mostSigBits, long leastSigBits) {
        this.mostSigBits = mostSigBits;
        this.leastSigBits = leastSigBits;
    }

    @Override
    public int compareTo(UuidValue other) {
        // Compares the high halves first and falls back to the low halves only when they tie, both
        // as unsigned numbers; e.g. a half of 0x8000000000000000L ranks above 1L, though as a
        // signed long it is negative.
        return this.mostSigBits != other.mostSigBits ? Long.compareUnsigned(
                this.mostSigBits, other.mostSigBits) : Long.compareUnsigned(
                this.leastSigBits, other.leastSigBits);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UuidValue)) {
            return false;
        }

        UuidValue that = (UuidValue) obj;
        return mostSigBits == that.mostSigBits && leastSigBits == that.leastSigBits;
    }

    @Override
    public int hashCode() {
        // XORs the halves before hashing, so equal values always hash alike, and a value with its
        // halves swapped lands on the same hash.
        return Long.hashCode(mostSigBits ^ leastSigBits);
    }

    @Override
    public String toString() {
        byte[] buf = new byte[36];
        c_2.j(mostSigBits, buf, 0, 0, 4);
        // Byte 45 is ASCII '-', placed at offsets 8, 13, 18 and 23 of the 36-byte buffer, between
        // the spans handed to c_2.j.
        buf[8] = 45;
        c_2.j(mostSigBits, buf, 9, 4, 6);
        buf[13] = 45;
        c_2.j(mostSigBits, buf, 14, 6, 8);
        buf[18] = 45;
        c_2.j(leastSigBits, buf, 19, 0, 2);
        buf[23] = 45;
        c_2.j(leastSigBits, buf, 24, 2, 8);

        return v_2.S(buf);
    }
}
