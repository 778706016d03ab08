/*
 * Immutable count of tares of one ReturnBoxKind; two values are equal when both the count and the
 * kind match.
 */
package app.cart.model;

/**
 * Represents ReturnBoxesType data holder.
 */
public final class ReturnBoxesType {
    public final int tareCount;
    public final ReturnBoxKind tareType;

    public ReturnBoxesType(int tareCount, ReturnBoxKind tareType) {
        this.tareCount = tareCount;
        this.tareType = tareType;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReturnBoxesType)) return false;
        ReturnBoxesType o = (ReturnBoxesType) other;
        if (this.tareCount != o.tareCount) return false;
        if (this.tareType != o.tareType) return false;
        return true;
    }

    public final int hashCode() {
        // Example: tareCount 3 gives 3, then 3 * 31 = 93 plus tareType.hashCode(). tareType must
        // be non-null here. equals compares the kind by identity, which is exact for enum
        // constants.
        int result = Integer.hashCode(this.tareCount);
        result = result * 31 + this.tareType.hashCode();
        return result;
    }

    public final String toString() {
        return "ReturnBoxesType(tareCount=" + this.tareCount + ", tareType=" + this.tareType + ")";
    }
}
