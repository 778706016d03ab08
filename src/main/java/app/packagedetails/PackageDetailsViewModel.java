/*
 * Runs the package details screen. It merges shipment, route-point, defect-reason and
 * arrive-request flows into PackageDetailsState, and turns UI actions into navigation effects or
 * server requests. onStart passes four flows and a collector from PackageDetailsSteps to
 * collectCombined. handleEvent dispatches on the event's type. The arrive-point and
 * defect-selection events read packageInfo to find the route point whose id matches navArgs, and
 * they do nothing while packageInfo is null or has no route. Defect reasons are cached in
 * defectsState: an empty cache triggers a server load, and a filled one opens the picker sheet
 * directly.
 */
package app.packagedetails;

import adapters.AdapterFactories;

import androidx.lifecycle.ViewModelKt;


import app.cargo2.ResponseParser;


import app.ui.common2.UiHelper;


import app.core.coroutines.BaseViewModel;
import app.core.coroutines.UiAction;


import app.jallavik.AnalyticsTracker;

import app.caldarel.PackageDetailsScreen;
import app.caldarel.PhotoViewerScreen;

import app.defect.ChooseDefectBSViewState;
import app.defect.SelectDefect;

import app.delivery6.PackageSelector;

import app.welnovan.CourierTask;
import app.welnovan.NotificationCenter;

import app.quatalio.flow.ScanClientIssue;
import app.quatalio.flow.CourierTaskSteps;
import app.quatalio.flow.ScanUnloadingWarehouse;
import app.quatalio.flow.NotificationCenterSteps;



import flowutils.CollectCombinedKt;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.cart.model.DefectRejectReasonItem;
import app.cart.model.LoadOperation;
import app.cart.model.OfficeType;
import app.cart.model.Point;
import app.cart.model.Route;
import app.cart.model.RoutePackage;
import app.cart.model.RoutePoint;
import app.cart.model.Shipment;
import app.cart.model.VehicleArrivalStatus;

import app.launchmode.Navigator;

import app.photo3.OnDeletePhoto;
import app.photo3.PackagePhotoItemViewState;

import app.repository.StoreRepository;

import app.shipment.actions2.ShipmentAction;

import app.common.state.StateCache;


import app.delivery.util.DeliveryUtils;


public final class PackageDetailsViewModel extends BaseViewModel<PackageDetailsState> {
    public static final int $stable = 0;

    public final AnalyticsTracker defectRepo;
    /**
     * Starts as an empty list. While it stays empty, the ConnectRetryLambda event loads reasons
     * from the server instead of showing the sheet.
     */
    public final MutableStateFlow defectsState;
    public final Navigator effects;
    /**
     * Mutable and initially null. Every handler that reads it copies it into a local first and
     * checks that copy for null.
     */
    public Shipment packageInfo;
    public final StoreRepository repository;
    public final PackageDetailsScreen navArgs;

    public PackageDetailsViewModel(PackageDetailsScreen savedStateHandle,
                                   Navigator effects,
                                   AnalyticsTracker defectRepo,
                                   StoreRepository repository) {
        // Starts from a default PackageDetailsState under a fixed state key string.
        super(new PackageDetailsState(), "PackageDetailsScreenStateKey");

        navArgs = savedStateHandle;
        this.effects = effects;
        this.defectRepo = defectRepo;
        this.repository = repository;
        this.defectsState = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);

