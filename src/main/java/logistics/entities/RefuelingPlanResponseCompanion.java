/*
 * Supplies the single shared RefuelingPlanResponseSerializer for RefuelingPlanResponse values.
 */
package logistics.entities;

import kotlinx.serialization.KSerializer;

public final class RefuelingPlanResponseCompanion {
    public final KSerializer serializer() {
        return RefuelingPlanResponseSerializer.instance;
    }
}
