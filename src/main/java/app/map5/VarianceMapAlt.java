/*
 * Same kind of table as VarianceMap but numbered differently: IN gives 1, INVARIANT gives 2, OUT
 * gives 3. A switch reading it must use these numbers, and a missing constant leaves its slot at
 * 0.
 */
package app.map5;

public abstract class VarianceMapAlt {
    public static final int[] $SwitchMap$app$map5$Variance;

    static {
        int[] iArr = new int[Variance.values().length];
        try {
            iArr[Variance.IN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Variance.INVARIANT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[Variance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$app$map5$Variance = iArr;
    }
}
