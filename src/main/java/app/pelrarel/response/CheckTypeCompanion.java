/*
 * Returns CheckType's shared enum serializer; the first call creates it through the lazy holder.
 */
package app.pelrarel.response;

public final class CheckTypeCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) CheckType.getCachedSerializer().getValue();
    }
}
