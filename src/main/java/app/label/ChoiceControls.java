package app.label;

public final class ChoiceControls {
    /**
     * Returns the ChoiceOption serializer, although the class is named ChoiceControls.
     */
    public final gt.b_2 serializer() {
        return (gt.b_2) ChoiceOption.getCachedSerializer().getValue();
    }
}
