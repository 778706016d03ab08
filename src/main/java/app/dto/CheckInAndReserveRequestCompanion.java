/*
 * Returns the shared CheckInAndReserveRequest serializer for callers that reach it through
 * Companion.
 */
package app.dto;

public final class CheckInAndReserveRequestCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return CheckInAndReserveRequestSerializer.INSTANCE;
    }
}
