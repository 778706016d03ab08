/*
 * Hands out the single DriverSupplierInfoResponseSerializer instance, so every caller shares one
 * serializer object.
 */
package app.analytics.model;

import kotlinx.serialization.KSerializer;

public final class DriverSupplierInfoResponseCompanion {
    public final KSerializer serializer() {
        return DriverSupplierInfoResponseSerializer.INSTANCE;
    }
}
