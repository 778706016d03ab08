/*
 * Plain route value holding a warehouse id, a list of offices and a tare-check flag, with equals,
 * hashCode and toString built from all three.
 */
package app.navigation3;

import java.util.ArrayList;
import app.coroutine5.LayoutUtils;

public final class ScToPupLoadingScanScreen implements BrivoDexRoute {
    public final boolean loadingCheckTareAvailability;
    /**
     * The constructor keeps the caller's list reference, so changing that list later changes
     * equals and hashCode results.
     */
    public final ArrayList offices;
    public final long warehouseId;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScToPupLoadingScanScreen)) {
            return false;
        }
        ScToPupLoadingScanScreen scToPupLoadingScanScreen = (ScToPupLoadingScanScreen) other;
        // The list comparison uses ArrayList.equals, so offices must hold equal elements in the
        // same order; a null offices here throws NullPointerException.
        return this.warehouseId == scToPupLoadingScanScreen.warehouseId && this.offices.equals(scToPupLoadingScanScreen.offices) && this.loadingCheckTareAvailability == scToPupLoadingScanScreen.loadingCheckTareAvailability;
    }

    @Override
    public final int hashCode() {
        int hashCode = Long.hashCode(this.warehouseId) * 31;
        int combined = LayoutUtils.hashList(this.offices, hashCode, 31);
        // Boolean.hashCode adds 1231 for true or 1237 for false to the combined hash of the id and
        // the list.
        return Boolean.hashCode(this.loadingCheckTareAvailability) + combined;
    }

    @Override
    public final String toString() {
        return LayoutUtils.appendBooleanAndString(new StringBuilder("ScToPupLoadingScanScreen(warehouseId=").append(this.warehouseId).append(", offices=")
                .append(this.offices), ", loadingCheckTareAvailability=", this.loadingCheckTareAvailability, ")");
    }

    public ScToPupLoadingScanScreen(long warehouseId, ArrayList offices, boolean loadingCheckTareAvailability) {
        this.warehouseId = warehouseId;
        this.offices = offices;
        this.loadingCheckTareAvailability = loadingCheckTareAvailability;
    }
}
