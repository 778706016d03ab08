/*
 * Gives ButtonStrings's serializer, taken from the Lazy holder and cast to KSerializer.
 */
package app.label;

public final class ButtonStringsCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ButtonStrings.getCachedSerializer().getValue();
    }
}
