/*
 * Bundles the data for one arrival report: a sheet id with a ttn id, office id and driver
 * coordinates, or a sheet id with a list of delivery points. Each of the three constructors fills
 * only its own subset through the setters and leaves the other object fields null.
 */
package ru.wb.quatalio.EditPrileRia.Entity;

import java.util.ArrayList;
import java.util.List;

import ru.wb.quatalio.Api.BaseEntity.LocationDriver;

public class DriverArrival {

    private Long prileRiaId;
    private Long ttnId;
    private ArrayList<LocationDriver> coordinates;
    private Long officeId;
    private List<DetailPrileRia> arrivalList;
    /**
     * Defaults to true. None of the constructors change it, so only an explicit
     * setQuataLio(false) clears it.
     */
    private boolean isQuataLio = true;

    /**
     * The first argument is stored as prileRiaId. arrivalList is left null.
     */
    public DriverArrival(final Long wayHisId,
                         final Long officeId,
                         final Long ttnId,
                         final ArrayList<LocationDriver> coordinates) {

        setPrileRiaId(wayHisId);
        setOfficeId(officeId);
        setTtnId(ttnId);
        setCoordinates(coordinates);
    }

    /**
     * Only prileRiaId and arrivalList are set here. ttnId, officeId and coordinates stay null.
     */
    public DriverArrival(Long wayHisId, List<DetailPrileRia> arrivalList) {
        setPrileRiaId(wayHisId);
        setArrivalList(arrivalList);
    }

    /**
     * Copies the sheet, office and ttn ids out of the given point, so a null point throws
     * NullPointerException. Because the ids are copied, later setters on the point do not change
     * this object's ids.
     */
    public DriverArrival(DetailPrileRia detailPrileRia, final ArrayList<LocationDriver> coordinates) {
        setPrileRiaId(detailPrileRia.getPrileRiaId());
        setOfficeId(detailPrileRia.getOfficeId());
        setTtnId(detailPrileRia.getTtnId());
        setCoordinates(coordinates);
    }

    public boolean isQuataLio() {
        return isQuataLio;
    }

    public void setQuataLio(final boolean quataLio) {
        isQuataLio = quataLio;
    }

    public ArrayList<LocationDriver> getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(final ArrayList<LocationDriver> coordinates) {
        this.coordinates = coordinates;
    }

    public Long getOfficeId() {
        return officeId;
    }

    public void setOfficeId(final Long officeId) {
        this.officeId = officeId;
    }

    public Long getPrileRiaId() {
        return prileRiaId;
    }

    public void setPrileRiaId(Long prileRiaId) {
        this.prileRiaId = prileRiaId;
    }

    public Long getTtnId() {
        return ttnId;
    }

    public void setTtnId(final Long ttnId) {
        this.ttnId = ttnId;
    }

    public List<DetailPrileRia> getArrivalList() {
        return arrivalList;
    }

    public void setArrivalList(List<DetailPrileRia> arrivalList) {
        this.arrivalList = arrivalList;
    }
}
