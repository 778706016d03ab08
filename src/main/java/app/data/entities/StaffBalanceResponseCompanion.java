/*
 * Returns the shared serializer instance for the staff balance response object.
 */
package app.data.entities;

import kotlinx.serialization.KSerializer;

public final class StaffBalanceResponseCompanion {


        public final KSerializer serializer() {
            return StaffBalanceResponseSerializer.INSTANCE;
        }
    }
