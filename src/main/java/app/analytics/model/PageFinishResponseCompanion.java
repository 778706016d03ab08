/*
 * Returns the shared serializer instance for PageFinishResponse values.
 */
package app.analytics.model;

import kotlinx.serialization.KSerializer;

public final class PageFinishResponseCompanion {
    public final KSerializer serializer() {
        return PageFinishResponseSerializer.serializer;
    }
}
