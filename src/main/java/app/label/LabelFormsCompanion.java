package app.label;

public final class LabelFormsCompanion {
    /**
     * Fetches the shared LabelForms serializer; the same cached value is returned on each call.
     */
    public final gt.b_2 serializer() {
        return (gt.b_2) LabelForms.getCachedSerializer().getValue();
    }
}
