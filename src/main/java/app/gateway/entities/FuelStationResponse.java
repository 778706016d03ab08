package app.gateway.entities;

/**
 * One fuel station of the route gateway's answer; every element is optional (FuelStationResponseSerializer
 * reads and writes them).
 */
public final class FuelStationResponse {
    public static final FuelStationCompanion Companion = new FuelStationCompanion();
    public final String id;
    public final String label;
    public final String name;
    public final String providerId;
    public final CoordinatesResponse coordinates;

    public FuelStationResponse(int seen1, String id, String label, String name, String providerId, CoordinatesResponse coordinates) {
        // Absent elements arrive as null, so seen1 needs no check here.
        this.id = id;
        this.label = label;
        this.name = name;
        this.providerId = providerId;
        this.coordinates = coordinates;
    }
}
