package ru.wb.quatalio.Shipment.Entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of a new shipment: the office it leaves from and the offices it goes to.
 */
public class CreateShipmentRequest {
    @SerializedName("src_office_id")
    private Integer srcOfficeId;
    @SerializedName("dst_office_ids")
    private List<Integer> dstOfficeIds;

    public void setSrcOfficeId(Integer srcOfficeId) {
        this.srcOfficeId = srcOfficeId;
    }

    public void setDstOfficeIds(List<Integer> dstOfficeIds) {
        this.dstOfficeIds = dstOfficeIds;
    }
}
