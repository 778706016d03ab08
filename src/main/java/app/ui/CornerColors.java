/*
 * Immutable group of four packed color longs, one per corner, kept in the order topStart, topEnd,
 * bottomEnd, bottomStart in the constructor, copy and hashing. copy replaces only the corners
 * given a value other than 16. Equality compares the four corners through ColorValue.areEqual.
 */
package app.ui;

import graphics.ColorValue;
import text.ServiceLocator;

public final class CornerColors {
    public final long bottomEnd;
    public final long bottomStart;
    public final long topEnd;
    public final long topStart;

    public CornerColors(long topStart, long topEnd, long bottomEnd, long bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    // A value of 16 keeps the current color.
    public final CornerColors copy(long topStart, long topEnd, long bottomEnd, long bottomStart) {
        // The check is on the raw long, so copy(16, c, 16, 16) replaces only topEnd and keeps the
        // other three.
        if (topStart == 16) {
            topStart = this.topStart;
        }
        if (topEnd == 16) {
            topEnd = this.topEnd;
        }
        if (bottomEnd == 16) {
            bottomEnd = this.bottomEnd;
        }
        if (bottomStart == 16) {
            bottomStart = this.bottomStart;
        }
        return new CornerColors(topStart, topEnd, bottomEnd, bottomStart);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof CornerColors)) {
            return false;
        }
        CornerColors cornerColors = (CornerColors) obj;
        // All four corners must match; the first mismatch short-circuits the rest.
        return ColorValue.areEqual(this.topStart, cornerColors.topStart) && ColorValue.areEqual(this.topEnd, cornerColors.topEnd) && ColorValue.areEqual(this.bottomEnd, cornerColors.bottomEnd) && ColorValue.areEqual(this.bottomStart, cornerColors.bottomStart);
    }

    public final int hashCode() {
        // Starts from topStart's hash times 31, folds in topEnd and then bottomEnd through
        // hashLong with 31 each, and adds bottomStart's hash last.
        return Long.hashCode(this.bottomStart) + ServiceLocator.hashLong(ServiceLocator.hashLong(Long.hashCode(this.topStart) * 31, 31, this.topEnd), 31, this.bottomEnd);
    }
}
