/*
 * Returns the single shared StaffFinesDetailsScreen serializer, so every caller gets the same
 * instance.
 */
package app.navigation3;

import kotlinx.serialization.KSerializer;

public final class StaffFinesDetailsScreenCompanion {
    public final KSerializer<StaffFinesDetailsScreen> serializer() {
        return StaffFinesDetailsScreenSerializer.INSTANCE;
    }
}
