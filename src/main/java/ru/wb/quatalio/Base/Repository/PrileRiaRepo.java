/*
 * Mirrors one PrileRia across the server API, several DAO tables and shared preferences. Each
 * server load fetches the PrileRia, reads the local copy, merges local progress into it, rewrites
 * every table through setPrileRiaToDB, and then rereads through getPrileRiaFromDB. The reread
 * recomputes each detail's status against the stored transfer boxes. WAY_SHEET_ID in preferences
 * holds the current id, which closePrileRia and doLoadAndUpdateTransferBoxes read. Transfer boxes
 * move both ways: unsent local boxes are uploaded, and server boxes are merged into the local
 * table. getActualTime turns device time into server time using TIME_DIFF.
 */
package ru.wb.quatalio.Base.Repository;

import io.reactivex.Flowable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import ru.wb.quatalio.Api.Dao.DetailPrileRiaDao;
import ru.wb.quatalio.Api.Dao.GeoPointOfficeDao;
import ru.wb.quatalio.Api.Dao.RouteDao;
import ru.wb.quatalio.Api.Dao.TransferBoxesDao;
import ru.wb.quatalio.Api.Dao.PrileRiaDao;
import ru.wb.quatalio.Api.IApi.IPrileRiaRelease;
import ru.wb.quatalio.CreatePrileRia.Entity.Route;
import ru.wb.quatalio.EditPrileRia.Entity.DetailPrileRia;
import ru.wb.quatalio.EditPrileRia.Entity.GeoPointOffice;
import ru.wb.quatalio.EditPrileRia.Entity.Status;
import ru.wb.quatalio.EditPrileRia.Entity.TransferBoxItem;
import ru.wb.quatalio.EditPrileRia.Entity.PrileRia;
import ru.wb.quatalio.Utils.AppDatabase;
import ru.wb.quatalio.Utils.CustomException;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;

/**
 * Keeps the local copy of the way sheet in step with the server and builds the combined PrileRia
 * from its tables.
 */
public class PrileRiaRepo {
    private final PrileRiaDao prileRiaDao;
    private final DetailPrileRiaDao detailPrileRiaDao;
    private final RouteDao routeDao;
    private final GeoPointOfficeDao geoPointOfficeDao;
    private final TransferBoxesDao transferBoxesDao;

    /**
     * Holds WAY_SHEET_ID and the TIME_DIFF value that BasePresenter.synchronizeTimes writes.
     */
    private final CustomSharedPreferences prefs;
    private final IPrileRiaRelease prileRiaRelease;

    public PrileRiaRepo(AppDatabase db, CustomSharedPreferences prefs,
                        IPrileRiaRelease prileRiaRepo) {
        this.prefs = prefs;
        this.prileRiaRelease = prileRiaRepo;
        this.prileRiaDao = db.PrileRiaDao();
        this.detailPrileRiaDao = db.detailPrileRiaDao();
        this.routeDao = db.RouteDao();
        this.geoPointOfficeDao = db.GeoPointOfficeDao();
        this.transferBoxesDao = db.TransferBoxesDao();
    }

    /**
     * A missing local copy becomes an empty PrileRia, so merge keeps all server data and
     * local-only values are not applied.
     */
    public Flowable<PrileRia> getPrileRiaFromServer() {
        // onErrorReturnItem catches any error from the local read, not only a missing row.
        return prileRiaRelease.getPrileRia()
                .flatMap(newXPrileRia -> getPrileRiaFromDB(newXPrileRia.getId())
                        .onErrorReturnItem(new PrileRia())
                        .flatMap(currentWayNewSheet -> merge(newXPrileRia, currentWayNewSheet))
                        .flatMap(this::setPrileRiaToDB)
                );
    }

    /**
     * The same chain as getPrileRiaFromServer, but the server opens the given id. The local read
     * uses the id the server returns.
     */
    public Flowable<PrileRia> updatePrileRia(long prileRiaId) {
        return prileRiaRelease.openPrileRia(prileRiaId)
                .flatMap(newXPrileRia -> getPrileRiaFromDB(newXPrileRia.getId())
                        .onErrorReturnItem(new PrileRia())
                        .flatMap(currentWayNewSheet -> merge(newXPrileRia, currentWayNewSheet))
                        .flatMap(this::setPrileRiaToDB)
                );
    }

