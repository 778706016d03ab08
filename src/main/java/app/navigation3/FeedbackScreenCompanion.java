/*
 * Hands callers the single shared serializer instance for the feedback route.
 */
package app.navigation3;

import kotlinx.serialization.KSerializer;

public final class FeedbackScreenCompanion {
    public final KSerializer serializer() {
        return FeedbackScreenSerializer.INSTANCE;
    }
}
