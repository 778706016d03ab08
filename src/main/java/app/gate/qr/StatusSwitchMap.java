/*
 * Maps each LoadStatus ordinal to a switch case number: SHIPMENT gives 1, RESERVED_FOR_LOAD gives
 * 2, LOADING gives 3, and every other status stays 0.
 */
package app.gate.qr;

import app.courier.model.LoadStatus;

public abstract class StatusSwitchMap {
    public static final int[] mapping;

    static {
        int[] iArr = new int[LoadStatus.values().length];
        // A constant missing at run time throws NoSuchFieldError; it is then skipped and its slot
        // stays 0.
        try {
            iArr[LoadStatus.SHIPMENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[LoadStatus.RESERVED_FOR_LOAD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[LoadStatus.LOADING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        mapping = iArr;
    }
}