    /**
     * zip pairs the emissions of the sources. The stored PrileRia list is flattened, and an empty
     * list becomes EMPTY_USER_LOCALE_DATABASE. Transfer boxes are read for every PrileRia, and
     * initPrileRia matches them by id.
     */
    public Flowable<PrileRia> getPrileRiaFromDB(long prileRiaId) {
        return Flowable.zip(prileRiaDao.getByIdRx(prileRiaId)
                        .flatMapIterable(waySheets -> waySheets)
                        .switchIfEmpty(CustomException.Error.EMPTY_USER_LOCALE_DATABASE.errorRx()),
                detailPrileRiaDao.getByIdRx(prileRiaId),
                routeDao.getByIdRx(prileRiaId),
                geoPointOfficeDao.getByIdRx(prileRiaId),
                transferBoxesDao.getRx(),
                this::initPrileRia
        );
    }

    /**
     * Stamps child rows with the parent id. It also copies each detail's points into the
     * PrileRia's geo list, tagged with that detail's office id, which initPrileRia later uses to
     * regroup them.
     */
    public Flowable<PrileRia> setPrileRiaToDB(PrileRia prileRia) {
        for (DetailPrileRia item : prileRia.getDetails()) {
            item.setPrileRiaId(prileRia.getId());
            for (GeoPointOffice itemGeo : item.getPoints()) {
                itemGeo.setOfficeId(item.getOfficeId());
                itemGeo.setPrileRiaId(prileRia.getId());
                prileRia.addGeoPointOffice(itemGeo);
            }
        }

        for (Route item : prileRia.getRoutes())
            item.setPrileRiaId(prileRia.getId());

        // Clearing first removes rows that the new version no longer has. clearDB also removes
        // WAY_SHEET_ID, so it is written back after the inserts. The final reread returns statuses
        // computed by initPrileRia.
        return clearDB(prileRia.getId())
                .flatMap(aBoolean -> prileRiaDao.insertRx(prileRia))
                .flatMap(longs -> detailPrileRiaDao.insertRx(prileRia.getDetails().toArray(new DetailPrileRia[]{})))
                .flatMap(longs -> routeDao.insertRx(prileRia.getRoutes().toArray(new Route[]{})))
                .flatMap(longs -> geoPointOfficeDao.insertRx(prileRia.getGeoPointOffices().toArray(new GeoPointOffice[]{})))
                .flatMap(aLong -> prefs.putLongRx("WAY_SHEET_ID", prileRia.getId()))
                .flatMap(aBoolean -> getPrileRiaFromDB(prileRia.getId()));
    }

    public Flowable<Object> closePrileRia() {
        // Uses 0 when no id is stored. Local tables are cleared only after the server close call
        // emits.
        return prefs.getLongRx("WAY_SHEET_ID", 0L)
                .flatMap(prileRiaId ->
                        prileRiaRelease.closePrileRia(prileRiaId)
                                .flatMap(responseBody -> clearDB(prileRiaId)));
    }

    /**
     * Also removes WAY_SHEET_ID, which is why setPrileRiaToDB writes it again after clearing.
     */
    private Flowable<Boolean> clearDB(long prileRiaId) {
        // Deletes in sequence, and leaves the transfer box table untouched.
        return prileRiaDao.deleteByIdRx(prileRiaId)
                .flatMap(aLong -> detailPrileRiaDao.deleteByIdRx(prileRiaId))
                .flatMap(aLong -> routeDao.deleteByIdRx(prileRiaId))
                .flatMap(aLong -> geoPointOfficeDao.deleteByIdRx(prileRiaId))
                .flatMap(aBoolean -> prefs.removeRx("WAY_SHEET_ID"));
    }

