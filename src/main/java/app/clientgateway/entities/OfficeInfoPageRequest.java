/*
 * Holds a paging request made of lastId and limit. It provides value equality, a hash and a text
 * form built from both fields, plus a serializer-facing constructor that checks both elements were
 * decoded.
 */
package app.clientgateway.entities;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Serializable
public final class OfficeInfoPageRequest {

    @NotNull
    public static final OfficeInfoPageRequestCompanion Companion = new OfficeInfoPageRequestCompanion();
    public final int lastId;
    public final int limit;

    /**
     * lastId is fixed at 0 here; only limit comes from the caller.
     */
    public OfficeInfoPageRequest(int limit) {
        this.lastId = 0;
        this.limit = limit;
    }

    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfficeInfoPageRequest)) {
            return false;
        }
        OfficeInfoPageRequest officeInfoPageRequest = (OfficeInfoPageRequest) other;
        return this.lastId == officeInfoPageRequest.lastId && this.limit == officeInfoPageRequest.limit;
    }

    public final int hashCode() {
        // This equals 31 * lastId + limit, since Integer.hashCode returns the int itself. For
        // example, lastId 0 and limit 20 give 20.
        return Integer.hashCode(this.limit) + (Integer.hashCode(this.lastId) * 31);
    }

    @NotNull
    public final String toString() {
        return "OfficeInfoPageRequest(lastId=" + this.lastId + ", limit=" + this.limit + ")";
    }

    // Used by the generated serializer; both fields are required.
    public OfficeInfoPageRequest(int seenMask, int lastId, int limit) {
        // The value 3 covers the bits for last_id and limit. A mask of 2 (only limit read) gives 2
        // & 3 = 2, so the check fails and the missing element is reported through the descriptor.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, OfficeInfoPageRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.lastId = lastId;
        this.limit = limit;
    }
}
