package ru.wb.quatalio.Shipment.Entity;

import com.google.gson.annotations.SerializedName;

/**
 * A box of a shipment, with the pickup point it goes to.
 */
public class BoxByShipmentResponse {
    @SerializedName("transfer_box_id")
    private Long transferBoxId;
    @SerializedName("plot_pickup_id")
    private int plotPickupId;

    public Long getTransferBoxId() {
        return transferBoxId;
    }

    public int getPlotPickupId() {
        return plotPickupId;
    }
}
