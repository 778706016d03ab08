/*
 * serializer() hands back the single shared ViewPartnershipScreenSerializer instance.
 */
package app.navigation3;

import kotlinx.serialization.KSerializer;

public final class NotificationSectionScreenCompanion {
    public final KSerializer serializer() {
        return ViewPartnershipScreenSerializer.INSTANCE;
    }
}
