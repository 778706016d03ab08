/*
 * Holds one logged arrival check: office, prileRiaId, success flag, coordinates and time. The
 * empty constructor leaves every field at its default (0, null or false) for the setters to fill.
 * The other constructor copies its values from a DetailPrileRia row. The id stays 0 until setId.
 */
package ru.wb.quatalio.Api.BaseEntity;

import ru.wb.quatalio.EditPrileRia.Entity.DetailPrileRia;

/**
 * Row of the LogArrival table: one arrival check at an office of a way sheet, with where and when
 * it was made.
 */
public class LogArrival {
    private int id;
    /**
     * officeId and prileRiaId are boxed Long and can hold null, unlike the primitive id.
     */
    private Long officeId;
    private String officeName;
    private Long prileRiaId;
    private boolean isSuccessCheck;
    private double longitude;
    private double latitude;
    private String dateTime;

    public LogArrival() {
    }

    /**
     * The check is logged as successful when it was made automatically, at the office's position.
     */
    public LogArrival(DetailPrileRia detailPrileRia, boolean automatic) {
        officeId = detailPrileRia.getOfficeId();
        officeName = detailPrileRia.getOfficeName();
        prileRiaId = detailPrileRia.getPrileRiaId();
        // Success reflects only the automatic flag. The coordinates and time are copied from the
        // detail row, not read from the device.
        isSuccessCheck = automatic;
        longitude = detailPrileRia.getLongitude();
        latitude = detailPrileRia.getLatitude();
        dateTime = detailPrileRia.getCheckDate();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Long getOfficeId() {
        return officeId;
    }

    public void setOfficeId(Long officeId) {
        this.officeId = officeId;
    }

    public String getOfficeName() {
        return officeName;
    }

    public void setOfficeName(String officeName) {
        this.officeName = officeName;
    }

    public Long getPrileRiaId() {
        return prileRiaId;
    }

    public void setPrileRiaId(Long prileRiaId) {
        this.prileRiaId = prileRiaId;
    }

    public boolean isSuccessCheck() {
        return isSuccessCheck;
    }

    public void setSuccessCheck(boolean successCheck) {
        isSuccessCheck = successCheck;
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

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }
}
