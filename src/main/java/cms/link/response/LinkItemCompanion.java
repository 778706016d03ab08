/*
 * Returns the shared LinkFolderResponseSerializer instance, never a new one.
 */
package cms.link.response;

import kotlinx.serialization.KSerializer;

public final class LinkItemCompanion {
    public final KSerializer serializer() {
        return LinkFolderResponseSerializer.INSTANCE;
    }
}
