/*
 * Immutable count of all boxes and scanned boxes for one office, with value equality over all
 * three fields and a readable string form.
 */
package app.model;

import app.coroutine5.LayoutUtils;

public final class BoxOfficeCountModel {
    public final int allBoxCount;
    public final long officeId;
    public final int scannedBoxCount;

    public BoxOfficeCountModel(int allBoxCount, int scannedBoxCount, long officeId) {
        this.officeId = officeId;
        this.allBoxCount = allBoxCount;
        this.scannedBoxCount = scannedBoxCount;
    }

    /**
     * Compares officeId, then allBoxCount, then scannedBoxCount, and returns false at the first
     * field that differs.
     */
    @Override
    public final boolean equals(Object object2) {
        if(this == object2) {
            return true;
        }
        if(!(object2 instanceof BoxOfficeCountModel)) {
            return false;
        }
        if(this.officeId != ((BoxOfficeCountModel)object2).officeId) {
            return false;
        }
        if(this.allBoxCount != ((BoxOfficeCountModel)object2).allBoxCount) {
            return false;
        }
        if(this.scannedBoxCount != ((BoxOfficeCountModel)object2).scannedBoxCount) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds officeId into an int as its high word XOR its low word, multiplies that by 31 and
        // passes it with allBoxCount and 31 to LayoutUtils.hashInt, then adds scannedBoxCount;
        // e.g. officeId 5 gives a seed of 5 * 31 = 155.
        return Integer.hashCode(this.scannedBoxCount) + LayoutUtils.hashInt(this.allBoxCount, ((int)(this.officeId ^ (this.officeId >>> 32))) * 0x1F, 0x1F);
    }

    @Override
    public final String toString() {
        String s = "BoxOfficeCountModel(officeId=" + this.officeId + ", allBoxCount=" + this.allBoxCount + ", scannedBoxCount=" + this.scannedBoxCount + ")";
        return s;
    }
}
