/*
 * Immutable pair of two long identifiers, actId and vehicleId, that the generated serializer
 * builds after decoding. It provides value equality, a hash that mixes both fields, and a readable
 * text form.
 */
package app.pelrarel.response;

import text.ServiceLocator;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CreateEvreTroItemResponse {
    public static final CreateEvreTroItemResponseCompanion Companion = new CreateEvreTroItemResponseCompanion();
    public final long actId;
    public final long vehicleId;

    /**
     * Bit 0 of i marks actId as read and bit 1 marks vehicleId. For example, i = 1 (only actId)
     * gives 1 & 3 = 1, which fails the check and raises the missing-field error.
     */
    public CreateEvreTroItemResponse(int i, long actId, long vehicleId) {
        // both elements are required
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, CreateEvreTroItemResponseSerializer.INSTANCE.getDescriptor());
            // Runs only if the helper returned. Throwing null then raises a NullPointerException,
            // so the object is never built with its fields unset.
            throw null;
        }
        this.actId = actId;
        this.vehicleId = vehicleId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CreateEvreTroItemResponse)) {
            return false;
        }
        CreateEvreTroItemResponse other = (CreateEvreTroItemResponse) o;
        if (this.actId != other.actId) {
            return false;
        }
        return this.vehicleId == other.vehicleId;
    }

    @Override
    public final int hashCode() {
        // This is 31 times actId's hash plus vehicleId's hash; for actId = 1 and vehicleId = 2 it
        // gives 31 + 2 = 33.
        return Long.hashCode(this.vehicleId) + (Long.hashCode(this.actId) * 31);
    }

    @Override
    public final String toString() {
        // Passes the prefix, actId and the separator to ServiceLocator.builderOf; appendAndBuild
        // then adds vehicleId and the closing parenthesis.
        StringBuilder builder = ServiceLocator.builderOf("CreateEvreTroItemResponse(actId=", this.actId, ", vehicleId=");
        return ServiceLocator.appendAndBuild(builder, this.vehicleId, ')');
    }
}
