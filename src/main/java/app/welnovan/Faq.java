/*
 * Flow step carrying an isAuthorized flag, with equality, hashing and text all based on that flag.
 * FaqSerializer creates it through the mask constructor.
 */
package app.welnovan;

import adapters.AdapterFactories;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Faq implements FlowStep {

    public final boolean isAuthorized;
    public static final FaqCompanion Companion = new FaqCompanion();

    public Faq(boolean isAuthorized) {
        this.isAuthorized = isAuthorized;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Faq)) {
            return false;
        }
        if (this.isAuthorized != ((Faq) obj).isAuthorized) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isAuthorized);
    }

    public final String toString() {
        return AdapterFactories.format("Faq(isAuthorized=", ")", this.isAuthorized);
    }

    /**
     * Used when decoding: bit 1 of mask records that isAuthorized was read. Example: an empty
     * encoded object gives mask 0, so 1 != (0 & 1) and throwMissingFieldException raises an error
     * naming the absent element.
     */
    public Faq(int mask, boolean isAuthorized) {
        if (1 == (mask & 1)) {
            this.isAuthorized = isAuthorized;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(mask, 1, FaqSerializer.INSTANCE.getDescriptor());
        throw null;
    }
}
