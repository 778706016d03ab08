package app.dto;

public final class AddItemByDeliveryModelRequestCompanion {
    /**
     * Gives callers the shared serializer singleton.
     */
    public final gt.b_2 serializer() {
        return AddItemByDeliveryModelRequestSerializer.INSTANCE;
    }
}
