/*
 * Immutable flow step carrying one required flag, isAuthorized, compared and hashed by that flag
 * alone. FeedbackSerializer builds instances through the mask-checked constructor, and other code
 * uses the plain one.
 */
package app.welnovan;

import adapters.AdapterFactories;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Feedback implements FlowStep {
    public static final FeedbackCompanion Companion = new FeedbackCompanion();
    public final boolean isAuthorized;

    // Used by the serializer; bit 0 of seen marks isAuthorized as present.
    public Feedback(int seen, boolean isAuthorized) {
        // Example: seen 0 gives 0 & 1 = 0, so the missing-field exception is thrown and no
        // instance is built.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, FeedbackSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.isAuthorized = isAuthorized;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Feedback) && this.isAuthorized == ((Feedback) obj).isAuthorized;
        }
        return true;
    }

    public int hashCode() {
        // Gives 1231 for true and 1237 for false, which matches equals.
        return Boolean.hashCode(this.isAuthorized);
    }

    public String toString() {
        return AdapterFactories.format("Feedback(isAuthorized=", ")", this.isAuthorized);
    }

    public Feedback(boolean isAuthorized) {
        this.isAuthorized = isAuthorized;
    }
}
