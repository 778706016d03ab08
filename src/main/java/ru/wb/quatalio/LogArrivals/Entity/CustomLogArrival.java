/*
 * Holds the arrivals of one office: its id and name, plus two lists that run in parallel by index,
 * where the i-th location matches the i-th check result. The constructor goes through the setters,
 * and the getters return the stored lists themselves, so a caller that edits them edits this
 * object.
 */
package ru.wb.quatalio.LogArrivals.Entity;

import java.util.ArrayList;

import ru.wb.quatalio.Api.BaseEntity.LocationDriver;

public class CustomLogArrival {

    private String officeName;
    private Long officeId;
    private ArrayList<LocationDriver> locationDrivers;
    private ArrayList<Boolean> successChecks;

    /**
     * The id comes before the name here, and both lists are kept as given, without copying.
     */
    public CustomLogArrival(Long officeId, String officeName, ArrayList<LocationDriver> locationDriver, ArrayList<Boolean> successCheck) {
        setOfficeId(officeId);
        setOfficeName(officeName);
        setLocationDrivers(locationDriver);
        setSuccessChecks(successCheck);
    }

    public String getOfficeName() {
        return officeName;
    }

    public void setOfficeName(String officeName) {
        this.officeName = officeName;
    }

    public ArrayList<LocationDriver> getLocationDrivers() {
        return locationDrivers;
    }

    public void setLocationDrivers(ArrayList<LocationDriver> locationDrivers) {
        this.locationDrivers = locationDrivers;
    }

    public Long getOfficeId() {
        return officeId;
    }

    public void setOfficeId(Long officeId) {
        this.officeId = officeId;
    }

    public ArrayList<Boolean> getSuccessChecks() {
        return successChecks;
    }

    public void setSuccessChecks(ArrayList<Boolean> successChecks) {
        this.successChecks = successChecks;
    }
}
