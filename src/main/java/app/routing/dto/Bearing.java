/*
 * Bearing holds two ints, direction and range, with equals and hashCode based on their values; for
 * example, direction 2 and range 5 hash to 5 + 2 * 31 = 67.
 */
package app.routing.dto;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Bearing {

    public final int direction;
    public final int range;
    public static final BearingCompanion Companion = new BearingCompanion();

    // Used by the generated serializer; both fields are required.
    public Bearing(int bitMask, int direction, int range) {
        // Bit 1 marks direction and bit 2 marks range. A mask of 1 gives 1 & 3 = 1, which is not
        // 3, so input without range fails here.
        if (3 != (bitMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(bitMask, 3, BearingSerializer.INSTANCE.getDescriptor());
            // Keeps the constructor from ever reaching the field assignments if the helper were to
            // return.
            throw null;
        }
        this.direction = direction;
        this.range = range;
    }

    public Bearing(int direction, int range) {
        this.direction = direction;
        this.range = range;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof Bearing)) {
            return false;
        } else {
            Bearing other = (Bearing) object;
            if (this.direction != other.direction) {
                return false;
            } else {
                return this.range == other.range;
            }
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.range) + Integer.hashCode(this.direction) * 31;
    }

    @Override
    public final String toString() {
        return "Bearing(direction=" + this.direction + ", range=" + this.range + ")";
    }
}
