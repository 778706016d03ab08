/*
 * Request body holding an office id and a prileriaId, built either directly or by its serializer
 * together with a presence mask.
 */
package app.dto;

@kotlinx.serialization.Serializable
public final class CheckInAndReserveRequest {
    public static final CheckInAndReserveRequestCompanion Companion;

    public final int officeId;
    public final long prileriaId;

    static {
        Companion = new CheckInAndReserveRequestCompanion();
    }

    public CheckInAndReserveRequest(int seen, int officeId, long prileriaId) {
        // both fields are required
        if(3 != (seen & 3)) {
            // Example: if only office_id was decoded, seen = 1 and 1 & 3 = 1, so this
            // missing-field exception is raised with the expected mask 3.
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 3, CheckInAndReserveRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.officeId = officeId;
        this.prileriaId = prileriaId;
    }

    public CheckInAndReserveRequest(int officeId, long prileriaId) {
        this.officeId = officeId;
        this.prileriaId = prileriaId;
    }
}