    /**
     * Sets each detail's status. No dateTo gives WAITING_SET. A checkDate gives FROM_SERVER.
     * Otherwise the first transfer box with the same PrileRia id, ttn id and destination office
     * and a non-empty acceptDt is looked up. If there is none, the status is NO_CHECK. A box that
     * has been sent copies its acceptDt into checkDate and date and gives FROM_SERVER. An unsent
     * box sets only date and gives FROM_DB.
     */
    private PrileRia initPrileRia(PrileRia prileRia, List<DetailPrileRia> detailWaySheets,
                                  List<Route> routes, List<GeoPointOffice> geoPointOffices,
                                  List<TransferBoxItem> transferBoxes) {
        for (DetailPrileRia sheet : detailWaySheets) {
            ArrayList<GeoPointOffice> points = new ArrayList<>();
            for (GeoPointOffice point : geoPointOffices) {
                // longValue compares values rather than Long references.
                if (sheet.getOfficeId().longValue() == point.getOfficeId().longValue())
                    points.add(point);
            }

            sheet.setPoints(points);

            if (sheet.getDateTo() == null) {
                sheet.setStatusNew(Status.WAITING_SET);
            } else if (sheet.getCheckDate() != null) {
                sheet.setStatusNew(Status.FROM_SERVER);
            } else {
                TransferBoxItem transferBox = null;
                for (TransferBoxItem box : transferBoxes) {
                    if (box.getPrileRiaId().equals(sheet.getPrileRiaId())
                            && box.getTtnId().equals(sheet.getTtnId())
                            && box.getDstOfficeId().equals(sheet.getOfficeId())
                            && box.getAcceptDt() != null
                            && !box.getAcceptDt().isEmpty()
                    ) {
                        transferBox = box;
                        break;
                    }
                }

                if (transferBox == null)
                    sheet.setStatusNew(Status.NO_CHECK);
                else {
                    if (transferBox.isSend()) {
                        sheet.setCheckDate(transferBox.getAcceptDt());
                        sheet.setDate(transferBox.getAcceptDt());
                        sheet.setStatusNew(Status.FROM_SERVER);
                    } else {
                        sheet.setDate(transferBox.getAcceptDt());
                        sheet.setStatusNew(Status.FROM_DB);
                    }
                }
            }
        }

        // The casts succeed only when the DAO returns ArrayList instances.
        prileRia.setDetails((ArrayList<DetailPrileRia>) detailWaySheets);
        prileRia.setRoutes((ArrayList<Route>) routes);

        return prileRia;
    }

    //region merge
    private Flowable<PrileRia> merge(PrileRia newPrileRia, PrileRia currentPrileRia) {
        // Runs on subscription. A server checkDate first becomes the detail's date. A local detail
        // matches on office id and, for a cascade PrileRia, also on equal non-null ttn ids. On a
        // match the local id is kept. If the local row has a date, its coordinates, status and
        // date override the server's. For example, a server detail for office 7 with checkDate C
        // and a local detail for office 7 with date D end up with date D. If several local rows
        // match, the last one wins.
        return Flowable.fromCallable(() -> {
            for (DetailPrileRia newItem : newPrileRia.getDetails()) {
                if (newItem.getCheckDate() != null)
                    newItem.setDate(newItem.getCheckDate());

                for (DetailPrileRia current : currentPrileRia.getDetails()) {
                    Long newTtnId = newItem.getTtnId();
                    Long currentTtnId = current.getTtnId();

                    if (newItem.getOfficeId().longValue() == current.getOfficeId().longValue()
                            && (!newPrileRia.isCascade() || newTtnId != null && currentTtnId != null && newTtnId.longValue() == currentTtnId.longValue())

                            // текущая точка
                    ) {
                        newItem.setId(current.getId());
                        if (current.getDate() != null) {
                            newItem.setLongitude(current.getLongitude());
                            newItem.setLatitude(current.getLatitude());
                            newItem.setStatus(current.getStatus());
                            newItem.setDate(current.getDate());
                        }
                    }
                }
            }
            return newPrileRia;
        });
    }
    //endregion

