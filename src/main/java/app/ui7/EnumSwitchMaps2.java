/*
 * Builds three int tables when the class loads. Each maps enum ordinals to case numbers starting
 * at 1, so a switch can branch on an int instead of the enum itself.
 */
package app.ui7;

import app.model3.TabType;
import app.domain2.PrileriaStatus;
import app.transport2.RequestType;

/**
 * Ordinal lookup tables for switches over enums.
 */
public abstract class EnumSwitchMaps2 {
    /**
     * Indexed by TabType ordinal: ROUTES gives 1, REQUESTS gives 2, and any other constant stays
     * 0.
     */
    public static final int[] $SwitchMap$app$model3$ContentTab;
    /**
     * Indexed by RequestType ordinal, with values 1 to 9 in the order assigned below; unlisted
     * constants stay 0.
     */
    public static final int[] $SwitchMap$app$supplier$SupplierType;
    /**
     * Indexed by PrileriaStatus ordinal: CREATED is 1, OPENED is 2, and anything else is 0.
     */
    public static final int[] $SwitchMap$app$request$RequestStatus;

    static {
        int[] tabs = new int[TabType.values().length];
        // Each entry sits in its own try block. A constant absent at runtime raises
        // NoSuchFieldError and leaves that slot 0 without stopping the rest of the table.
        try {
            tabs[TabType.ROUTES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tabs[TabType.REQUESTS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model3$ContentTab = tabs;
        int[] supplierTypes = new int[RequestType.values().length];
        try {
            supplierTypes[RequestType.COMMERCIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            supplierTypes[RequestType.DISTILLATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            supplierTypes[RequestType.MAINTENANCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            supplierTypes[RequestType.MAIN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            supplierTypes[RequestType.MAIN_GENERATED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            supplierTypes[RequestType.FURNITURE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            supplierTypes[RequestType.OTHER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            supplierTypes[RequestType.EXTERNAL_SUPPLIER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            supplierTypes[RequestType.TMC.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$supplier$SupplierType = supplierTypes;
        int[] statuses = new int[PrileriaStatus.values().length];
        try {
            statuses[PrileriaStatus.CREATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[PrileriaStatus.OPENED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$request$RequestStatus = statuses;
    }
}
