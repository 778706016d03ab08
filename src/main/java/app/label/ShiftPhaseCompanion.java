/*
 * Returns the serializer held by ShiftPhase's cached holder as KSerializer.
 */
package app.label;

import kotlinx.serialization.KSerializer;

public final class ShiftPhaseCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ShiftPhase.getCachedSerializer().getValue();
    }
}
