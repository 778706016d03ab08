/*
 * Returns the shared PhotoSerializer instance used for Photo values.
 */
package app.pelrarel.response;

public final class PhotoCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return PhotoSerializer.instance;
    }
}
