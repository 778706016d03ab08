/*
 * Returns TriState's cached enum serializer, creating it on the first call.
 */
package app.routing.dto;

import kotlinx.serialization.KSerializer;

public final class TriStateCompanion {
    public final KSerializer serializer() {
        return (KSerializer) TriState.getCachedSerializer().getValue();
    }
}
