/*
 * Returns the serializer held lazily by ChoiceOption, cast to KSerializer.
 */
package app.label;

public final class ChoiceControls {
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ChoiceOption.getCachedSerializer().getValue();
    }
}
