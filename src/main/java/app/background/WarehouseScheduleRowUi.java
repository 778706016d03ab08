/*
 * Immutable row value made of a CardRenderer on the left, a WorkCommand on the right and an
 * isDayOff flag. Equality and hashing cover all three.
 */
package app.background;

public final class WarehouseScheduleRowUi {
    public final CardRenderer left;
    public final WorkCommand right;
    public final boolean isDayOff;

    public WarehouseScheduleRowUi(CardRenderer cardRenderer, WorkCommand workCommand, boolean isDayOff) {
        this.left = cardRenderer;
        this.right = workCommand;
        this.isDayOff = isDayOff;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WarehouseScheduleRowUi)) {
            return false;
        }
        WarehouseScheduleRowUi warehouseScheduleRowUi = (WarehouseScheduleRowUi) obj;
        // Calls equals on left and right, so a null in either throws NullPointerException here and
        // in hashCode.
        return this.left.equals(warehouseScheduleRowUi.left) && this.right.equals(warehouseScheduleRowUi.right) && this.isDayOff == warehouseScheduleRowUi.isDayOff;
    }

    public int hashCode() {
        // Computed as ((left hash * 31) + right hash) * 31, plus the Boolean hash of isDayOff. For
        // example, hashes 1 and 2 with isDayOff false give (31+2)*31+1237 = 2260.
        return Boolean.hashCode(this.isDayOff) + ((this.right.hashCode() + (this.left.hashCode() * 31)) * 31);
    }

    public String toString() {
        return "WarehouseScheduleRowUi(left=" + this.left + ", right=" + this.right + ", isDayOff=" + this.isDayOff + ")";
    }
}
