/*
 * Exposes the shared DriverSupplierInfoSerializer instance as the serializer for
 * DriverSupplierInfo values.
 */
package app.analytics.model;

import kotlinx.serialization.KSerializer;

public final class DriverSupplierInfoCompanion {
    public final KSerializer serializer() {
        return DriverSupplierInfoSerializer.INSTANCE;
    }
}
