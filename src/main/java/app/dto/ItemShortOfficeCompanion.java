/*
 * Returns the shared ItemShortOfficeSerializer singleton as this type's KSerializer.
 */
package app.dto;

public final class ItemShortOfficeCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return app.dto.ItemShortOfficeSerializer.INSTANCE;
    }
}
