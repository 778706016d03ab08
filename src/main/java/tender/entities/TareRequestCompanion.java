/*
 * Its serializer() method returns the shared BaseOfficeInfoRequestSerializer singleton instance.
 */
package tender.entities;

import kotlinx.serialization.KSerializer;

public final class TareRequestCompanion {
    public final KSerializer serializer() {
        return BaseOfficeInfoRequestSerializer.INSTANCE;
    }
}
