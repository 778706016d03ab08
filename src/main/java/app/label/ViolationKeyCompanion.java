/*
 * Returns ViolationKey's serializer by reading the value of its cached Lazy holder.
 */
package app.label;

public final class ViolationKeyCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ViolationKey.getCachedSerializer().getValue();
    }
}
