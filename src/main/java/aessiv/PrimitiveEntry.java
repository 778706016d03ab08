/*
 * Wraps a BytesCipherVariant so it can sit in prefix lists or serve as the primary.
 */
package aessiv;

import crypto.keyset.BytesCipherVariant;

public final class PrimitiveEntry {
    public final BytesCipherVariant primitive;

    public PrimitiveEntry(BytesCipherVariant bytesCipherVariant, int index) {
        this.primitive = bytesCipherVariant;
    }
}
