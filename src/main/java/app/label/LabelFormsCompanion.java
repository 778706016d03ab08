/*
 * Unwraps LabelForms's Lazy serializer holder and returns a KSerializer.
 */
package app.label;

public final class LabelFormsCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) LabelForms.getCachedSerializer().getValue();
    }
}
