/*
 * Returns the shared StartPlaceResponseSerializer singleton for start-place records.
 */
package app.driver.responses;

import kotlinx.serialization.KSerializer;

public final class StartPlaceResponseCompanion {
    public final KSerializer serializer() {
        return StartPlaceResponseSerializer.INSTANCE;
    }
}
