package app.ui7;

public final class SerializerProvider3 {
    public final gt.b_2 serializer() {
        return LegStepDtoFixedSerializer.INSTANCE;
    }
}
