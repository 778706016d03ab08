/*
 * Holds a single boolean flag, sent as is_extra_phone, with equality, hashing and text form all
 * based on that value. One constructor is for direct use. The other takes a mask of decoded fields
 * and rejects input in which the flag was not seen.
 */
package courier.network.entities;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ExtraPhoneRequest {
    /**
     * Companion gives access to ExtraPhoneRequestSerializer.INSTANCE through its serializer
     * method.
     */
    public static final ExtraPhoneRequestCompanion Companion = new ExtraPhoneRequestCompanion();

    public final boolean isExtraPhone;

    // Used by the serializer; seenMask flags the decoded fields.
    public ExtraPhoneRequest(int seenMask, boolean isExtraPhone) {
        // Bit 0 of seenMask stands for is_extra_phone. If that bit is clear, as with seenMask 0
        // from an empty object, throwMissingFieldException is called with the expected mask 1 and
        // the serializer's descriptor.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, ExtraPhoneRequestSerializer.INSTANCE.getDescriptor());

            throw null;
        }

        this.isExtraPhone = isExtraPhone;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof ExtraPhoneRequest)) {
                return false;
            } else {
                ExtraPhoneRequest extraPhoneRequest = (ExtraPhoneRequest) obj;

                return this.isExtraPhone == extraPhoneRequest.isExtraPhone;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash comes from the flag alone, consistent with equals comparing only isExtraPhone.
        return Boolean.hashCode(this.isExtraPhone);
    }

    @Override
    public final String toString() {
        return "ExtraPhoneRequest(isExtraPhone=" + this.isExtraPhone + ")";
    }

    public ExtraPhoneRequest(boolean isExtraPhone) {
        this.isExtraPhone = isExtraPhone;
    }
}
