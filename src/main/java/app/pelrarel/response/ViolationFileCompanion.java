/*
 * Returns the shared serializer, which reads and writes FileInfo values.
 */
package app.pelrarel.response;

public final class ViolationFileCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ViolationFileSerializer.instance;
    }
}
