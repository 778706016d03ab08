/*
 * Holds a shared empty matrix and six table slots. Each slot wraps a matching initializer from
 * ShipmentViewModel in a LazyValue, so callers read the tables through those wrappers.
 */
package barcode;

import app.core7.LazyValue;

public abstract class BarcodeTables {
    public static final int[][] EMPTY_MATRIX = {};
    public static final LazyValue TABLE_1 = new LazyValue(ShipmentViewModel.TABLE_1_INIT);
    public static final LazyValue TABLE_2 = new LazyValue(ShipmentViewModel.TABLE_2_INIT);
    public static final LazyValue TABLE_3 = new LazyValue(ShipmentViewModel.TABLE_3_INIT);
    public static final LazyValue TABLE_4 = new LazyValue(ShipmentViewModel.TABLE_4_INIT);
    public static final LazyValue TABLE_5 = new LazyValue(ShipmentViewModel.TABLE_5_INIT);
    public static final LazyValue TABLE_6 = new LazyValue(ShipmentViewModel.TABLE_6_INIT);
}
