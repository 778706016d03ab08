package app.gateway.entities;

/**
 * The properties of a route feature: the office it leads to and the leg's order, distance and
 * duration; every element is optional.
 */
public final class PropertiesResponse {
    public static final PropertiesCompanion Companion = new PropertiesCompanion();
    public final String fullAddress;
    public final Long officeId;
    public final String officeName;
    public final String officeType;
    public final Integer orderNumber;
    public final Integer distance;
    public final Integer duration;
    public final Integer srcOfficeId;

    public PropertiesResponse(int seen1, String fullAddress, Long officeId, String officeName, String officeType,
            Integer orderNumber, Integer distance, Integer duration, Integer srcOfficeId) {
        this.fullAddress = fullAddress;
        this.officeId = officeId;
        this.officeName = officeName;
        this.officeType = officeType;
        this.orderNumber = orderNumber;
        this.distance = distance;
        this.duration = duration;
        this.srcOfficeId = srcOfficeId;
    }
}
