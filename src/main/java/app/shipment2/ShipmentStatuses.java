/*
 * Snapshot of a shipment's status set. It holds ids for the shipment, route, active route point
 * and active action, plus enum states for the shipment, route point, action, interval, current
 * step, driver, vehicle and aggregate phase. It is immutable and compares, hashes and prints over
 * all thirteen fields.
 */
package app.shipment2;

import util.HashUtils;

public final class ShipmentStatuses {
    /**
     * Declared in a different order from the constructor; equals, hashCode and toString follow the
     * constructor order.
     */
    public final ActionStatus activeActionStatus;
    public final CurrentStep activeActionCurrentStep;
    public final String activeActionId;
    public final VehicleStatus vehicleStatus;
    public final IntervalStatus activeActionIntervalStatus;
    public final DriverStatus driverStatus;
    public final String shipmentId;
    public final RoutePointStatus activeRoutePointStatus;
    public final AggregateStatus aggregateStatus;
    public final ShipmentState state;
    public final ShipmentStatus status;
    public final String activeRoutePointId;
    public final String routeId;

    /**
     * No value is checked. hashCode calls hashCode on shipmentId and on every enum, and equals
     * calls equals on the four string fields, so each of these must be non-null.
     */
    public ShipmentStatuses(String shipmentId, ShipmentStatus status, ShipmentState state, String routeId, String activeRoutePointId, RoutePointStatus activeRoutePointStatus, String activeActionId,
                            ActionStatus activeActionStatus, IntervalStatus activeActionIntervalStatus, CurrentStep activeActionCurrentStep, DriverStatus driverStatus,
                            VehicleStatus vehicleStatus, AggregateStatus aggregateStatus) {
        this.shipmentId = shipmentId;
        this.status = status;
        this.state = state;
        this.routeId = routeId;
        this.activeRoutePointId = activeRoutePointId;
        this.activeRoutePointStatus = activeRoutePointStatus;
        this.activeActionId = activeActionId;
        this.activeActionStatus = activeActionStatus;
        this.activeActionIntervalStatus = activeActionIntervalStatus;
        this.activeActionCurrentStep = activeActionCurrentStep;
        this.driverStatus = driverStatus;
        this.vehicleStatus = vehicleStatus;
        this.aggregateStatus = aggregateStatus;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShipmentStatuses)) {
            return false;
        }
        ShipmentStatuses shipmentStatuses = (ShipmentStatuses)other;
        // Strings compare with equals and enums by identity. The nested conditions stop at the
        // first differing field, checking from shipmentId down to aggregateStatus.
        return this.shipmentId.equals(shipmentStatuses.shipmentId) ? this.status == shipmentStatuses.status ? this.state == shipmentStatuses.state ? this.routeId.equals(shipmentStatuses.routeId) ? this.activeRoutePointId.equals(shipmentStatuses.activeRoutePointId) ? this.activeRoutePointStatus == shipmentStatuses.activeRoutePointStatus ? this.activeActionId.equals(shipmentStatuses.activeActionId) ? this.activeActionStatus == shipmentStatuses.activeActionStatus ? this.activeActionIntervalStatus == shipmentStatuses.activeActionIntervalStatus ? this.activeActionCurrentStep == shipmentStatuses.activeActionCurrentStep ? this.driverStatus == shipmentStatuses.driverStatus ? this.vehicleStatus == shipmentStatuses.vehicleStatus ? this.aggregateStatus == shipmentStatuses.aggregateStatus : false : false : false : false : false : false : false : false : false : false : false : false;
    }

    @Override
    public int hashCode() {
        // Reads inside out: it starts from shipmentId.hashCode() and folds in each later field in
        // constructor order, multiplying by 31 between steps. routeId, activeRoutePointId and
        // activeActionId are folded in through HashUtils.combineStringHash. Enum hashes are
        // identity hashes, so the result can differ between JVM runs and should not be persisted.
        return this.aggregateStatus.hashCode() + (this.vehicleStatus.hashCode() + (this.driverStatus.hashCode() + (this.activeActionCurrentStep.hashCode() + (this.activeActionIntervalStatus.hashCode() + (this.activeActionStatus.hashCode() + HashUtils.combineStringHash((this.activeRoutePointStatus.hashCode() + HashUtils.combineStringHash(HashUtils.combineStringHash((this.state.hashCode() + (this.status.hashCode() + this.shipmentId.hashCode() * 0x1F) * 0x1F) * 0x1F, 0x1F, this.routeId), 0x1F, this.activeRoutePointId)) * 0x1F, 0x1F, this.activeActionId)) * 0x1F) * 0x1F) * 0x1F) * 0x1F) * 0x1F;
    }

    @Override
    public String toString() {
        // Prints shipmentId under the label id; the other twelve fields keep their own names.
        return "ShipmentStatuses(id=" + this.shipmentId + ", status=" + this.status + ", state=" + this.state + ", routeId=" + this.routeId + ", activeRoutePointId=" + this.activeRoutePointId + ", activeRoutePointStatus=" + this.activeRoutePointStatus + ", activeActionId=" + this.activeActionId + ", activeActionStatus=" + this.activeActionStatus + ", activeActionIntervalStatus=" + this.activeActionIntervalStatus + ", activeActionCurrentStep=" + this.activeActionCurrentStep + ", driverStatus=" + this.driverStatus + ", vehicleStatus=" + this.vehicleStatus + ", aggregateStatus=" + this.aggregateStatus + ")";
    }
}
