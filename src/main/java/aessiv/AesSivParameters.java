/*
 * Value object for AES-SIV settings: the key size in bytes and the output prefix variant, with
 * value equality and a readable form. newParametersBuilder starts a builder with no key size and
 * NO_PREFIX, and callers set the size before build.
 */
package aessiv;

import app.media2.StringBuilderUtils;
import consent.HexCodec;
import crypto.keyset.AccessPolicy;
import java.util.Objects;

public final class AesSivParameters extends AccessPolicy {
    public final int keySize;
    public final OutputPrefixType variant;

    public AesSivParameters(int keySize, OutputPrefixType outputPrefixType) {
        this.keySize = keySize;
        this.variant = outputPrefixType;
    }

    public static HexCodec newParametersBuilder() {
        HexCodec builder = new HexCodec();
        builder.keySizeBytes = null;
        builder.variant = OutputPrefixType.NO_PREFIX;
        return builder;
    }

    /**
     * True for TINK and CRUNCHY.
     */
    public final boolean hasOutputPrefix() {
        return this.variant != OutputPrefixType.NO_PREFIX;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof AesSivParameters)) {
            return false;
        }
        AesSivParameters aesSivParameters = (AesSivParameters) obj;
        // variant is compared by reference, so only the same OutputPrefixType instance matches.
        if (aesSivParameters.keySize != this.keySize || aesSivParameters.variant != this.variant) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes the same fields that equals compares, so equal parameters hash alike.
        return Objects.hash(new Object[]{AesSivParameters.class, Integer.valueOf(this.keySize), this.variant});
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AesSiv Parameters (variant: ");
        sb.append(this.variant);
        sb.append(", ");
        // For example, 64 bytes with TINK gives "AesSiv Parameters (variant: TINK, 64-byte key)".
        return StringBuilderUtils.appendInt(sb, this.keySize, "-byte key)");
    }
}
