package app.label;

public final class LocalizedPromptCompanion {
    /**
     * Fetches the shared LocalizedPrompt serializer; the same cached value is returned on each call.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) LocalizedPrompt.serializerDelegate().getValue();
    }
}
