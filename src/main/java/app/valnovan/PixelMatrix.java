/*
 * Holds the cells of a square matrix in a flat row-major list and reads them by (x, y) with bounds
 * checks. Mode 1 stores the given list itself. Other modes take the side length from the list size
 * and store a copy.
 */
package app.valnovan;

import collections.CollectionUtils;

import java.util.ArrayList;

public final class PixelMatrix {

    public final ArrayList cells;
    public int size;

    public PixelMatrix(ArrayList list, int mode) {
        switch (mode) {
            case 1:
                // Mode 1 keeps a reference to the caller's list, so later changes to that list
                // show in this matrix.
                this.cells = list;
                return;
            default:
                PixelKind pixelKind = PixelKind.Background;
                int size = list.size();
                this.size = size;
                ArrayList arrayList = new ArrayList(size * size);
                for (int i = 0; i < size * size; i++) {
                    arrayList.add(pixelKind);
                }
                ArrayList list2 = CollectionUtils.toList(list);
                this.cells = new ArrayList(list2);
                return;
        }
    }

    /**
     * Cells are row-major: with size 3, (x 2, y 1) reads index 1·3+2 = 5.
     */
    public PixelKind get(int x, int y) {
        // x is checked before y, so when both are out of range the message names x. The message
        // gives the range as 0..size−1.
        Integer valueOf = x < 0 || x >= this.size ? Integer.valueOf(x) : (y < 0 || y >= this.size) ? Integer.valueOf(y) : null;
        if (valueOf != null) {
            throw new IndexOutOfBoundsException("Index " + valueOf + " is out of 0.." + (this.size - 1) + " matrix bound");
        }
        return (PixelKind) this.cells.get((y * this.size) + x);
    }
}
