/*
 * Holds two required long values, tareId and tareSticker, with value-based equality. The decoding
 * constructor checks a presence mask against 3 and raises the library's missing-field error, using
 * this class's serializer descriptor, if either key was absent. equals, hashCode and toString are
 * all built from the same two fields.
 */
package logistics.entities;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ReturnBoxFromPVZResponse {

    public static final ReturnBoxFromPVZResponseCompanion Companion = new ReturnBoxFromPVZResponseCompanion();
    public final long tareId;
    public final long tareSticker;

    // seen is the bit mask of fields present in the decoded input; both are required
    public ReturnBoxFromPVZResponse(int seen, long tareId, long tareSticker) {
        // Example: a mask of 2 means only the second key appeared; 2 & 3 = 2, not 3, so the error
        // reports the first element.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ReturnBoxFromPVZResponseSerializer.instance.getDescriptor());
            throw null;
        }
        this.tareId = tareId;
        this.tareSticker = tareSticker;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReturnBoxFromPVZResponse)) {
            return false;
        }
        ReturnBoxFromPVZResponse returnBoxFromPVZResponse = (ReturnBoxFromPVZResponse) obj;
        // Two responses are equal only when both longs match; a subclass cannot occur because the
        // class is final.
        return this.tareId == returnBoxFromPVZResponse.tareId && this.tareSticker == returnBoxFromPVZResponse.tareSticker;
    }

    public final int hashCode() {
        // Computed as 31 * hash(tareId) + hash(tareSticker); for tareId 2 and tareSticker 5 this
        // gives 62 + 5 = 67, because Long.hashCode of a small non-negative value is the value
        // itself.
        return Long.hashCode(this.tareSticker) + (Long.hashCode(this.tareId) * 31);
    }

    public final String toString() {
        // The label in the text reads tareID even though the field is tareId.
        return "ReturnBoxFromPVZResponse(tareID=" + this.tareId + ", tareSticker=" + this.tareSticker + ")";
    }
}
