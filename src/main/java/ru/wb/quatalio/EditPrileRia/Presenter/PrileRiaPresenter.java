/*
 * Drives the way sheet screen. It loads the sheet from the server when a connection is reported,
 * otherwise from the local database, then reloads transfer boxes and calls synchronizeTimes. Open,
 * close, route reselection and points refresh each go through doCall, and every successful load
 * replaces the prileRia field inside a view callback before updating the adapter. The presence
 * check takes two calls: selectOffice stores the chosen point and asks the view for a location,
 * then doCheckCoordinatesByOffice compares stored driver locations with that point's geo points.
 * Route reselection needs doReselectRoute, then setRoutePosition, then updatePrileRia(true).
 */
package ru.wb.quatalio.EditPrileRia.Presenter;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

import ru.wb.quatalio.Api.BaseEntity.LocationDriver;
import ru.wb.quatalio.Api.IApi.IRouteRelease;
import ru.wb.quatalio.Api.IApi.IPrileRiaRelease;
import ru.wb.quatalio.Base.BasePresenter;
import ru.wb.quatalio.Base.IBaseView;
import ru.wb.quatalio.Base.Repository.LogArrivalRepository;
import ru.wb.quatalio.Base.Repository.PrileRiaRepo;
import ru.wb.quatalio.CreatePrileRia.Entity.Route;
import ru.wb.quatalio.EditPrileRia.Entity.DetailPrileRia;
import ru.wb.quatalio.EditPrileRia.Entity.GeoPointOffice;
import ru.wb.quatalio.EditPrileRia.Entity.UpdatePrileRia;
import ru.wb.quatalio.EditPrileRia.Entity.PrileRia;
import ru.wb.quatalio.EditPrileRia.View.IPrileRiaView;
import ru.wb.quatalio.R;
import ru.wb.quatalio.Utils.CustomException;
import ru.wb.quatalio.Utils.Tracking.LocationCheckerCalc;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;
import ru.wb.quatalio.di.singletons.ManagerDatabase;
import ru.wb.quatalio.di.singletons.StateConnection;

/**
 * Presenter for the way sheet screen. prileRia is null until getPrileRia succeeds, and most
 * actions dereference it.
 */
public class PrileRiaPresenter extends BasePresenter<IPrileRiaView> implements IPrileRiaPresenter {
    @Inject
    ManagerDatabase managerDatabase;
    @Inject
    StateConnection stateConnection;
    @Inject
    PrileRiaRepo prileRiaRepo;
    @Inject
    IPrileRiaRelease prileRiaRelease;
    @Inject
    IRouteRelease routeService;
    @Inject
    LogArrivalRepository logArrivalRepository;
    @Inject
    CustomSharedPreferences prefs;
    /**
     * Replaced by each successful load, open or update. doReselectRoute also writes the fetched
     * routes into it.
     */
    public PrileRia prileRia;
    /**
     * Must be a valid index into the routes stored by the last doReselectRoute, or the get in
     * updatePrileRia throws IndexOutOfBoundsException. It defaults to 0.
     */
    private int positionRoute;
    /**
     * Set by selectOffice and read by doCheckCoordinatesByOffice, so the two must run in that
     * order. checkLocation writes the matched position and time into this same object.
     */
    private DetailPrileRia selectedDetailPrileRia;

    /**
     * Empty, because the fields are filled by injection; none of them can be used until the
     * injector has run.
     */
    @Inject
    PrileRiaPresenter() {
    }

    @Override
    public void bindingViews() {
        actionToView(IPrileRiaView::bindingViews);
    }

    @Override
    public void initUI() {
        actionToView(IPrileRiaView::initUI);
    }

