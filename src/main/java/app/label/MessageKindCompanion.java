package app.label;

public final class MessageKindCompanion {
    /**
     * Fetches the shared MessageKind serializer; the same cached value is returned on each call.
     */
    public final gt.b_2 serializer() {
        return (gt.b_2) MessageKind.getCachedSerializer().getValue();
    }
}
