/*
 * An immutable set of eight drawing flags, compared and hashed by value. The mask constructor
 * derives seven of the flags from a bit mask plus two fallback values and always leaves inverted
 * false.
 */
package app.valnovan;

import app.coroutine5.LayoutUtils;

public final class PaintFlags {

    /**
     * Mask 255 has bits 1 through 64 set, so every derived flag is false, and this value holds the
     * all-false combination.
     */
    public static final PaintFlags none = new PaintFlags(255, false, false);
    public final boolean closed;
    public final boolean clipped;
    public final boolean dithered;
    public final boolean filled;
    public final boolean inverted;
    public final boolean smooth;
    public final boolean stroked;
    public final boolean visible;

    /**
     * A set bit turns its flag off: 1 closed, 2 filled, 4 stroked, 8 dithered, 16 visible, 32
     * clipped, 64 smooth. A clear bit turns closed, filled, stroked, dithered and clipped on,
     * while visible and smooth take the passed values. For example mask 33 with visible true and
     * smooth false gives closed and clipped false, filled, stroked, dithered and visible true, and
     * smooth false. Bit 128 has no effect.
     */
    public PaintFlags(int mask, boolean visible, boolean smooth) {
        this((mask & 1) == 0, (mask & 2) == 0, (mask & 4) == 0, (mask & 8) == 0, (mask & 16) != 0 ? false : visible, (mask & 32) == 0, (mask & 64) != 0 ? false : smooth, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses an exact class comparison rather than instanceof.
        if (obj == null || PaintFlags.class != obj.getClass()) {
            return false;
        }
        PaintFlags paintFlags = (PaintFlags) obj;
        if (this.closed != paintFlags.closed || this.filled != paintFlags.filled || this.stroked != paintFlags.stroked || this.dithered != paintFlags.dithered || this.visible != paintFlags.visible || this.clipped != paintFlags.clipped || this.smooth != paintFlags.smooth || this.inverted != paintFlags.inverted) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines all eight flags with factor 31, closed first and inverted last, so equal
        // objects hash alike.
        return Boolean.hashCode(this.inverted) + LayoutUtils.hashBoolean(LayoutUtils.hashBoolean(LayoutUtils.hashBoolean(LayoutUtils.hashBoolean(LayoutUtils.hashBoolean(LayoutUtils.hashBoolean(Boolean.hashCode(this.closed) * 31, 31, this.filled), 31, this.stroked), 31, this.dithered), 31, this.visible), 31, this.clipped), 31, this.smooth);
    }

    public PaintFlags(boolean closed, boolean filled, boolean stroked, boolean dithered, boolean visible, boolean clipped, boolean smooth, boolean inverted) {
        this.closed = closed;
        this.filled = filled;
        this.stroked = stroked;
        this.dithered = dithered;
        this.visible = visible;
        this.clipped = clipped;
        this.smooth = smooth;
        this.inverted = inverted;
    }
}
