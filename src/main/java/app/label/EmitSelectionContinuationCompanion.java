/*
 * Returns EmitSelectionContinuation's serializer, obtained by calling getValue on its cached Lazy
 * holder.
 */
package app.label;

public final class EmitSelectionContinuationCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) EmitSelectionContinuation.getCachedSerializer().getValue();
    }
}
