/*
 * Holds three route-avoidance switches as an immutable value that AvoidanceFlagsSerializer builds.
 * The serializer passes in a presence mask along with the three switches. Equality and hashing
 * compare all three booleans, so instances with the same switches are interchangeable as map keys.
 */
package app.routing.dto;

import kotlinx.serialization.Serializable;

@Serializable
public final class AvoidanceFlags {
    public static final AvoidanceFlagsCompanion Companion = new AvoidanceFlagsCompanion();
    public final boolean avoidFerries;
    public final boolean avoidTolls;
    public final boolean avoidUnpaved;

    /**
     * The first argument comes from the serializer. With fewer than three bits set, for example 5
     * when tolls was never read, the library's missing-field exception is raised instead of an
     * object being built.
     */
    public AvoidanceFlags(int i, boolean z, boolean z2, boolean z3) {
        // All three fields are required; bits 0..2 mark which ones were decoded.
        if (7 != (i & 7)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 7, AvoidanceFlagsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.avoidFerries = z;
        this.avoidTolls = z2;
        this.avoidUnpaved = z3;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AvoidanceFlags)) {
            return false;
        }
        AvoidanceFlags avoidanceFlags = (AvoidanceFlags) other;
        if (this.avoidFerries != avoidanceFlags.avoidFerries) {
            return false;
        }
        if (this.avoidTolls != avoidanceFlags.avoidTolls) {
            return false;
        }
        return this.avoidUnpaved == avoidanceFlags.avoidUnpaved;
    }

    public final int hashCode() {
        // Computes (h(ferries)*31 + h(tolls))*31 + h(unpaved) with Boolean.hashCode, where false
        // gives 1237. With all three switches off this is 1237*993 = 1228341.
        return Boolean.hashCode(this.avoidUnpaved) + (Boolean.hashCode(this.avoidFerries) * 31 + Boolean.hashCode(this.avoidTolls)) * 31;
    }

    public final String toString() {
        return "AvoidanceFlags(avoidFerries=" + this.avoidFerries + ", avoidTolls=" + this.avoidTolls + ", avoidUnpaved=" + this.avoidUnpaved + ")";
    }
}
