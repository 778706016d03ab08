/*
 * A plain mutable holder for one delivery point of a sheet: ids linking it to its sheet, a ttn and
 * an office, several date strings, sync and progress flags, a list of office geo points and a
 * recorded driver position. It has only getters and setters, with no validation. Object fields
 * start as null, status starts at 0 and every boolean flag starts false.
 */
package ru.wb.quatalio.EditPrileRia.Entity;

import java.util.ArrayList;

/**
 * One delivery point (office) of a way sheet. Several fields are written by
 * PrileRiaPresenter.checkLocation when the driver is found inside an office circle.
 */
public class DetailPrileRia {
    private Long id;
    private Long prileRiaId;
    private Long ttnId;
    private Long officeId;
    private String date;
    private String checkDate;
    private String dateTo;
    private Long synchronizeDate;
    private boolean isDeleted;
    /**
     * Starts at 0 rather than null, so getStatus returns 0 on a fresh object even if setStatus is
     * never called. An explicit setStatus(null) can still make it null.
     */
    private Long status = 0L;
    private String officeName;
    private boolean isSynchronize = false;
    private boolean isProgress = false;
    /**
     * An enum value kept apart from the numeric status above. It stays null until setStatusNew is
     * called.
     */
    private Status statusNew;
    /**
     * checkLocation walks this list with a for-each, so it must be set before a presence check or
     * the loop throws NullPointerException. An empty list simply yields no match.
     */
    private ArrayList<GeoPointOffice> points;
    /**
     * Primitive, so it reads 0.0 until checkLocation copies in the matching driver latitude. The
     * office's own coordinates are in points, not here.
     */
    private double latitude;
    private double longitude;
    private boolean isNotAutomatic;

    public String getOfficeName() {
        return officeName;
    }

    public void setOfficeName(final String officeName) {
        this.officeName = officeName;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(final String checkDate) {
        this.checkDate = checkDate;
    }

    public String getDateTo() {
        return dateTo;
    }

    public void setDateTo(final String dateTo) {
        this.dateTo = dateTo;
    }

    public Long getOfficeId() {
        return officeId;
    }

    public void setOfficeId(final Long officeId) {
        this.officeId = officeId;
    }

    public Long getTtnId() {
        return ttnId;
    }

    public void setTtnId(final Long ttnId) {
        this.ttnId = ttnId;
    }

    public Long getPrileRiaId() {
        return prileRiaId;
    }

    public void setPrileRiaId(Long prileRiaId) {
        this.prileRiaId = prileRiaId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Returns the stored list itself, so a caller adding to it changes this point's geo points
     * too.
     */
    public ArrayList<GeoPointOffice> getPoints() {
        return points;
    }

    public void setPoints(final ArrayList<GeoPointOffice> points) {
        this.points = points;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(final double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(final double longitude) {
        this.longitude = longitude;
    }

    /**
     * Stays null until setDate is called, so a null here means no successful presence check has
     * been stored on this object.
     */
    public String getDate() {
        return date;
    }

    /**
     * Holds prileRiaRepo.getActualTime() once the presence check succeeds, so it marks the time of
     * the successful check.
     */
    public void setDate(final String date) {
        this.date = date;
    }

    public Long getStatus() {
        return status;
    }

    public void setStatus(final Long status) {
        this.status = status;
    }

    public boolean isSynchronize() {
        return isSynchronize;
    }

    public void setSynchronize(final boolean synchronize) {
        isSynchronize = synchronize;
    }

    public boolean isProgress() {
        return isProgress;
    }

    public void setProgress(final boolean progress) {
        isProgress = progress;
    }

    public Long getSynchronizeDate() {
        return synchronizeDate;
    }

    public void setSynchronizeDate(final Long synchronizeDate) {
        this.synchronizeDate = synchronizeDate;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(final boolean deleted) {
        isDeleted = deleted;
    }

    public Status getStatusNew() {
        return statusNew;
    }

    public void setStatusNew(final Status statusNew) {
        this.statusNew = statusNew;
    }

    public boolean isNotAutomatic() {
        return isNotAutomatic;
    }

    public void setNotAutomatic(boolean isNotAutomatic) {
        this.isNotAutomatic = isNotAutomatic;
    }
}
