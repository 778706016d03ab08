package app.cart.model;

/**
 * Represents OfficeCategory entity.
 */
@gt.h_2(with = OfficeCategorySerializer.class)
public enum OfficeCategory {
    /**
     * Each constant carries the wire name used by the custom serializer in place of its Java name.
     */
    MiniWarehouse("OFFICE_CATEGORY_MINI_WAREHOUSE"),
    ClosingPup("OFFICE_CATEGORY_CLOSE_OFFICE"),
    Standard("OFFICE_CATEGORY_STANDARD");

    private static final yo.a_2 ENTRIES = new yo.b_2(values());
    public static final RouteActionTypeSerializerHolder Companion = new RouteActionTypeSerializerHolder();
    private final String wireName;

    OfficeCategory(String wireName) {
        this.wireName = wireName;
    }

    public final String getWireName() {
        return this.wireName;
    }

    public static yo.a_2 getEntries() { return ENTRIES; }
}
