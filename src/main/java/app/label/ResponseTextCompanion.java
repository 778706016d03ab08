/*
 * Gives ResponseText's serializer, taken from its Lazy holder and cast to KSerializer.
 */
package app.label;

public final class ResponseTextCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ResponseText.getCachedSerializer().getValue();
    }
}
