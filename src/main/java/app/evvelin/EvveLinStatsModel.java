/*
 * Pairs a status string with a processed list as a value object, and compares, hashes and prints
 * both fields.
 */
package app.evvelin;

import java.util.List;

public final class EvveLinStatsModel {
    public final String status;
    /**
     * Set from the constructor's List argument; equals and hashCode defer to that list, so two
     * models whose lists hold equal elements in the same order are equal.
     */
    public final Object processed;

    public EvveLinStatsModel(String status, List processed) {
        super();
        this.status = status;
        this.processed = processed;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this != other) {
            EvveLinStatsModel evveLinStatsModel = other instanceof EvveLinStatsModel ? ((EvveLinStatsModel) other) : null;
            if (evveLinStatsModel == null) {
                result = false;
            } else if (this.status.equals(evveLinStatsModel.status) && this.processed.equals(evveLinStatsModel.processed)) {
                result = true;
            } else {
                result = false;
            }
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Same 31-multiplier scheme as EvveLin, so a null status or processed also throws here.
        return this.status.hashCode() * 0x1F + this.processed.hashCode();
    }

    @Override
    public final String toString() {
        return "EvveLinStatsModel(status=" + this.status + ", processed=" + this.processed + ")";
    }
}
