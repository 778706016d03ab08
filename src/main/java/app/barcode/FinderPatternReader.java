/*
 * Finds two vertical bands in a bit matrix whose rows match fixed run-length patterns, and returns
 * their corner points. findPatterns runs findEdgePoints once per pattern, and the second run
 * starts where the first band's top row ended. findEdgePoints calls findRowPattern row by row,
 * which measures pixel runs and scores them with computeVariance.
 */
package app.barcode;

import java.util.ArrayList;
import java.util.Arrays;

import oi.n_2;

import ui.b_2;

public abstract class FinderPatternReader {
    /**
     * The first search's points land in slots 0, 4, 1 and 5 of the eight-point result, and the
     * second's in slots 6, 2, 7 and 3.
     */
    public static final int[] ROW_OFFSETS_A = {0, 4, 1, 5};
    public static final int[] ROW_OFFSETS_B = {6, 2, 7, 3};
    /**
     * These are the expected relative run widths, starting with a set run; the two arrays sum to
     * 17 and 18 units.
     */
    public static final int[] ROW_SKIPS = {8, 1, 1, 1, 1, 1, 1, 3};
    public static final int[] ROW_SKIPS_ALT = {7, 1, 1, 3, 1, 1, 1, 2, 1};

    public static ArrayList findPatterns(b_2 bitMatrix) {
        ArrayList arrayList = new ArrayList();
        int i = bitMatrix.b;
        if (i > 0) {
            int i2 = bitMatrix.a;
            n_2[] point2Arr = new n_2[8];
            n_2[] findEdgePoints = findEdgePoints(bitMatrix, i, i2, 0, 0, ROW_SKIPS);
            for (int i3 = 0; i3 < 4; i3++) {
                point2Arr[ROW_OFFSETS_A[i3]] = findEdgePoints[i3];
            }
            n_2 point2 = point2Arr[4];
            // The second search starts at the row and column where the first one ended.
            n_2[] findEdgePoints2 = findEdgePoints(bitMatrix, i, i2, point2 == null ? 0 : (int) point2.b, point2 == null ? 0 : (int) point2.a, ROW_SKIPS_ALT);
            for (int i4 = 0; i4 < 4; i4++) {
                point2Arr[ROW_OFFSETS_B[i4]] = findEdgePoints2[i4];
            }
            // Each search fills all four of its slots or none, so this keeps the result if either
            // search succeeded.
            if (point2Arr[0] != null || point2Arr[3] != null) {
                arrayList.add(point2Arr);
            }
        }
        return arrayList;
    }

    /**
     * Returns the {start, end} columns of the first matching run sequence in row i2, or null;
     * iArr2 is scratch space and is cleared first.
     */
    public static int[] findRowPattern(b_2 bitMatrix, int i, int i2, int i3, int[] iArr, int[] iArr2) {
        Arrays.fill(iArr2, 0, iArr2.length, 0);
        int i4 = 0;
        // Step left over set pixels, at most three times.
        while (bitMatrix.b(i, i2) && i > 0) {
            i4++;
            if (i4 > 3) {
                break;
            }
            i--;
        }
        int length = iArr.length;
        int position = 0;
        boolean z = false;
        for (int i5 = i; i5 < i3; i5++) {
            // A pixel that differs from z extends the current run; slot 0 counts set pixels, so it
            // stays 0 if the row starts unset.
            if (bitMatrix.b(i5, i2) != z) {
                iArr2[position] = iArr2[position] + 1;
            } else {
                if (position == length - 1) {
                    if (computeVariance(iArr2, iArr) < 0.42f) {
                        return new int[]{i, i5};
                    }
                    // On a mismatch the window slides by two runs, which keeps slot 0 on a set
                    // run.
                    i += iArr2[0] + iArr2[1];
                    int i6 = position - 1;
                    System.arraycopy(iArr2, 2, iArr2, 0, i6);
                    iArr2[i6] = 0;
                    iArr2[position] = 0;
                    position--;
                } else {
                    position++;
                }
                iArr2[position] = 1;
                z = !z;
            }
        }
        if (position == length - 1 && computeVariance(iArr2, iArr) < 0.42f) {
            return new int[]{i, i3 - 1};
        }
        return null;
    }

