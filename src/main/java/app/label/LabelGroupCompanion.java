package app.label;

public final class LabelGroupCompanion {
    /**
     * Fetches the shared LabelGroup serializer; the same cached value is returned on each call.
     */
    public final gt.b_2 serializer() {
        return (gt.b_2) LabelGroup.getCachedSerializer().getValue();
    }
}
