/*
 * Response carrying one boolean result; equality, hashing and printing all depend on that value
 * alone.
 */
package app.dto;


@kotlinx.serialization.Serializable
public final class DriverArrivedResponse {
    public static final DriverArrivedResponseCompanion Companion;

    public final boolean result;

    static {
        Companion = new DriverArrivedResponseCompanion();
    }

    /**
     * Constructor used by the deserializer: bit 0 of seen tells whether result was present in the
     * input.
     */
    public DriverArrivedResponse(int seen, boolean result) {
        // an absent "result" field defaults to false
        if((seen & 1) == 0) {
            this.result = false;
            return;
        }
        this.result = result;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof DriverArrivedResponse)) {
            return false;
        }
        // Two responses are equal exactly when their result flags match, which agrees with
        // hashCode below.
        return this.result == ((DriverArrivedResponse)other).result;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.result);
    }

    @Override
    public final String toString() {
        return "DriverArrivedResponse(result=" + this.result + ")";
    }
}
