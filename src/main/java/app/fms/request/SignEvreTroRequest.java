/*
 * Holds one SignatureAction. A public constructor rejects a null action, and a second constructor,
 * called by SignEvreTroRequestSerializer, checks a presence mask. The serializer for action is
 * taken lazily from SignatureAction's companion through the serializers array.
 */
package app.fms.request;

import app.signature.SignatureAction;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Request model with a single required action, serialized by SignEvreTroRequestSerializer.
 */
@Serializable
public final class SignEvreTroRequest {
    public final SignatureAction action;

    public static final Lazy[] serializers = 
        new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> SignatureAction.Companion.serializer())};

    public SignEvreTroRequest(SignatureAction action) {
        // getClass throws NullPointerException when action is null, so this constructor never
        // stores a null action.
        action.getClass();
        this.action = action;
    }

    public final boolean equals(Object object) {
        SignEvreTroRequest other;
        if (this == object) return true;
        if (object instanceof SignEvreTroRequest) {
            other = (SignEvreTroRequest)object;
            return (boolean)(action == other.action);
        }
        return false;
    }

    public final int hashCode() {
        return action.hashCode();
    }

    public final String toString() {
        return "SignEvreTroRequest(action=" + action + ")";
    }

    /**
     * Used by deserialization: seen must have bit 0 set, which means the action element was read.
     */
    public SignEvreTroRequest(int seen, SignatureAction action) {
        // the single required element must have been read
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, SignEvreTroRequestSerializer.INSTANCE.getDescriptor());
            // Raises NullPointerException if the call above returns, so the constructor cannot
            // finish without the action bit.
            throw null;
        }
        this.action = action;
    }

    public static final SignEvreTroRequestCompanion Companion = new SignEvreTroRequestCompanion();
}