        // Launched a startup coroutine in the view model scope (SuspendBodyLambda kind 16, whose
        // body stands in no file).
    }

    /**
     * Drops null codes, then removes duplicates keeping the first occurrence and its order. For
     * example, ["A", null, "B", "A"] yields items for A and B in that order.
     */
    public static final ArrayList mapToItems(PackageDetailsViewModel $this, ArrayList item) {
        Iterable iterable = (Iterable) CollectionsKt.distinct(CollectionsKt.filterNotNull(item));
        // Uses the distinct collection's size as the capacity, or 10 when the argument is not a
        // Collection.
        int collectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(iterable, 10);
        ArrayList mappedItems = new ArrayList<>(collectionSizeOrDefault);

        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            String code = (String) it.next();
            PackagePhotoItemViewState item2 = new PackagePhotoItemViewState(code, code, null, false, code, app.scan3.ResultState.SUCCESS);
            mappedItems.add(item2);
        }

        return mappedItems;
    }

    @Override
    public final Object onStart(Continuation continuation) {
        // Collection continues for as long as the combined flows emit. COROUTINE_SUSPENDED is
        // passed through so the caller resumes later, and a completed collection returns Unit.
        StoreRepository repository = this.repository;
        Flow shipmentFlow = repository.observeShipment();
        Flow pagingSource = repository.createPagingSource(navArgs.getRoutePointId());
        StateCache stateCache = StateCache.instance;
        // Reads the shared request state keyed by PACKAGE_DETAILS_ARRIVE_POINT, the same action
        // the arrive request in handleEvent runs under.
        StateFlow orCreateFlow = StateCache.INSTANCE.getOrCreateFlow(ShipmentAction.PACKAGE_DETAILS_ARRIVE_POINT);
        Function5 callback = PackageDetailsSteps.packageCollector(this);
        Object collectFlows = CollectCombinedKt.collectCombined(
                shipmentFlow,
                pagingSource,
                this.defectsState,
                orCreateFlow,
                callback,
                continuation
        );

        return collectFlows == CoroutineSingletons.COROUTINE_SUSPENDED ? collectFlows : Unit.INSTANCE;
    }

    @Override
    public final Object handleEvent(UiAction event, Continuation continuation) {
        Object loadResult;

        // Prefers the big photo URL and falls back to the regular one. If both are null, the event
        // is dropped without navigating.
        if (event instanceof PhotoItem) {
            PhotoItem photoItem = (PhotoItem) event;
            String shipmentId = photoItem.getShipmentID();
            String photoName = photoItem.getPhotoName();
            String photoUrl = photoItem.getBigPhotoURL();
            if (photoUrl == null) {
                photoUrl = photoItem.getPhotoURL();
                if (photoUrl == null) {
                    return Unit.INSTANCE;
                }
            }
            // A null or empty photo name leaves the subtitle as just the shipment id. Otherwise
            // the id and name are joined with a bullet separator.
            String subTitle = photoName != null && photoName.length() != 0 ? AdapterFactories.joinWithSeparator(shipmentId, " \u2022 ", photoName) : shipmentId;
            this.effects.navigate(new PhotoViewerScreen(photoItem.getTitle(), subTitle, photoUrl), app.launchmode.LaunchMode.NEW, null);

            return Unit.INSTANCE;
        }

        // Looks up the route point whose id equals the navigation route point id, taking the first
        // match. No match, route or shipment means nothing happens.
        if (event instanceof ArrivePointAction) {
            Shipment packageInfoUpd = packageInfo;
            if (packageInfoUpd != null) {
                Route route = packageInfoUpd.getRoute();
                if (route != null) {
                    RoutePoint routePoint = null;
                    Iterator iterator = route.routePoints.iterator();
                    while (iterator.hasNext()) {
                        RoutePoint currentItem = (RoutePoint) iterator.next();
                        if (currentItem.getId().equals(navArgs.getRoutePointId())) {
                            routePoint = currentItem;
                            break;
                        }
                    }
                    if (routePoint != null) {
                        Point routePointn = routePoint.getPoint();
                        OfficeType pointType = routePointn != null ? routePointn.getPointType() : null;
                        // A route point with no Point has a null type, which equals neither value,
                        // so it takes this warehouse branch too.
                        if (pointType != OfficeType.CUSTOMER && pointType != OfficeType.TSPP) {
                            LoadOperation operation = navArgs.getAction();
                            String currentPointId = navArgs.getRoutePointId();
                            // Checked in order: a LOAD action goes to loading-warehouse scanning,
                            // an arrived vehicle goes to unloading-warehouse scanning, and
                            // otherwise an arrive request for UNLOAD is sent.
                            if (operation == LoadOperation.LOAD) {
                                effects.handleEffect(new CourierTask(new CourierTaskSteps.ScanLoadingWarehouse(currentPointId)));
                            } else if (routePoint.getStatus() == VehicleArrivalStatus.VEHICLE_ARRIVED) {
                                effects.handleEffect(new CourierTask(new ScanUnloadingWarehouse(currentPointId)));
                            } else {
                                Shipment info = packageInfo;
                                if (info != null) {
                                    String shipmentId = info.getId();
                                    if (shipmentId != null) {
                                        List actions = CollectionsKt.listOf(LoadOperation.UNLOAD);
                                        ShipmentAction shipmentAction = ShipmentAction.PACKAGE_DETAILS_ARRIVE_POINT;
                                        Function2 mutatesState = null;
                                        // The request carries the shipment id, the current point
                                        // id and a single UNLOAD operation. arriveDone receives
                                        // the response together with this view model and
                                        // defectRepo.
                                        Function1 request = PackageDetailsSteps.arriveRequest(shipmentId, currentPointId, actions);
                                        Function2 mutatesState2 = mutatesState;
                                        Function2 responseHandler = PackageDetailsSteps.arriveDone(this, defectRepo);
                                        Object collect = ResponseParser.execute(
                                                shipmentAction,
                                                request,
                                                mutatesState2,
                                                responseHandler,
                                                false,
                                                0,
                                                continuation,
                                                48
                                        );
                                        // A suspended call must return the marker so the coroutine
                                        // resumes later. A completed call falls through to Unit.
                                        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                                            return collect;
                                        }
                                    }
                                }
                            }
                        } else {
                            // Customer and TSPP points open client-side flows instead of warehouse
                            // scanning: LOAD goes to one task, and any other action goes to client
                            // issue scanning.
                            LoadOperation operation = navArgs.getAction();
                            String currentPointId = navArgs.getRoutePointId();
                            Navigator navigator = this.effects;
                            if (operation == LoadOperation.LOAD) {
                                navigator.handleEffect(new CourierTask(new CourierTaskSteps.ZenbeTecClient(currentPointId)));
                            } else {
                                navigator.handleEffect(new CourierTask(new ScanClientIssue(currentPointId)));
                            }
                        }
                    }
                }
            }
            return Unit.INSTANCE;
        }

        // Uses the cached reasons when there are any. Otherwise it loads them, and the showDefects
        // callback receives the result.
        if (event instanceof ConnectRetryLambda) {
            List defects = (List) defectsState.getValue();
            if (((Collection) defects).isEmpty()) {
                Function1 callback = PackageDetailsSteps.showDefects(this);
                // Any result other than the suspension marker is replaced with Unit.
                if ((loadResult = loadDefectRejectReasons(callback, continuation)) != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    loadResult = Unit.INSTANCE;
                }
                return loadResult;
            }
            showDefectBottomSheet(defects);
            return Unit.INSTANCE;
        }

        if (event instanceof SelectDefect) {
            DefectRejectReasonItem item = ((SelectDefect) event).getItem();
            // Picking the unspecified reason is ignored, so no request is sent.
            if (DeliveryUtils.isUnspecifiedRejectReason(item.code)) {
                return Unit.INSTANCE;
            }
            RoutePackage packageItem = null;
            RoutePoint point = null;
            Shipment info2 = packageInfo;
            if (info2 != null) {
                Route route = info2.getRoute();
                if (route != null) {
                    Iterator iterator = route.routePoints.iterator();
                    while (iterator.hasNext()) {
                        RoutePoint curr = (RoutePoint) iterator.next();
                        if (curr.getId().equals(navArgs.getRoutePointId())) {
                            point = curr;
                            break;
                        }
                    }
                }
            }
            if (point != null) {
                // Chooses the package on the matched point using the navigation package id and
                // action. No matching point means no package and no request.
                packageItem = PackageSelector.INSTANCE.selectPackageItem(point, navArgs.getPackageId(), navArgs.getAction());
            }
            if (packageItem != null) {
                String packageId = packageItem.getPackageId();
                if (packageId != null) {
                    Shipment info = this.packageInfo;
                    if (info != null) {
                        String shipmentId = info.getId();
                        if (shipmentId != null) {
                            ShipmentAction shipmentAction = ShipmentAction.SET_DEFECT;
                            // Sends SET_DEFECT only when the package id and shipment id are both
                            // present. defectSet applies the chosen reason for that package once
                            // the response arrives.
                            Function1 asyncSlot = PackageDetailsSteps.setDefectRequest(shipmentId, packageId, item);
                            Function2 asyncSlot2 = null;
                            Function2 viewUpdate = PackageDetailsSteps.defectSet(this, packageId, item);
                            Object collect = ResponseParser.execute(
                                    shipmentAction,
                                    asyncSlot,
                                    asyncSlot2,
                                    viewUpdate,
                                    false,
                                    0,
                                    continuation,
                                    48
                            );
                            if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                                return collect;
                            }
                        }
                    }
                }
            }
            return Unit.INSTANCE;
        }

        if (event instanceof ModelSerializerD) {
            effects.handleEffect(new NotificationCenter(NotificationCenterSteps.Support.INSTANCE));
            return Unit.INSTANCE;
        }

        // Deletes stored images by file name, passing suspension through like the other branches.
        if (event instanceof OnDeletePhoto) {
            String fileName = ((OnDeletePhoto) event).fileName;
            Object deleteImages = repository.deleteImages(fileName, continuation);

            return deleteImages == CoroutineSingletons.COROUTINE_SUSPENDED ? deleteImages : Unit.INSTANCE;
        }

        // Event types not matched above are ignored.
        return Unit.INSTANCE;
    }

    /**
     * Runs GET_DEFECT_REJECT_REASONS through ResponseParser with no state mutation.
     * defectReasonsLoaded gets this view model and updateUI to handle the loaded reasons. Returns
     * the suspension marker or Unit.
     */
    public final Object loadDefectRejectReasons(Function1 updateUI, Continuation callback) {
        ShipmentAction shipmentAction = ShipmentAction.GET_DEFECT_REJECT_REASONS;
        Function1 coroutineBody = PackageDetailsSteps.defectReasonsRequest();
        Function2 suspendContinuation = null;
        Function2 caseSuspendLambda = PackageDetailsSteps.defectReasonsLoaded(this, updateUI);

        Object collect = ResponseParser.execute(
                shipmentAction,
                coroutineBody,
                suspendContinuation,
                caseSuspendLambda,
                false,
                0,
                callback,
                48
        );

        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }

    /**
     * Does nothing for an empty list. Otherwise it opens the picker with the defect code currently
     * held in state, and sheetCallback handles the user's choice.
     */
    public final void showDefectBottomSheet(List<DefectRejectReasonItem> defects) {
        if (defects.isEmpty()) {
            return;
        }

        PackageDetailsState dState = (PackageDetailsState) getState().getValue();
        String defectCode = dState.getDefectCode();
        UiHelper.showBottomSheet(
                "PackageDetailsChooseDefectBS",
                new ChooseDefectBSViewState(defects, defectCode, false),
                PackageDetailsSteps.sheetCallback(this));
    }
}
