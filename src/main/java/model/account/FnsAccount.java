/*
 * Immutable value holding three double amounts. Equality, hashing and the text form all use every
 * one of the three.
 */
package model.account;

import app.coroutine5.LayoutUtils;

import util.HashUtils;

public final class FnsAccount {
    public final double unpaidAmount;
    public final double debtAmount;
    public final double bonusAmount;
    public FnsAccount(double unpaidAmount, double debtAmount, double bonusAmount) {
        this.unpaidAmount = unpaidAmount;
        this.debtAmount = debtAmount;
        this.bonusAmount = bonusAmount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FnsAccount)) {
            return false;
        }
        FnsAccount summary = (FnsAccount) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Double.hashCode.
        if (Double.compare(this.unpaidAmount, summary.unpaidAmount) != 0) {
            return false;
        }
        if (Double.compare(this.debtAmount, summary.debtAmount) != 0) {
            return false;
        }
        return Double.compare(this.bonusAmount, summary.bonusAmount) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Double.hashCode(this.unpaidAmount) * 31;
        // HashUtils.combine takes debtAmount, the running value and 31; bonusAmount's hash is then
        // added to its result.
        int bitsDebt = HashUtils.combine(this.debtAmount, result, 31);
        return Double.hashCode(this.bonusAmount) + bitsDebt;
    }

    @Override
    public final String toString() {
        // LayoutUtils.appendDoubleTwo starts the builder with unpaidAmount and the two labels; the
        // other two amounts are appended after it.
        return LayoutUtils.appendDoubleTwo(this.unpaidAmount, "FnsAccount(unpaidAmount=", ", debtAmount=").append(this.debtAmount).append(", bonusAmount=").append(this.bonusAmount).append(")").toString();
    }
}
