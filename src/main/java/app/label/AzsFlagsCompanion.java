/*
 * Unwraps AzsFlags's lazily held serializer value and returns it as a KSerializer.
 */
package app.label;

public final class AzsFlagsCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) AzsFlags.getCachedSerializer().getValue();
    }
}
