package ru.wb.quatalio.Api.BaseEntity;

/**
 * Row of the MoreLogArrival table: a snapshot of a way sheet's detail rows (as JSON text) taken at
 * an arrival or departure.
 */
public class MoreLogArrival {
    private int id;
    private Long prileRiaId;
    private Long officeId;
    private String dateTime;
    private String actionType;
    private String currentSnapshotTable;

    public MoreLogArrival(Long prileRiaId, Long officeId, String dateTime, String actionType,
                          String currentSnapshotTable) {
        this.prileRiaId = prileRiaId;
        this.officeId = officeId;
        this.dateTime = dateTime;
        this.actionType = actionType;
        this.currentSnapshotTable = currentSnapshotTable;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Long getPrileRiaId() {
        return prileRiaId;
    }

    public Long getOfficeId() {
        return officeId;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getActionType() {
        return actionType;
    }

    public String getCurrentSnapshotTable() {
        return currentSnapshotTable;
    }
}
