/*
 * Lists three office categories, each carrying the fixed string that getWireName returns. The enum
 * is tied to OfficeCategorySerializer in two ways: through the Serializable annotation, and
 * through its Companion holder, whose serializer() returns that serializer's INSTANCE.
 */
package app.cart.model;

/**
 * Represents OfficeCategory entity.
 */
@kotlinx.serialization.Serializable(with = OfficeCategorySerializer.class)
public enum OfficeCategory {
    MiniWarehouse("OFFICE_CATEGORY_MINI_WAREHOUSE"),
    ClosingPup("OFFICE_CATEGORY_CLOSE_OFFICE"),
    Standard("OFFICE_CATEGORY_STANDARD");

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final RouteActionTypeSerializerHolder Companion = new RouteActionTypeSerializerHolder();
    private final String wireName;

    OfficeCategory(String wireName) {
        this.wireName = wireName;
    }

    public final String getWireName() {
        return this.wireName;
    }

    public static kotlin.enums.EnumEntries getEntries() { return ENTRIES; }
}
