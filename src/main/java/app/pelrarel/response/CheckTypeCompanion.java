package app.pelrarel.response;

/**
 * Returns CheckType's lazily built, cached serializer.
 */
public final class CheckTypeCompanion {
    public final gt.KSerializer serializer() {
        return (gt.KSerializer) CheckType.getCachedSerializer().getValue();
    }
}
