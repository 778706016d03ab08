/*
 * Gives LabelPhrase's serializer, read from its Lazy holder and cast to KSerializer.
 */
package app.label;

public final class LabelPhraseCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) LabelPhrase.getCachedSerializer().getValue();
    }
}
