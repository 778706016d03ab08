/*
 * Gson model of a basket or task response. The snake_case JSON keys map onto camelCase fields
 * through @SerializedName, and plain getters and setters expose the fields.
 */
package ru.wb.quatalio.Basket.Entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import javax.annotation.Nullable;

import ru.wb.quatalio._base.api.entity.ItemOffice;

public class BasketResponse {

    @SerializedName("task_name")
    private String taskName;

    @Nullable
    private List<ItemOffice> targets;

    /**
     * Read from the "route" key by field name. The nested object is parsed as RouteResponse.
     */
    private RouteResponse route;

    /**
     * May be null, like targets. It is read from the "geometry" key.
     */
    @Nullable
    private List<String> geometry;

    private String status;

    @SerializedName("time_travel")
    private String timeTravel;

    /**
     * Boxed, so a missing or null shipment_id stays null instead of turning into 0.
     */
    @SerializedName("shipment_id")
    private Long shipmentId;

    /**
     * Primitive, so a missing total_distance reads as 0 and can't be told apart from a real zero.
     */
    @SerializedName("total_distance")
    private int totalDistance;

    /**
     * Primitive float, so a missing total_reward reads as 0.0.
     */
    @SerializedName("total_reward")
    private float totalReward;

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    @Nullable
    public List<ItemOffice> getTargets() {
        return targets;
    }

    public void setTargets(@Nullable List<ItemOffice> targets) {
        this.targets = targets;
    }

    public RouteResponse getRoute() {
        return route;
    }

    public void setRoute(RouteResponse route) {
        this.route = route;
    }

    @Nullable
    public List<String> getGeometry() {
        return geometry;
    }

    public void setGeometry(@Nullable List<String> geometry) {
        this.geometry = geometry;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTimeTravel() {
        return timeTravel;
    }

    public void setTimeTravel(String timeTravel) {
        this.timeTravel = timeTravel;
    }

    public Long getShipmentId() {
        return shipmentId;
    }

    public void setShipmentId(Long shipmentId) {
        this.shipmentId = shipmentId;
    }

    public int getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(int totalDistance) {
        this.totalDistance = totalDistance;
    }

    public float getTotalReward() {
        return totalReward;
    }

    public void setTotalReward(float totalReward) {
        this.totalReward = totalReward;
    }
}
