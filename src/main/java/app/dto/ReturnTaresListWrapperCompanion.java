package app.dto;

/**
 * Returns the shared ReturnTaresListWrapper serializer singleton.
 */
public final class ReturnTaresListWrapperCompanion {
    public final gt.KSerializer serializer() {
        return app.dto.ReturnTaresListWrapperSerializer.INSTANCE;
    }
}
