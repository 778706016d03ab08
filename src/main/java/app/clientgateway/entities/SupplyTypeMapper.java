/*
 * Holds six preset MappingFunction constants and converts the numeric supply codes 1 to 5 into
 * DeliveryKind values.
 */
package app.clientgateway.entities;

import app.driver.model.DeliveryKind;
import app.ui.modifier.MappingFunction;

public abstract class SupplyTypeMapper
{
    public static final MappingFunction SUPPLY_TYPE_8;
    public static final MappingFunction SUPPLY_TYPE_9;
    public static final MappingFunction SUPPLY_TYPE_10;
    public static final MappingFunction SUPPLY_TYPE_11;
    public static final MappingFunction SUPPLY_TYPE_12;
    public static final MappingFunction SUPPLY_TYPE_13;

    static {
        SUPPLY_TYPE_8 = new MappingFunction(8);
        SUPPLY_TYPE_9 = new MappingFunction(9);
        SUPPLY_TYPE_10 = new MappingFunction(10);
        SUPPLY_TYPE_11 = new MappingFunction(11);
        SUPPLY_TYPE_12 = new MappingFunction(12);
        SUPPLY_TYPE_13 = new MappingFunction(13);
    }

    /**
     * Each of the codes 1 through 5 maps to one DeliveryKind. Any other value, such as 0 or 6,
     * returns null, so callers must handle null.
     */
    public static final DeliveryKind toSupplyType(final long n) {
        if (n == 1L) {
            return DeliveryKind.MAINLINE;
        }
        if (n == 2L) {
            return DeliveryKind.WAREHOUSE_TO_PVZ;
        }
        if (n == 3L) {
            return DeliveryKind.PVZ_TO_WAREHOUSE;
        }
        if (n == 4L) {
            return DeliveryKind.SELLER_TO_WAREHOUSE;
        }
        if (n == 5L) {
            return DeliveryKind.COURIER_DELIVERY;
        }
        return null;
    }
}
