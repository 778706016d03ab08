/*
 * Returns the shared serializer instance for sub-report detail entries.
 */
package app.data.entities;

import kotlinx.serialization.KSerializer;

public final class SubReportsDetailCompanion {

        public final KSerializer serializer() {
            return SubReportsDetailSerializer.INSTANCE;
        }
    }
