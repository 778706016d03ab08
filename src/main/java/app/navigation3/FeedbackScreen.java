/*
 * Route carrying one boolean flag, with equality, hash and text form all based on that flag. It
 * has two constructors: a plain one, and one used by deserialization that checks a presence mask
 * first.
 */
package app.navigation3;

import adapters.AdapterFactories;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class FeedbackScreen implements SupportRoute {

    public static final FeedbackScreenCompanion Companion = new FeedbackScreenCompanion();
    public final boolean isAuthorized;

    public final String toString() {
        return AdapterFactories.format("FeedbackScreen(isAuthorized=", ")", this.isAuthorized);
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isAuthorized);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackScreen)) {
            return false;
        }
        return this.isAuthorized == ((FeedbackScreen) obj).isAuthorized;
    }

    /**
     * Bit 0 of n marks isAuthorized as decoded; if it is clear, e.g. n = 0, a missing-field
     * exception is raised against the serializer's descriptor, so the throw null after it is never
     * reached.
     */
    public FeedbackScreen(int n, boolean bl) {
        if (1 == (n & 1)) {
            this.isAuthorized = bl;
        } else {
            PluginExceptionsKt.throwMissingFieldException(n, 1, FeedbackScreenSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public FeedbackScreen(boolean isAuthorized) {
        this.isAuthorized = isAuthorized;
    }
}
