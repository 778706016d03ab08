package app.ui7;

import app.model3.ContentTab;
import app.request.RequestStatus;
import app.supplier.SupplierType;

/**
 * Ordinal lookup tables for switches over enums.
 */
public abstract class EnumSwitchMaps2 {
    /**
     * Each table maps an enum ordinal to a dense case number starting at 1; ordinals with no entry
     * stay 0, which a switch treats as no match.
     */
    public static final int[] $SwitchMap$app$model3$ContentTab;
    public static final int[] $SwitchMap$app$supplier$SupplierType;
    public static final int[] $SwitchMap$app$request$RequestStatus;

    static {
        int[] tabs = new int[ContentTab.values().length];
        // NoSuchFieldError is swallowed so a constant missing at runtime only drops its entry
        // instead of failing class initialisation.
        try {
            tabs[ContentTab.ROUTES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tabs[ContentTab.REQUESTS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model3$ContentTab = tabs;
        int[] supplierTypes = new int[SupplierType.values().length];
        try {
            supplierTypes[SupplierType.COMMERCIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            supplierTypes[SupplierType.DISTILLATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            supplierTypes[SupplierType.MAINTENANCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            supplierTypes[SupplierType.MAIN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            supplierTypes[SupplierType.MAIN_GENERATED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            supplierTypes[SupplierType.FURNITURE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            supplierTypes[SupplierType.OTHER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            supplierTypes[SupplierType.EXTERNAL_SUPPLIER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            supplierTypes[SupplierType.TMC.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$supplier$SupplierType = supplierTypes;
        int[] statuses = new int[RequestStatus.values().length];
        try {
            statuses[RequestStatus.CREATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[RequestStatus.OPENED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$request$RequestStatus = statuses;
    }
}
