/*
 * Switch table from Variance ordinal to case numbers in declaration order: INVARIANT gives 1, IN
 * gives 2, OUT gives 3. A constant missing at run time leaves its slot at 0 instead of failing
 * class loading.
 */
package app.map5;

public abstract class VarianceMap {
    public static final int[] $SwitchMap$app$map5$Variance;

    static {
        int[] iArr = new int[Variance.values().length];
        try {
            iArr[Variance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Variance.IN.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[Variance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$app$map5$Variance = iArr;
    }
}
