/*
 * Holds one way sheet: its id, open date, driver, route, source office, flags, delivery points,
 * and the routes and office geo points loaded for it. The presenter uses openDt to decide whether
 * update and close are allowed, and uses isCascade for the close-button state. It also stores a
 * fetched route list here so a later update can pick a route by position.
 */
package ru.wb.quatalio.EditPrileRia.Entity;

import java.util.ArrayList;

import ru.wb.quatalio.CreatePrileRia.Entity.Route;

public class PrileRia {

    /**
     * Starts at 0, and getId also turns a null into 0, so the presenter's open and update requests
     * never receive a null id from getId.
     */
    private Long id = 0L;
    private String openDt;
    private Long driverId;
    private Long routeId;
    private Long srcOfficeId;
    private boolean isOwner;
    private boolean isCascade;
    private boolean hasMultipleVehicles;
    /**
     * This is the sheet-level flag. Each DetailPrileRia also carries its own isNotAutomatic.
     */
    private boolean isNotAutomatic;
    /**
     * details, routes and geoPointOffices start as empty lists. detailsAdapter starts null and
     * changes only through setDetailsByAdapter.
     */
    private ArrayList<DetailPrileRia> details = new ArrayList<>();
    private ArrayList<DetailPrileRia> detailsAdapter;
    private ArrayList<Route> routes = new ArrayList<>();
    private ArrayList<GeoPointOffice> geoPointOffices = new ArrayList<>();

    public Long getId() {
        // Example: after setId(null) this returns 0; after setId(5) it returns 5.
        return id != null ? id : 0;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public String getOpenDt() {
        return openDt;
    }

    public void setOpenDt(final String openDt) {
        this.openDt = openDt;
    }

    public ArrayList<DetailPrileRia> getDetails() {
        return details;
    }

    /**
     * Passing null here makes getDetails return null, unlike the initial empty list.
     */
    public void setDetails(final ArrayList<DetailPrileRia> details) {
        this.details = details;
    }

    public ArrayList<DetailPrileRia> getDetailsAdapter() {
        return detailsAdapter;
    }

    public void setDetailsByAdapter(final ArrayList<DetailPrileRia> detailsAdapter) {
        this.detailsAdapter = detailsAdapter;
    }

    public Long getDriverId() {
        return driverId;
    }

    public void setDriverId(final Long driverId) {
        this.driverId = driverId;
    }

    public Long getRouteId() {
        return routeId;
    }

    public void setRouteId(final Long routeId) {
        this.routeId = routeId;
    }

    public ArrayList<Route> getRoutes() {
        return routes;
    }

    /**
     * The presenter puts the routes fetched by doReselectRoute here. updatePrileRia(true) later
     * reads the element at the chosen position.
     */
    public void setRoutes(final ArrayList<Route> routes) {
        this.routes = routes;
    }

    public ArrayList<GeoPointOffice> getGeoPointOffices() {
        return geoPointOffices;
    }

    public void setGeoPointOffices(final ArrayList<GeoPointOffice> geoPointOffices) {
        this.geoPointOffices = geoPointOffices;
    }

    /**
     * Appends to whatever list is current. If setGeoPointOffices(null) was called before, this
     * throws NullPointerException.
     */
    public void addGeoPointOffice(final GeoPointOffice geoPointOffice) {
        this.geoPointOffices.add(geoPointOffice);
    }

    public Long getSrcOfficeId() {
        return srcOfficeId;
    }

    public void setSrcOfficeId(final Long srcOfficeId) {
        this.srcOfficeId = srcOfficeId;
    }

    public boolean isOwner() {
        return isOwner;
    }

    /**
     * The argument isOwnerCar is stored in the isOwner field read by isOwner.
     */
    public void setOwner(final boolean isOwnerCar) {
        this.isOwner = isOwnerCar;
    }

    public boolean isCascade() {
        return isCascade;
    }

    public void setCascade(final boolean isCascade) {
        this.isCascade = isCascade;
    }

    public boolean isHasMultipleVehicles() {
        return hasMultipleVehicles;
    }

    public void setHasMultipleVehicles(boolean hasMultipleVehicles) {
        this.hasMultipleVehicles = hasMultipleVehicles;
    }

    public boolean isNotAutomatic() {
        return isNotAutomatic;
    }

    public void setNotAutomatic(boolean isNotAutomatic) {
        this.isNotAutomatic = isNotAutomatic;
    }
}
