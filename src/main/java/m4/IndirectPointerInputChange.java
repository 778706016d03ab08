/*
 * Record of one pointer change, holding the current and previous time, position and pressed state,
 * plus pressure. isConsumed is the only field that can change after construction.
 */
package m4;

import p4.u_2;

public final class IndirectPointerInputChange {
    public final long id;
    public final long uptimeMillis;
    /**
     * Both positions are stored as a single long each.
     */
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;
    /**
     * Starts false and is the only non-final field, so other code can mark the change consumed
     * after it is created.
     */
    public boolean isConsumed;

    public IndirectPointerInputChange(long id, long uptimeMillis, long pos, boolean pressed, float pressure, long previousUptimeMillis, long previousPos, boolean previousPressed) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = pos;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPos;
        this.previousPressed = previousPressed;
    }

    /**
     * No equals or hashCode is defined, so instances compare by identity.
     */
    public String toString() {
        return "IndirectPointerInputChange(id=" + ((Object) u_2.j(this.id)) + ", uptimeMillis=" + this.uptimeMillis + ", position=" + ((Object) a4.c_2.h(this.position)) + ", pressed=" + this.pressed + ", pressure=" + this.pressure + ", previousUptimeMillis=" + this.previousUptimeMillis + ", previousPosition=" + ((Object) a4.c_2.h(this.previousPosition)) + ", previousPressed=" + this.previousPressed + ", isConsumed=" + this.isConsumed + ')';
    }
}
