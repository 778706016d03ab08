/*
 * Describes each Data Matrix symbol size by its index, overall width and height, data width and
 * height, and error correction layout, and derives from that layout the total codeword capacity.
 * SYMBOLS lists 30 fixed sizes, indexed 1 to 30 in order; the first 24 are square and the last 6
 * are rectangular.
 */
package datamatrix;

import app.ui.MutableRange;

import androidx.room.c0_2;

public final class SymbolSize {
    /**
     * Only the entry with index 24 carries two block groups; every other entry has one, so its
     * capacity is a single product.
     */
    public static final SymbolSize[] SYMBOLS = {new SymbolSize(1, 10, 10, 8, 8, new c0_2(5, new MutableRange(1, 3, 8))), new SymbolSize(2, 12, 12, 10, 10, new c0_2(7, new MutableRange(1, 5, 8))), new SymbolSize(3, 14, 14, 12, 12, new c0_2(10, new MutableRange(1, 8, 8))), new SymbolSize(4, 16, 16, 14, 14, new c0_2(12, new MutableRange(1, 12, 8))), new SymbolSize(5, 18, 18, 16, 16, new c0_2(14, new MutableRange(1, 18, 8))), new SymbolSize(6, 20, 20, 18, 18, new c0_2(18, new MutableRange(1, 22, 8))), new SymbolSize(7, 22, 22, 20, 20, new c0_2(20, new MutableRange(1, 30, 8))), new SymbolSize(8, 24, 24, 22, 22, new c0_2(24, new MutableRange(1, 36, 8))), new SymbolSize(9, 26, 26, 24, 24, new c0_2(28, new MutableRange(1, 44, 8))), new SymbolSize(10, 32, 32, 14, 14, new c0_2(36, new MutableRange(1, 62, 8))), new SymbolSize(11, 36, 36, 16, 16, new c0_2(42, new MutableRange(1, 86, 8))), new SymbolSize(12, 40, 40, 18, 18, new c0_2(48, new MutableRange(1, 114, 8))), new SymbolSize(13, 44, 44, 20, 20, new c0_2(56, new MutableRange(1, 144, 8))), new SymbolSize(14, 48, 48, 22, 22, new c0_2(68, new MutableRange(1, 174, 8))), new SymbolSize(15, 52, 52, 24, 24, new c0_2(42, new MutableRange(2, 102, 8))), new SymbolSize(16, 64, 64, 14, 14, new c0_2(56, new MutableRange(2, 140, 8))), new SymbolSize(17, 72, 72, 16, 16, new c0_2(36, new MutableRange(4, 92, 8))), new SymbolSize(18, 80, 80, 18, 18, new c0_2(48, new MutableRange(4, 114, 8))), new SymbolSize(19, 88, 88, 20, 20, new c0_2(56, new MutableRange(4, 144, 8))), new SymbolSize(20, 96, 96, 22, 22, new c0_2(68, new MutableRange(4, 174, 8))), new SymbolSize(21, 104, 104, 24, 24, new c0_2(56, new MutableRange(6, 136, 8))), new SymbolSize(22, 120, 120, 18, 18, new c0_2(68, new MutableRange(6, 175, 8))), new SymbolSize(23, 132, 132, 20, 20, new c0_2(62, new MutableRange(8, 163, 8))), new SymbolSize(24, 144, 144, 22, 22, new c0_2(62, new MutableRange(8, 156, 8), new MutableRange(2, 155, 8))), new SymbolSize(25, 8, 18, 6, 16, new c0_2(7, new MutableRange(1, 5, 8))), new SymbolSize(26, 8, 32, 6, 14, new c0_2(11, new MutableRange(1, 10, 8))), new SymbolSize(27, 12, 26, 10, 24, new c0_2(14, new MutableRange(1, 16, 8))), new SymbolSize(28, 12, 36, 10, 16, new c0_2(18, new MutableRange(1, 22, 8))), new SymbolSize(29, 16, 36, 14, 16, new c0_2(24, new MutableRange(1, 32, 8))), new SymbolSize(30, 16, 48, 14, 22, new c0_2(28, new MutableRange(1, 49, 8)))};
    /**
     * Total codewords, data plus correction, summed over every block in the layout; it is fixed
     * once the constructor ends.
     */
    public final int capacity;
    public final int dataHeight;
    public final int dataWidth;
    /**
     * The constructor reads its field b as the correction codeword count per block and its field c
     * as the array of MutableRange block groups.
     */
    public final c0_2 errorCorrection;
    public final int index;
    public final int symbolHeight;
    public final int symbolWidth;

    public SymbolSize(int index, int symbolWidth, int symbolHeight, int dataWidth, int dataHeight, c0_2 errorCorrection) {
        this.index = index;
        this.symbolWidth = symbolWidth;
        this.symbolHeight = symbolHeight;
        this.dataWidth = dataWidth;
        this.dataHeight = dataHeight;
        this.errorCorrection = errorCorrection;
        // Requires c to hold a MutableRange array; any other type fails the cast with
        // ClassCastException.
        int correctionSymbolsCount = errorCorrection.b;
        MutableRange[] blocks = (MutableRange[]) errorCorrection.c;
        int resultError = 0;
        // each block group contributes its data codewords plus the shared correction codewords, per block
        for (MutableRange it2 : blocks) {
            // An empty block array leaves capacity at 0.
            resultError += (it2.dataCodewords + correctionSymbolsCount) * it2.count;
        }
        this.capacity = resultError;
    }

    @Override
    public final String toString() {
        // Prints only the index, for example "17" for the 72 by 72 entry.
        return String.valueOf(this.index);
    }
}
