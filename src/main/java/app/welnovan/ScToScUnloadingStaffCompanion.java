/*
 * Gives ScToScUnloadingStaff's companion access to its shared serializer instance.
 */
package app.welnovan;

import kotlinx.serialization.KSerializer;

public final class ScToScUnloadingStaffCompanion {
    public final KSerializer serializer() {
        return ScToScUnloadingStaffSerializer.INSTANCE;
    }
}
