/*
 * Immutable reason record with a code, title, support comment and sequence number, compared and
 * hashed over all four fields.
 */
package app.cart.model;

/**
 * Represents DefectRejectReasonItem data holder.
 */
public final class DefectRejectReasonItem {
    public final String code;
    public final String title;
    public final String supportComment;
    public final int seqNum;

    public DefectRejectReasonItem(String code, String title, String supportComment, int seqNum) {
        this.code = code;
        this.title = title;
        this.supportComment = supportComment;
        this.seqNum = seqNum;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DefectRejectReasonItem)) return false;
        DefectRejectReasonItem o = (DefectRejectReasonItem) other;
        // equals and hashCode call methods on this object's code, title and supportComment, so
        // those three must be non-null. A null field on the other object only makes the match
        // fail.
        if (!this.code.equals(o.code)) return false;
        if (!this.title.equals(o.title)) return false;
        if (!this.supportComment.equals(o.supportComment)) return false;
        if (this.seqNum != o.seqNum) return false;
        return true;
    }

    public final int hashCode() {
        int result = this.code.hashCode();
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.supportComment.hashCode();
        // Example: once the three string hashes are folded in, seqNum 2 adds Integer.hashCode(2),
        // which is 2, to the running total times 31.
        result = result * 31 + Integer.hashCode(this.seqNum);
        return result;
    }

    public final String toString() {
        return "DefectRejectReasonItem(code=" + this.code + ", title=" + this.title + ", supportComment=" + this.supportComment + ", seqNum=" + this.seqNum + ")";
    }
}
