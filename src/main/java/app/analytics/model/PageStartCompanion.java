/*
 * Returns the serializer stored in PageStartSerializer.serializer as the serializer for PageStart.
 */
package app.analytics.model;

import kotlinx.serialization.KSerializer;

public final class PageStartCompanion {
    public final KSerializer serializer() {
        return PageStartSerializer.serializer;
    }
}
