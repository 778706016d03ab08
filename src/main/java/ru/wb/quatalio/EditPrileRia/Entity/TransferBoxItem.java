/*
 * Holds one transfer box entry: the sheet, box, destination office and ttn it belongs to, its
 * accept date, and whether it was sent and was automatic. It has only getters and setters. The
 * local id is a primitive int starting at 0, while the other ids are Long and start null.
 */
package ru.wb.quatalio.EditPrileRia.Entity;

public class TransferBoxItem {
    private int id;
    private Long prileRiaId;
    private Long transferBoxId;
    private Long dstOfficeId;
    private String acceptDt;
    private Long ttnId;
    /**
     * Starts false, so a new item counts as not sent until setSend(true) is called.
     */
    private boolean isSend;
    private boolean isAutomatic;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAcceptDt() {
        return acceptDt;
    }

    public void setAcceptDt(String acceptDt) {
        this.acceptDt = acceptDt;
    }

    public boolean isSend() {
        return isSend;
    }

    public void setSend(boolean send) {
        isSend = send;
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

    public Long getTransferBoxId() {
        return transferBoxId;
    }

    public void setTransferBoxId(Long transferBoxId) {
        this.transferBoxId = transferBoxId;
    }

    public Long getDstOfficeId() {
        return dstOfficeId;
    }

    public void setDstOfficeId(Long dstOfficeId) {
        this.dstOfficeId = dstOfficeId;
    }

    public boolean isAutomatic() {
        return isAutomatic;
    }

    public void setAutomatic(boolean automatic) {
        isAutomatic = automatic;
    }
}
