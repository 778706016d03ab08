/*
 * Returns Edge's lazily built serializer, created on first request and reused after that.
 */
package app.ui.button;

import kotlinx.serialization.KSerializer;

public final class PositionCompanion {
    public final KSerializer serializer() {
        return (KSerializer) Edge.getCachedSerializer().getValue();
    }
}
