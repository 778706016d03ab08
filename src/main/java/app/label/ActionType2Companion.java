/*
 * Returns the serializer held by ActionType2's cached-serializer holder, cast to KSerializer.
 */
package app.label;

import kotlinx.serialization.KSerializer;

public final class ActionType2Companion {
    public final KSerializer serializer() {
        return (KSerializer) ActionType2.getCachedSerializer().getValue();
    }
}
