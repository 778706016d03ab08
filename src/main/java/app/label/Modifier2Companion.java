/*
 * Reads Modifier2's Lazy serializer holder and returns its value.
 */
package app.label;

public final class Modifier2Companion {
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) Modifier2.getCachedSerializer().getValue();
    }
}
