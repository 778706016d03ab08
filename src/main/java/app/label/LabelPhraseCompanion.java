package app.label;

public final class LabelPhraseCompanion {
    /**
     * Fetches the shared LabelPhrase serializer; the same cached value is returned on each call.
     */
    public final gt.b_2 serializer() {
        return (gt.b_2) LabelPhrase.getCachedSerializer().getValue();
    }
}
