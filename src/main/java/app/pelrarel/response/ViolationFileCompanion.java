package app.pelrarel.response;

/**
 * Companion returning the shared File entry serializer.
 */
public final class ViolationFileCompanion {
    public final gt.KSerializer serializer() {
        return ViolationFileSerializer.instance;
    }
}
