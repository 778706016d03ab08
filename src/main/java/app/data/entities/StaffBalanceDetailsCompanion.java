/*
 * Returns the shared serializer instance for staff balance details objects.
 */
package app.data.entities;

import kotlinx.serialization.KSerializer;

public final class StaffBalanceDetailsCompanion {

        public final KSerializer serializer() {
            return StaffBalanceDetailsSerializer.INSTANCE;
        }
    }
