package barcode;

import app.core7.LazyValue;

public abstract class PatternUtils {
    public static final LazyValue PATTERN_TABLE = new LazyValue(ShipmentViewModel.PATTERN_TABLE_INIT);

    // Writes alternating runs of modules starting at position, returns the total width written
    public static final int appendRuns(boolean[] modules, int position, int[] runs, boolean bar) {
        runs.getClass();
        int total = 0;
        for (int run : runs) {
            for (int offset = 0; offset < run; offset++) {
                modules[position + offset] = bar;
            }
            position += run;
            total += run;
            bar = !bar;
        }
        return total;
    }
}
