package ru.wb.quatalio.Shipment.Entity;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a new shipment: its id.
 */
public class CreateShipmentResponse {
    @SerializedName("shipment_id")
    private Long shipmentId;

    public Long getShipmentId() {
        return shipmentId;
    }
}
