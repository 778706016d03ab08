/*
 * Returns the one shared CallPartnerScreenSerializer instance for this route.
 */
package app.caldarel;

import kotlinx.serialization.KSerializer;

public final class CallPartnerScreenCompanion {
    public final KSerializer serializer() {
        return (KSerializer)CallPartnerScreenSerializer.INSTANCE;
    }
}
