/*
 * Returns LabelGroup's serializer by reading its Lazy holder's value.
 */
package app.label;

public final class LabelGroupCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) LabelGroup.getCachedSerializer().getValue();
    }
}