    @Override
    public void getPrileRia() {
        // The source is chosen once, at call time. With a connection the server copy is loaded;
        // otherwise the database copy for the id stored under WAY_SHEET_ID is loaded, with 0 as
        // the default argument.
        doCall(stateConnection.isSuccessConnection()
                        ? prileRiaRepo.getPrileRiaFromServer()
                        : prileRiaRepo.getPrileRiaFromDB(prefs.getLong("WAY_SHEET_ID", 0)),
                new BasePresenter<IPrileRiaView>.WrapperQueryWithResult<PrileRia>() {

                    @Override
                    public void onSuccessCustom(PrileRia res) {
                        actionToView(v -> {
                            // prileRia is assigned inside the view callback. The next line reads
                            // it, so it depends on the view being attached and the callbacks
                            // running in order.
                            prileRia = res;
                            v.updateAdapter(res);
                        });
                        // Passes true to stateClosePrileRia when the sheet is not cascade, and
                        // false when it is.
                        actionToView(v -> v.stateClosePrileRia(!prileRia.isCascade()));
                        // Transfer boxes are reloaded only after the sheet loads successfully, and
                        // synchronizeTimes runs only if that reload succeeds too.
                        doCall(prileRiaRepo.doLoadAndUpdateTransferBoxes(), new WrapperQueryWithResult<Object>() {
                            @Override
                            public void onSuccessCustom(Object res) {
                                synchronizeTimes();
                            }
                        });
                    }

                    @Override
                    public void onErrorCustom(Throwable e) {
                        // There are three paths. An empty local database shows a message and
                        // closes the screen. An HTTP 404 closes the screen and asks the view to
                        // update the sheet. Any other error goes to the base handler and then
                        // closes the screen.
                        if (e instanceof CustomException
                                && ((CustomException) e).getError() == CustomException.Error.EMPTY_USER_LOCALE_DATABASE) {
                            actionToView(v -> {
                                v.showToast(R.string.empty_prileria_local_database);
                                v.dismissProgressDialog();
                                v.toFinish();
                            });
                        } else if (e instanceof HttpException
                                && ((HttpException) e).code() == 404) {
                            actionToView(v -> {
                                v.dismissProgressDialog();
                                v.toFinish();
                                v.toUpdatePrileRia();
                            });
                        } else {
                            super.onErrorCustom(e);
                            actionToView(IBaseView::toFinish);
                        }
                    }
                });
    }

    /**
     * заполнение данными о точке доставки сдатчика геолокации
     *
     * @param selectedDetailPrileRia - точка доставки выбранная сдатчиком
     */
    @Override
    public void selectOffice(final DetailPrileRia selectedDetailPrileRia) {
        // Kept in a field because the location arrives later, and doCheckCoordinatesByOffice reads
        // the point from here, not from an argument.
        this.selectedDetailPrileRia = selectedDetailPrileRia;
        actionToView(v -> {
            v.showProgressDialog("Подождите", "Получаем текущее местоположение");
            v.doRequestLocation();
        });
    }

    /**
     * проверка координат нахождения сдатчика геолокации
     * и точки доставки
     */
    @Override
    public void doCheckCoordinatesByOffice() {
        // Reads driver locations from the local LocationDao. An empty result means no coordinates
        // have been stored, so only a toast about location settings is shown.
        doCall(managerDatabase.getAppDatabase().LocationDao().getWithLimitAnyRx(),
                new WrapperQueryWithResult<List<LocationDriver>>() {
                    @Override
                    public void onSuccessCustom(List<LocationDriver> res) {
                        if (res.isEmpty()) {
                            actionToView(v -> v.showToast(
                                    "Проверьте настройки геолокации приложения. Нет ни одной координаты, полученной от GPS"));
                        } else {
                            // pair.first tells whether any location fell in a circle. pair.second
                            // is the smallest miss distance and is used only when nothing matched.
                            final Pair<Boolean, Double> pair = checkLocation(res, selectedDetailPrileRia);
                            if (pair.first) {
                                // On a match, the view goes to transfer boxes with the point's
                                // ttn, office and sheet ids, in that order.
                                actionToView(v -> v.toTransferBoxes(
                                        selectedDetailPrileRia.getTtnId(),
                                        selectedDetailPrileRia.getOfficeId(),
                                        selectedDetailPrileRia.getPrileRiaId()
                                ));
                            } else {
                                // The distance is divided by 1000 before display, so a nearest
                                // miss of 1500 is shown as 1.5.
                                actionToView(v -> v.showToastOutsideLocation(prileRia.getDriverId(), pair.second / 1000,
                                        selectedDetailPrileRia.getOfficeId(), selectedDetailPrileRia.getOfficeName()));
                            }
                        }
                    }
                });
    }

    /**
     * Tests each office geo point against each driver location and returns on the first pair not
     * reported as OutSideCircle, after copying that driver position and the current time onto the
     * point. Otherwise it keeps the smallest LocationCheckerCalc distance. Example: misses of
     * 1200, 900 and 1500 give (false, 900). With no points or no locations the loops never run and
     * the result is (false, 0).
     */
    private Pair<Boolean, Double> checkLocation(final List<LocationDriver> driverLocations, final DetailPrileRia detailPrileRia) {
        double distance = 0;
        for (final GeoPointOffice pointOffice : detailPrileRia.getPoints()) {
            for (LocationDriver locationDriver : driverLocations) {
                final LocationCheckerCalc locationChecker = new LocationCheckerCalc(
                        pointOffice.getLatitude(),
                        pointOffice.getLongitude(),
                        locationDriver.getLatitude(),
                        locationDriver.getLongitude()
                );
                if (locationChecker.checkOccurrence() != LocationCheckerCalc.OccurrenceOfCircle.OutSideCircle) {
                    detailPrileRia.setLatitude(locationDriver.getLatitude());
                    detailPrileRia.setLongitude(locationDriver.getLongitude());
                    detailPrileRia.setDate(prileRiaRepo.getActualTime());
                    // On a match, the distance returned is the minimum seen before it, and the
                    // caller ignores it.
                    return Pair.create(true, distance);
                } else {
                    // A distance of 0 means nothing has been recorded yet, so the first miss is
                    // always taken. Later misses replace it only when smaller.
                    if (distance == 0 || locationChecker.getDistanceBetweenPoints() < distance) {
                        distance = locationChecker.getDistanceBetweenPoints();
                    }
                }
            }
        }
        return Pair.create(false, distance);
    }

