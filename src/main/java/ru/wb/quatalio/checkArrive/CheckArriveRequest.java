/*
 * Plain holder for the arrival-check request: the id held by the presenter and the scanned QR
 * text, each with a getter and setter.
 */
package ru.wb.quatalio.checkArrive;

public class CheckArriveRequest {

    private Long prileRiaId;
    private String qrCodeContent;

    public Long getPrileRiaId() {
        return prileRiaId;
    }

    public void setPrileRiaId(Long prileRiaId) {
        this.prileRiaId = prileRiaId;
    }

    public String getQrCodeContent() {
        return qrCodeContent;
    }

    public void setQrCodeContent(String qrCodeContent) {
        this.qrCodeContent = qrCodeContent;
    }
}
