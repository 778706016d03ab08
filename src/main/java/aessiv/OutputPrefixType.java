/*
 * Named output-prefix variants. Other code compares them by reference, so the three static
 * instances are the variants to use; toString returns the name.
 */
package aessiv;

public final class OutputPrefixType {
    public static final OutputPrefixType CRUNCHY;
    public static final OutputPrefixType NO_PREFIX;
    public static final OutputPrefixType TINK;
    public final String name;

    static {
        TINK = new OutputPrefixType("TINK");
        CRUNCHY = new OutputPrefixType("CRUNCHY");
        NO_PREFIX = new OutputPrefixType("NO_PREFIX");
    }

    public OutputPrefixType(String name) {
        this.name = name;
    }

    public final String toString() {
        return this.name;
    }
}
