/*
 * Returns PhotoType's enum serializer, resolving the cached lazy value on first use.
 */
package app.fms.request;

import kotlinx.serialization.KSerializer;

public final class PhotoTypeCompanion {
    public final KSerializer serializer() {
        return (KSerializer) PhotoType.getCachedSerializer().getValue();
    }
}
