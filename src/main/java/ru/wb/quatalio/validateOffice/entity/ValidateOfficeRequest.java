/*
 * Mutable holder pairing a prileRiaId with a hash string; both start null until set.
 */
package ru.wb.quatalio.validateOffice.entity;

public class ValidateOfficeRequest {
    private Long prileRiaId;
    private String hash;

    public Long getPrileRiaId() {
        return prileRiaId;
    }

    public void setPrileRiaId(Long prileRiaId) {
        this.prileRiaId = prileRiaId;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }
}
