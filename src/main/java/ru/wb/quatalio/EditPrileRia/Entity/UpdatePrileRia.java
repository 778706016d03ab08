package ru.wb.quatalio.EditPrileRia.Entity;

/**
 * Body of the way sheet update: the route to put the sheet on, the sheet (null for a new one),
 * and whether only the route's points are to be refreshed.
 */
public class UpdatePrileRia {
    private final Long routeId;
    private final Long prileRiaId;
    private final boolean isUpdatePoints;

    public UpdatePrileRia(Long routeId, Long prileRiaId, boolean isUpdatePoints) {
        this.routeId = routeId;
        this.prileRiaId = prileRiaId;
        this.isUpdatePoints = isUpdatePoints;
    }
}
