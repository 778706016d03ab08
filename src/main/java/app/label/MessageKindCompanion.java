/*
 * Returns MessageKind's serializer by unwrapping its lazily held value into a KSerializer.
 */
package app.label;

public final class MessageKindCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) MessageKind.getCachedSerializer().getValue();
    }
}