    @Override
    public void doClosePrileRia() {
        // A sheet with no open date cannot be closed: only a toast is shown and no request is
        // sent.
        if (prileRia.getOpenDt() == null) {
            actionToView(v -> v.showToast(R.string.way_sheet_not_open));
        } else {
            doCall(prileRiaRepo.closePrileRia(),
                    new WrapperQueryWithResult<Object>() {

                        @Override
                        public void onCompleteCustom() {
                            // Once the close call completes, the progress dialog is dismissed, the
                            // screen finishes and the view is asked to update the sheet.
                            actionToView(v -> {
                                v.dismissProgressDialog();
                                v.toFinish();
                                v.toUpdatePrileRia();
                            });
                        }
                    });
        }
    }

    @Override
    public void doReselectRoute() {
        doCall(routeService.getRouteList(), new WrapperQueryWithResult<ArrayList<Route>>() {

            @Override
            public void onStartLoadCustom() {
                actionToView(v -> v.showProgressDialog(null, R.string.load_allowable_trips));
            }

            @Override
            public void onSuccessCustom(final ArrayList<Route> routes) {
                // Stored on the sheet because updatePrileRia(true) later takes the route at
                // positionRoute from this list.
                prileRia.setRoutes(routes);
                actionToView(v -> v.initDialogSelect(routes));
            }
        });
    }

    @Override
    public void updatePrileRia(final boolean isReselectRoute) {
        // While the sheet has no open date, the route is changed remotely and the sheet is fetched
        // again. Once it is open, only the repository update by sheet id runs and positionRoute is
        // not read.
        if (prileRia.getOpenDt() == null) {
            // A reselection uses the route picked from the list; a plain points refresh resends
            // the current routeId. The third UpdatePrileRia argument is true only for the refresh.
            final Long routeId = isReselectRoute
                    ? prileRia.getRoutes().get(positionRoute).getId()
                    : prileRia.getRouteId();
            // flatMap runs the server fetch after the update call emits, so the adapter receives a
            // sheet loaded after the change.
            doCall(prileRiaRelease.updatePrileRia(new UpdatePrileRia(routeId, prileRia.getId(), !isReselectRoute))
                            .flatMap(stringResponse -> prileRiaRepo.getPrileRiaFromServer()),
                    new WrapperQueryWithResult<PrileRia>() {
                        @Override
                        public void onSuccessCustom(final PrileRia res) {
                            actionToView(v -> {
                                prileRia = res;
                                v.updateAdapter(res);
                            });
                            // The success toast is shown only for a points refresh, not after a
                            // route change.
                            if (!isReselectRoute) {
                                actionToView(v -> v.showToast(R.string.update_points_success));
                            }
                        }
                    });
        } else {
            doCall(prileRiaRepo.updatePrileRia(prileRia.getId()),
                    new WrapperQueryWithResult<PrileRia>() {
                        // The parameter shadows the field, so the field is assigned through
                        // PrileRiaPresenter.this.
                        @Override
                        public void onSuccessCustom(final PrileRia prileRia) {
                            actionToView(v -> {
                                PrileRiaPresenter.this.prileRia = prileRia;
                                v.updateAdapter(prileRia);
                            });
                        }
                    });
        }
    }

    @Override
    public void setRoutePosition(int position) {
        this.positionRoute = position;
    }

    @Override
    public void doOpenPrileRia() {
        // The sheet returned by the open call is saved through setPrileRiaToDB, and the value that
        // call emits becomes the new prileRia.
        doCall(prileRiaRelease.openPrileRia(prileRia.getId())
                .flatMap(prileRia -> prileRiaRepo.setPrileRiaToDB(prileRia)),
                new WrapperQueryWithResult<PrileRia>() {

                    @Override
                    public void onSuccessCustom(final PrileRia res) {
                        actionToView(v -> {
                            prileRia = res;
                            v.updateAdapter(res);
                        });
                    }
                });
    }

}
