/*
 * A plain mutable holder for one driver group record, with a getter and setter for each field and
 * no validation. DriverInfoPresenter reads the driver name, packet version and supplier id from it
 * to decide which screen comes next.
 */
package ru.wb.quatalio.DriverInfo.Entity;

public class DriverGroup {

    private Number id;
    private String name;
    private String driverName;
    private Number requestingDriverId;
    /**
     * A null value here makes DriverInfoPresenter open supplier selection instead of loading the
     * current PrileRia.
     */
    private Number supplierId;
    private String packetUrl;
    private Number packetId;
    /**
     * The presenter compares this with an exact string, so a null version or any other value leads
     * to the update prompt.
     */
    private String packetVersion;
    /**
     * Starts false and changes only through setLogState.
     */
    private boolean logState = false;


    public Number getId() {
        return id;
    }

    public void setId(Number id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Number getRequestingDriverId() {
        return requestingDriverId;
    }

    public void setRequestingDriverId(Number requestingDriverId) {
        this.requestingDriverId = requestingDriverId;
    }

    public String getPacketUrl() {
        return packetUrl;
    }

    public void setPacketUrl(String packetUrl) {
        this.packetUrl = packetUrl;
    }

    public Number getPacketId() {
        return packetId;
    }

    public void setPacketId(Number packetId) {
        this.packetId = packetId;
    }

    public String getPacketVersion() {
        return packetVersion;
    }

    public void setPacketVersion(String packetVersion) {
        this.packetVersion = packetVersion;
    }

    public boolean isLogState() {
        return logState;
    }

    public void setLogState(boolean logState) {
        this.logState = logState;
    }

    public Number getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Number supplierId) {
        this.supplierId = supplierId;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }
}
