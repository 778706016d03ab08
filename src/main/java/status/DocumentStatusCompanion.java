/*
 * Returns the cached DocumentStatus enum serializer, creating it on the first call.
 */
package status;

import kotlinx.serialization.KSerializer;

public final class DocumentStatusCompanion {
    public final KSerializer serializer() {
        return (KSerializer) DocumentStatus.getSerializerDelegate().getValue();
    }
}
