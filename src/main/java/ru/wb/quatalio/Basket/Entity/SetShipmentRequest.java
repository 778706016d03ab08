/*
 * Request body carrying a single shipment id. Gson serializes it under the "shipment_id" key.
 */
package ru.wb.quatalio.Basket.Entity;

import com.google.gson.annotations.SerializedName;

public class SetShipmentRequest {

    /**
     * Boxed Long, so a null id can be passed in.
     */
    @SerializedName("shipment_id")
    private Long shipmentId;

    public SetShipmentRequest(Long shipmentId) {
        setShipmentId(shipmentId);
    }

    public Long getShipmentId() {
        return shipmentId;
    }

    public void setShipmentId(Long shipmentId) {
        this.shipmentId = shipmentId;
    }
}
