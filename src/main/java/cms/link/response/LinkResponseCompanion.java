/*
 * Returns the shared LinkPostPreviewResponseSerializer singleton to every caller.
 */
package cms.link.response;

import kotlinx.serialization.KSerializer;

public final class LinkResponseCompanion {
    public final KSerializer serializer() {
        return LinkPostPreviewResponseSerializer.INSTANCE;
    }
}
