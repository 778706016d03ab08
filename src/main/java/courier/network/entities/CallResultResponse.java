/*
 * Immutable holder of a single boolean, isAccess, whose equality, hash and text form all come from
 * that one value. Its Companion is a ScheduleDayResponseCompanion, whose serializer() returns
 * CallResultResponseSerializer.INSTANCE.
 */
package courier.network.entities;

@kotlinx.serialization.Serializable
public final class CallResultResponse {
    public static final ScheduleDayResponseCompanion Companion = new ScheduleDayResponseCompanion();
    public final boolean isAccess;

    // Deserialization constructor: bit 0 of seen tells whether isAccess was present
    public CallResultResponse(int seen, boolean isAccess) {
        // With bit 0 clear the flag takes its default of false, e.g. seen = 0 gives isAccess false
        // even when true is passed in.
        if ((seen & 1) == 0) {
            this.isAccess = false;
            return;
        }
        this.isAccess = isAccess;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallResultResponse)) {
            return false;
        }
        return this.isAccess == ((CallResultResponse) obj).isAccess;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isAccess);
    }

    @Override
    public final String toString() {
        return "CallResultResponse(isAccess=" + this.isAccess + ")";
    }

    public CallResultResponse(boolean isAccess) {
        this.isAccess = isAccess;
    }
}
