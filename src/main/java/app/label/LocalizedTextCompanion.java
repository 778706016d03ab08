/*
 * Gives LocalizedText's serializer, read from its Lazy holder and cast to KSerializer.
 */
package app.label;

public final class LocalizedTextCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) LocalizedText.getCachedSerializer().getValue();
    }
}
