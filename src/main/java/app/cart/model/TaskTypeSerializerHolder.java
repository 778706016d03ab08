package app.cart.model;

public final class TaskTypeSerializerHolder {
    /**
     * Returns the lazily created serializer shared by the TaskType enum.
     */
    public final gt.b_2 serializer() {
        return (gt.b_2) TaskType.serializer().getValue();
    }
}
