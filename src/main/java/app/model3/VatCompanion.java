/*
 * Returns the one shared VatSerializer instance, created when that class loads.
 */
package app.model3;

import kotlinx.serialization.KSerializer;

public final class VatCompanion {

    public KSerializer serializer() {
        return VatSerializer.INSTANCE;
    }
}
