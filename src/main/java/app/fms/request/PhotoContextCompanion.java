/*
 * Returns the enum serializer, which PhotoContext's cached lazy value creates on the first call.
 */
package app.fms.request;

import kotlinx.serialization.KSerializer;

public final class PhotoContextCompanion {
    public final KSerializer serializer() {
        return (KSerializer) PhotoContext.getCachedSerializer().getValue();
    }
}
