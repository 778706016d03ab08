package textindex;

import java.util.ArrayList;

public final class IntChunkList {
    // Values are stored in int[] chunks of 768 entries each.
    public ArrayList chunks;

    /**
     * Index 1000 reads chunk 1, position 232; that chunk must already exist.
     */
    public final int get(int index) {
        return ((int[])this.chunks.get(index / 768))[index % 768];
    }

    public final void set(int index, int value) {
        ((int[])this.chunks.get(index / 768))[index % 768] = value;
    }
}