    public Flowable<Object> synchronizeTransferBoxes() {
        // Each box is marked sent only in memory before the upload. updateRx writes the flag only
        // after saveTransferBoxes emits, so a failed upload leaves the stored rows unsent.
        return transferBoxesDao.getForSynchronizeRx()
                .flatMap(transferBoxList -> {
                    List<TransferBoxesBody> bodies = new ArrayList<>();
                    for (TransferBoxItem item : transferBoxList) {
                        item.setSend(true);
                        bodies.add(new TransferBoxesBody(item.getTransferBoxId(), item.getTtnId(),
                                item.getAcceptDt(), item.getPrileRiaId(), item.getDstOfficeId(),
                                item.isAutomatic()));
                    }
                    // With nothing to send, one placeholder Object is emitted and the server is
                    // not called.
                    Flowable<Object> objectFlowable = Flowable.just(new Object());
                    if (!transferBoxList.isEmpty()) {
                        objectFlowable = prileRiaRelease.saveTransferBoxes(bodies)
                                .flatMap(responseBody ->
                                        transferBoxesDao.updateRx(transferBoxList.toArray(new TransferBoxItem[]{})));
                    }
                    return objectFlowable;

                });
    }

    public Flowable<Object> doLoadAndUpdateTransferBoxes() {
        // The id is read once, when the chain is built, and defaults to 0.
        final long currentPrileRiaId = prefs.getLong("WAY_SHEET_ID", 0);
        return prileRiaRelease.getTransferBoxes(currentPrileRiaId)
                .flatMap(newTransferBoxes ->
                        transferBoxesDao.getRx()
                                .map(currentTransferBoxes -> updateListChecked(newTransferBoxes, currentTransferBoxes, currentPrileRiaId))
                                .flatMap(transferBoxesItemList ->
                                        transferBoxesDao.clearRx()
                                                .flatMap(integer ->
                                                        transferBoxesDao.insertRx(transferBoxesItemList.toArray(new TransferBoxItem[]{})))));
    }

    /**
     * Keeps every local box of the current PrileRia. Boxes of other PrileRias are kept only while
     * they are unsent and have an acceptDt. A server box is added only if its id is not already
     * local, and then it is stamped with the current id.
     */
    private List<TransferBoxItem> updateListChecked(List<TransferBoxItem> newTransferBoxes,
                                                    List<TransferBoxItem> currentTransferBoxes,
                                                    long currentPrileRiaId
    ) {
        List<TransferBoxItem> transferBoxesItemList = new ArrayList<>();
        for (TransferBoxItem current : currentTransferBoxes) {
            if (!current.getPrileRiaId().equals(currentPrileRiaId)
                    && (current.isSend() || current.getAcceptDt() == null))
                continue;

            transferBoxesItemList.add(current);
        }

        // Built from all local boxes, including those skipped above. So a server box whose local
        // copy was just dropped is not added again.
        List<Long> currentIds = new ArrayList<>();
        for (TransferBoxItem current : currentTransferBoxes)
            currentIds.add(current.getTransferBoxId());

        for (TransferBoxItem newBox : newTransferBoxes) {
            if (!currentIds.contains(newBox.getTransferBoxId())) {
                // A new box counts as sent only if it already has an acceptDt.
                newBox.setSend(newBox.getAcceptDt() != null);
                newBox.setPrileRiaId(currentPrileRiaId);
                transferBoxesItemList.add(newBox);
            }
        }

        return transferBoxesItemList;
    }

    /**
     * Server time is device time minus TIME_DIFF, formatted as GMT+3 wall time with no zone
     * suffix. For example, device time 10:00:05 UTC with a diff of 5000 gives "…T13:00:00". With
     * no sync, the diff is 0.
     */
    public String getActualTime() {
        Long nowDevice = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTime().getTime();
        Long timeDiff = prefs.getLong("TIME_DIFF", 0L);
        Long nowServer = nowDevice - timeDiff;
        Date nowServerDate = new Date(nowServer);

        SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        date.setTimeZone(TimeZone.getTimeZone("GMT+3"));
        return date.format(nowServerDate);
    }
}
