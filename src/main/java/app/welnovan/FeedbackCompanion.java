/*
 * Gives callers the single shared FeedbackSerializer for Feedback values.
 */
package app.welnovan;

import kotlinx.serialization.KSerializer;

public final class FeedbackCompanion {
    public final KSerializer serializer() {
        return FeedbackSerializer.INSTANCE;
    }
}
