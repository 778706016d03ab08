/*
 * Immutable list row with an integer id and two string fields; two rows are equal only when all
 * three match.
 */
package app.model3;

import app.media2.StringBuilderUtils;

public final class Bid implements ListItem {

    public final int ropId;

    public final String createDt;
    public final String approvedPrice;

    public Bid(int ropId, String createDt, String approvedPrice) {
        this.ropId = ropId;
        this.createDt = createDt;
        this.approvedPrice = approvedPrice;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // createDt and approvedPrice must be non-null, because both are dereferenced here and in
        // hashCode.
        return (obj instanceof Bid) && ropId == ((Bid) obj).ropId && createDt.equals(((Bid) obj).createDt) && approvedPrice.equals(((Bid) obj).approvedPrice);
    }

    @Override
    public final int hashCode() {
        // Example: ropId 1, createDt "a" (hash 97) and approvedPrice "b" (hash 98) give (31 + 97)
        // * 31 = 3968, plus 98 = 4066.
        int combined = (Integer.hashCode(this.ropId) * 31 + this.createDt.hashCode()) * 31;
        return this.approvedPrice.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndFinish(StringBuilderUtils.startWithInt(this.ropId, "Bid(ropId=", ", createDt=", this.createDt, ", approvedPrice="), this.approvedPrice, ")");
    }
}