    /**
     * Returns the mean deviation per pixel, or infinity if there are fewer pixels than units or
     * any run strays by more than 0.8 unit. Example: counts {3,2,1} against {1,1,1} give unit 2
     * and deviations 1, 0, 1, so the result is 2/6 ≈ 0.33, under the 0.42 cut.
     */
    public static float computeVariance(int[] iArr, int[] iArr2) {
        int length = iArr.length;
        int i = 0;
        int i2 = 0;
        for (int i4 = 0; i4 < length; i4++) {
            i += iArr[i4];
            i2 += iArr2[i4];
        }
        if (i < i2) {
            return Float.POSITIVE_INFINITY;
        }
        float f = i;
        float f2 = f / i2;
        float f3 = 0.8f * f2;
        float f4 = 0.0f;
        for (int i5 = 0; i5 < length; i5++) {
            int i6 = iArr[i5];
            float f5 = iArr2[i5] * f2;
            float f6 = i6;
            float f7 = f6 > f5 ? f6 - f5 : f5 - f6;
            if (f7 > f3) {
                return Float.POSITIVE_INFINITY;
            }
            f4 += f7;
        }
        return f4 / f;
    }

    /**
     * Scans from row i3 in 5-row steps at column i4, backs up to the topmost matching row, then
     * follows the band down; the points are top start, top end, bottom start and bottom end.
     */
    public static n_2[] findEdgePoints(b_2 bitMatrix, int i, int i2, int i3, int i4, int[] iArr) {
        int[] findRowPattern;
        n_2[] point2Arr = new n_2[4];
        int[] iArr2 = new int[iArr.length];
        boolean z = false;
        while (i3 < i) {
            int[] findRowPattern2 = findRowPattern(bitMatrix, i4, i3, i2, iArr, iArr2);
            if (findRowPattern2 != null) {
                while (i3 > 0 && (findRowPattern = findRowPattern(bitMatrix, i4, i3 - 1, i2, iArr, iArr2)) != null) {
                    i3--;
                    findRowPattern2 = findRowPattern;
                }
                float f = i3;
                point2Arr[0] = new n_2(findRowPattern2[0], f);
                point2Arr[1] = new n_2(findRowPattern2[1], f);
                z = true;
                break;
            } else {
                i3 += 5;
            }
        }
        int i6 = i3 + 1;
        if (z) {
            int[] iArr3 = {(int) point2Arr[0].a, (int) point2Arr[1].a};
            int i7 = 0;
            // Follow the pattern downwards, tolerating up to 25 missed rows.
            while (i6 < i) {
                int[] findRowPattern3 = findRowPattern(bitMatrix, iArr3[0], i6, i2, iArr, iArr2);
                // A row is accepted only when both ends are within 4 pixels of the last matched
                // row.
                if (findRowPattern3 != null && Math.abs(iArr3[0] - findRowPattern3[0]) < 5 && Math.abs(iArr3[1] - findRowPattern3[1]) < 5) {
                    iArr3 = findRowPattern3;
                    i7 = 0;
                } else {
                    if (i7 > 25) {
                        break;
                    }
                    i7++;
                }
                i6++;
            }
            // i9 is the last matched row: after a match at row r and 27 misses, i6 is r + 27 and
            // i7 is 26, giving r.
            int i9 = i6 - (i7 + 1);
            float f2 = i9;
            point2Arr[2] = new n_2(iArr3[0], f2);
            point2Arr[3] = new n_2(iArr3[1], f2);
            i6 = i9;
        }
        // Bands spanning fewer than 10 rows, and failed searches (a gap of 1), are discarded by
        // clearing all four points.
        if (i6 - i3 < 10) {
            Arrays.fill(point2Arr, (Object) null);
        }
        return point2Arr;
    }
}
