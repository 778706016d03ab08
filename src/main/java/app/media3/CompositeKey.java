/*
 * Value key built from two strings and a MapBundle, with equality and hashing over all three
 * fields so it can be used in hash-based collections.
 */
package app.media3;

import java.util.Objects;

public final class CompositeKey {
    public final MapBundle config;
    public final String firstKey;
    public final String secondKey;

    /**
     * All three arguments are expected to be non-null, because equals dereferences this instance's
     * fields directly.
     */
    public CompositeKey(String str, String str2, MapBundle mapBundle) {
        this.firstKey = str;
        this.secondKey = str2;
        this.config = mapBundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Fields are compared in order (firstKey, secondKey, then config), and the first
            // mismatch stops the comparison.
            return (obj instanceof CompositeKey) && this.firstKey.equals(((CompositeKey) obj).firstKey) && this.secondKey.equals(((CompositeKey) obj).secondKey) && this.config.equals(((CompositeKey) obj).config);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal keys always hash alike.
        return Objects.hash(this.firstKey, this.secondKey, this.config);
    }
}
