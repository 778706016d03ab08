/*
 * Unwraps the enum's lazy serializer holder, building it on the first call.
 */
package app.order.request;

import kotlinx.serialization.KSerializer;

public final class AccountStatusCompanion {
    public final KSerializer serializer() {
        return (KSerializer) AccountStatus.getCachedSerializer().getValue();
    }
}
