/*
 * Immutable value holding four double totals (price, fine, fine back, way), with field-by-field
 * equality, a hash built by chaining each field through a helper, and a readable string form.
 */
package app.balance3;

import adapter.AdapterFactories;
import app.coroutine5.LayoutUtils;
import app.net.headers.HashCombine;
import app.media2.StringBuilderUtils;

public final class BalanceSum {
    public final double sumFine;
    public final double sumFineBack;
    public final double sumPrice;
    public final double sumWay;

    /**
     * Arguments come in the order price, fine, fine back, way. This differs from the field
     * declaration order, so positional callers must follow this signature.
     */
    public BalanceSum(double sumPrice, double sumFine, double sumFineBack, double sumWay) {
        this.sumPrice = sumPrice;
        this.sumFine = sumFine;
        this.sumFineBack = sumFineBack;
        this.sumWay = sumWay;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BalanceSum)) {
            return false;
        }
        BalanceSum balanceSum = (BalanceSum) obj;
        // Double.compare, unlike ==, treats NaN as equal to NaN and 0.0 as different from -0.0. A
        // NaN total therefore still equals itself.
        if (Double.compare(this.sumPrice, balanceSum.sumPrice) != 0 || Double.compare(this.sumFine, balanceSum.sumFine) != 0 || Double.compare(this.sumFineBack, balanceSum.sumFineBack) != 0 || Double.compare(this.sumWay, balanceSum.sumWay) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.sumWay) + StringBuilderUtils.hashDouble(this.sumFineBack, StringBuilderUtils.hashDouble(this.sumFine, Double.hashCode(this.sumPrice) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = LayoutUtils.appendDoubleTwo(this.sumPrice, "BalanceSum(sumPrice=", ", sumFine=");
        sb.append(this.sumFine);
        HashCombine.appendDoubleAndString(sb, ", sumFineBack=", this.sumFineBack, ", sumWay=");
        return AdapterFactories.appendDoubleEnd(sb, this.sumWay, ")");
    }
}
