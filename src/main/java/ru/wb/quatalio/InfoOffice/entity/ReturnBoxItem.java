/*
 * Holds one returned box record: transfer box id, ttnId, shipment id, and acceptDt as text. The
 * ids are boxed Longs, so each can be null when a value is absent. The adapter reads only
 * shipmentId and transferBoxId.
 */
package ru.wb.quatalio.InfoOffice.entity;

public class ReturnBoxItem {
    private Long transferBoxId;
    private Long ttnId;
    private Long shipmentId;
    private String acceptDt;

    public Long getTransferBoxId() {
        return transferBoxId;
    }

    public void setTransferBoxId(Long transferBoxId) {
        this.transferBoxId = transferBoxId;
    }

    public Long getTtnId() {
        return ttnId;
    }

    public void setTtnId(Long ttnId) {
        this.ttnId = ttnId;
    }

    public Long getShipmentId() {
        return shipmentId;
    }

    public void setShipmentId(Long shipmentId) {
        this.shipmentId = shipmentId;
    }

    public String getAcceptDt() {
        return acceptDt;
    }

    public void setAcceptDt(String acceptDt) {
        this.acceptDt = acceptDt;
    }
}
