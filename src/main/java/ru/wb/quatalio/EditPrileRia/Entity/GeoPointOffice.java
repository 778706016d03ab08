/*
 * A plain mutable holder of one geographic point, with its own id and the ids of the office and
 * the way sheet it belongs to. Each of the five fields has a getter and a setter, and nothing is
 * checked or computed.
 */
package ru.wb.quatalio.EditPrileRia.Entity;

/**
 * One point of an office's area; an arrival counts when the driver is near one of them.
 */
public class GeoPointOffice {
    private Long id;
    /**
     * The coordinates are primitive doubles, so an unset point reads as 0.0, 0.0 rather than null.
     * The three ids are nullable Long.
     */
    private double longitude;
    private double latitude;
    private Long officeId;
    private Long prileRiaId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public Long getOfficeId() {
        return officeId;
    }

    public void setOfficeId(Long officeId) {
        this.officeId = officeId;
    }

    public Long getPrileRiaId() {
        return prileRiaId;
    }

    public void setPrileRiaId(Long prileRiaId) {
        this.prileRiaId = prileRiaId;
    }
}
