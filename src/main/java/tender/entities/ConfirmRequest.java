/*
 * Holds a single boolean, requestConfirmed, with value-based equals, hashCode and toString. It can
 * be built in two ways: directly from the boolean, or from a presence mask plus the value, which
 * is how ConfirmRequestSerializer builds it.
 */
package tender.entities;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ConfirmRequest {
    /**
     * Named Companion, so callers reach the serializer through
     * ConfirmRequest.Companion.serializer().
     */
    public static final ConfirmRequestSerializerHolder Companion = new ConfirmRequestSerializerHolder();
    public final boolean requestConfirmed;

    /**
     * i is the presence mask; if bit 0 is clear, e.g. i = 0 from input without the key,
     * throwMissingFieldException throws and the trailing throw is never reached.
     */
    public ConfirmRequest(int i, boolean requestConfirmed){
        if(1 == (i & 1)){
            this.requestConfirmed = requestConfirmed;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(i, 1, ConfirmRequestSerializer.INSTANCE.getDescriptor());
        throw null;
    }

    @Override
    public final boolean equals(Object other){
        if(this == other){
            return true;
        }
        if(!(other instanceof ConfirmRequest)){
            return false;
        }
        // Equality depends only on requestConfirmed, which keeps it consistent with hashCode
        // below.
        return this.requestConfirmed == ((ConfirmRequest) other).requestConfirmed;
    }

    @Override
    public final int hashCode(){
        return Boolean.hashCode(this.requestConfirmed);
    }

    @Override
    public final String toString(){
        return "ConfirmRequest(requestConfirmed=" + this.requestConfirmed + ")";
    }

    public ConfirmRequest(boolean requestConfirmed){
        this.requestConfirmed = requestConfirmed;
    }
}
