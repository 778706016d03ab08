/*
 * Returns the shared ReturnTaresListWrapperSerializer singleton as this type's KSerializer.
 */
package app.dto;

public final class ReturnTaresListWrapperCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return app.dto.ReturnTaresListWrapperSerializer.INSTANCE;
    }
}
