package app.pelrarel.response;

/**
 * Companion returning the shared Photo serializer instance.
 */
public final class PhotoCompanion {
    public final gt.KSerializer serializer() {
        return PhotoSerializer.instance;
    }
}
