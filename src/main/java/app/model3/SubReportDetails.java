/*
 * SheetMarker value holding one free-text description, with equality and hash taken from that
 * text.
 */
package app.model3;

import text.ServiceLocator;

public final class SubReportDetails implements SheetMarker {

    public final String description;

    public SubReportDetails(String description) {
        // There is no null check, so a null description makes equals and hashCode on this object
        // throw NullPointerException.
        this.description = description;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SubReportDetails)) return false;
        return description.equals(((SubReportDetails) other).description);
    }

    /**
     * Builds "SubReportDetails(description=…)" through ServiceLocator.concat3.
     */
    @Override
    public String toString() {
        return ServiceLocator.concat3(
                "SubReportDetails(description=", description, ")");
    }

    @Override
    public int hashCode() {
        return description.hashCode();
    }
}
