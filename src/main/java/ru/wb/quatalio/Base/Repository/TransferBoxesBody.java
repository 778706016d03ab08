/*
 * The request body for one transfer box upload. synchronizeTransferBoxes builds one from each
 * TransferBoxItem and sends the list through saveTransferBoxes. It is a plain mutable holder with
 * no checks.
 */
package ru.wb.quatalio.Base.Repository;

public class TransferBoxesBody {
    private Long transferBoxId;
    private Long ttnId;
    private Long prileRiaId;
    /**
     * Filled from the box's destination office id.
     */
    private Long ArrivalOfficeId;
    private String acceptDt;
    private boolean isAutomatic;

    /**
     * Note the argument order: acceptDt comes before prileRiaId, and the caller in PrileRiaRepo
     * passes them in that order.
     */
    public TransferBoxesBody(Long transferBoxId, Long ttnId, String acceptDt, Long prileRiaId,
                             Long arrivalOfficeId, boolean isAutomatic) {
        setPrileRiaId(prileRiaId);
        setTransferBoxId(transferBoxId);
        setTtnId(ttnId);
        setAcceptDt(acceptDt);
        setArrivalOfficeId(arrivalOfficeId);
        // Marks whether the box was recorded automatically, copied from
        // TransferBoxItem.isAutomatic.
        setAutomatic(isAutomatic);
    }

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

    public Long getPrileRiaId() {
        return prileRiaId;
    }

    public void setPrileRiaId(Long prileRiaId) {
        this.prileRiaId = prileRiaId;
    }

    public Long getArrivalOfficeId() {
        return ArrivalOfficeId;
    }

    public void setArrivalOfficeId(Long arrivalOfficeId) {
        ArrivalOfficeId = arrivalOfficeId;
    }

    public String getAcceptDt() {
        return acceptDt;
    }

    public void setAcceptDt(String time) {
        this.acceptDt = time;
    }

    public boolean isAutomatic() {
        return isAutomatic;
    }

    public void setAutomatic(boolean automatic) {
        isAutomatic = automatic;
    }
}
