package app.packagedetails;

import adapters.AdapterFactories;

import androidx.lifecycle.ViewModelKt;

import app.background.PackageLoadSuspend;
import app.background.PackageSyncSuspend;

import app.cargo2.ResponseParser;

import checkout.SheetCallbackLambda;

import app.ui.common2.UiHelper;

import app.continuation.SuspendContinuation;

import app.core.coroutines.BaseViewModel;
import app.core.coroutines.UiAction;

import app.coroutines.CaseSuspendLambda;
import coroutines.StateUpdateLambda;
import app.coroutines.SuspendBodyLambda;

import app.courier.AnalyticsTracker;

import caldarel.CategoryState;
import app.caldarel.PhotoViewerScreen;

import app.defect.ChooseDefectState;
import app.defect.SelectDefect;

import app.delivery6.PackageSelector;

import app.welnovan.CourierTask;
import app.welnovan.NotificationCenter;

import app.quatalio.flow.ScanClientIssue;
import quatalio.ScanLoadClientIssue;
import quatalio.ScanLoadingWarehouse;
import app.quatalio.flow.ScanUnloadingWarehouse;
import app.quatalio.flow.SupportTarget;

import app.favorites.ActionSuspendLambda;

import app.flow2.UnloadingCoroutine;

import flows.Flows;

import app.context.e0_2;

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

import app.account.model.p1_2;
import app.account.model.x0_2;

import app.cart.model.DefectRejectReasonItem;
import app.cart.model.LoadOperation;
import app.cart.model.OfficeType;
import app.cart.model.Point2;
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

import app.ui.CaptureLambda;
import app.ui.CoroutineBody;

import app.delivery.util.ActionList;
import app.delivery.util.DeliveryUtils;

import app.waybills.geometry.SourceFlow;

import app.workers.SuspendTask2;

/**
 * Screen model for one package at one route point; navArgs supplies pointId, packageId, operation
 * and the read-only flag.
 */
public final class PackageDetailsViewModel extends BaseViewModel {
    public static final int $stable = 0;

    public final AnalyticsTracker defectRepo;
    public final p1_2 defectsState;
    public final Navigator effects;
    public Shipment packageInfo;
    public final StoreRepository repository;
    public final CategoryState navArgs;

    public PackageDetailsViewModel(CategoryState savedStateHandle,
                                   Navigator effects,
                                   AnalyticsTracker defectRepo,
                                   StoreRepository repository) {
        // Starts from a mostly default state, with the bitmask choosing which constructor defaults
        // apply; the key names where the state is saved.
        super(new PackageDetailsState(null, null, null, 65535), "PackageDetailsScreenStateKey");

        navArgs = savedStateHandle;
        this.effects = effects;
        this.defectRepo = defectRepo;
        this.repository = repository;
        // Defect reasons start empty, and an empty list is what makes the retry event fetch them
        // from the server.
        this.defectsState = ls.o_2.c(EmptyList.INSTANCE);

        // Launches a startup coroutine in the view model scope, so it is cancelled when the view
        // model is cleared.
        e0_2.A(
                ViewModelKt.getViewModelScope(this),
                null,
                null,
                new SuspendBodyLambda(this, null, 16),
                3
        );
    }

    /**
     * Turns item codes into unselected photo items with the same code in every field; the two
     * helper calls transform the list before mapping.
     */
    public static final ArrayList mapToItems(PackageDetailsViewModel $this, ArrayList item) {
        Iterable iterable = (Iterable) so.o_2.H1(so.o_2.M1(item));
        int collectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(iterable, 10);
        ArrayList mappedItems = new ArrayList<>(collectionSizeOrDefault);

        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            String code = (String) it.next();
            PackagePhotoItemViewState item2 = new PackagePhotoItemViewState(code, code, code, false);
            mappedItems.add(item2);
        }

        return mappedItems;
    }

    /**
     * Collects the shipment flow, this point's paging source, the defect reasons and the
     * arrive-point action flow together, and hands them to one callback.
     */
    @Override
    public final Object onStart(Continuation continuation) {
        StoreRepository repository = this.repository;
        SourceFlow shipmentFlow = repository.get();
        androidx.room.p_2 pagingSource = repository.createPagingSource(navArgs.pointId);
        StateCache stateCache = StateCache.instance;
        x0_2 orCreateFlow = StateCache.getOrCreateFlow(ShipmentAction.PACKAGE_DETAILS_ARRIVE_POINT);
        UnloadingCoroutine callback = new UnloadingCoroutine(this, null, 2);
        Object collectFlows = Flows.collectFlows(
                shipmentFlow,
                pagingSource,
                this.defectsState,
                orCreateFlow,
                callback,
                continuation
        );

        // Hands back the suspension marker so the caller waits; once collection ends the result is
        // Unit.
        return collectFlows == CoroutineSingletons.COROUTINE_SUSPENDED ? collectFlows : Unit.INSTANCE;
    }

    @Override
    public final Object handleEvent(UiAction event, Continuation continuation) {
        Object unit;

        // Opens the photo viewer, preferring the large image and falling back to the regular one;
        // with neither URL the event does nothing.
        if (event instanceof PhotoItem) {
            PhotoItem photoItem = (PhotoItem) event;
            String str = photoItem.itemName;
            String str2 = photoItem.description;
            String str3 = photoItem.bigPhotoUrl;
            if (str3 == null) {
                str3 = photoItem.photoUrl;
                if (str3 == null) {
                    return Unit.INSTANCE;
                }
            }
            // The description is joined after the item name with a bullet separator only when it
            // is non-empty, for example "Box • dented".
            String sb2 = str2 != null && str2.length() != 0 ? AdapterFactories.joinWithSeparator(str, " \u2022 ", str2) : str;
            Navigator.navigate$default(this.effects, new PhotoViewerScreen(photoItem.title, sb2, str3), null, null, 6);

            return Unit.INSTANCE;
        }

        // Picks the next scan flow for the current point; if shipment, route or point is missing,
        // the event does nothing.
        if (event instanceof ArrivePointAction) {
            Shipment packageInfoUpd = packageInfo;
            if (packageInfoUpd != null) {
                Route route = packageInfoUpd.route;
                if (route != null) {
                    RoutePoint routePoint = null;
                    Iterator iterator = route.routePoints.iterator();
                    while (iterator.hasNext()) {
                        RoutePoint currentItem = (RoutePoint) iterator.next();
                        if (currentItem.pointId.equals(navArgs.pointId)) {
                            routePoint = currentItem;
                            break;
                        }
                    }
                    if (routePoint != null) {
                        Point2 routePointn = routePoint.point;
                        OfficeType pointType = routePointn != null ? routePointn.pointType : null;
                        // Warehouse-type points follow this branch, while customer and TSPP points
                        // take the client-issue branch below.
                        if (pointType != OfficeType.CUSTOMER && pointType != OfficeType.TSPP) {
                            LoadOperation operation = navArgs.operation;
                            String currentPointId = navArgs.pointId;
                            if (operation == LoadOperation.LOAD) {
                                effects.handleEffect(new CourierTask(new ScanLoadingWarehouse(currentPointId)));
                            } else if (routePoint.status == VehicleArrivalStatus.VEHICLE_ARRIVED) {
                                effects.handleEffect(new CourierTask(new ScanUnloadingWarehouse(currentPointId)));
                            } else {
                                Shipment info = packageInfo;
                                if (info != null) {
                                    String shipmentId = info.shipmentId;
                                    if (shipmentId != null) {
                                        // Reports the unload action for this point; the handler
                                        // saves the response through the repository and then runs
                                        // the success callback.
                                        List actions = ActionList.of(LoadOperation.UNLOAD);
                                        ShipmentAction shipmentAction = ShipmentAction.PACKAGE_DETAILS_ARRIVE_POINT;
                                        ActionSuspendLambda actionsSuccess = new ActionSuspendLambda(this, null, 1);
                                        SuspendContinuation mutatesState = new SuspendContinuation(2, null, 1);
                                        PackageLoadSuspend request = new PackageLoadSuspend(defectRepo, shipmentId, currentPointId, actions, null, 0);
                                        SuspendContinuation mutatesState2 = mutatesState;
                                        PackageSyncSuspend responseHandler = new PackageSyncSuspend(repository, defectRepo, mutatesState2, actionsSuccess, null, 0);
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
                                        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                                            return collect;
                                        }
                                    }
                                }
                            }
                        } else {
                            LoadOperation operation = navArgs.operation;
                            String currentPointId = navArgs.pointId;
                            Navigator navigator = this.effects;
                            if (operation == LoadOperation.LOAD) {
                                navigator.handleEffect(new CourierTask(new ScanLoadClientIssue(currentPointId)));
                            } else {
                                navigator.handleEffect(new CourierTask(new ScanClientIssue(currentPointId)));
                            }
                        }
                    }
                }
            }
            return Unit.INSTANCE;
        }

        // With no cached defect reasons they are loaded first, and the callback then shows them;
        // otherwise the sheet opens at once.
        if (event instanceof ConnectRetryLambda) {
            List defects = (List) defectsState.getValue();
            if (((Collection) defects).isEmpty()) {
                Function1 callback = new CaptureLambda(13, this);
                if ((unit = loadDefectRejectReasons(callback, (SuspendLambda) continuation)) != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    unit = Unit.INSTANCE;
                }
                return unit;
            }
            showDefectBottomSheet(defects);
            return Unit.INSTANCE;
        }

        if (event instanceof SelectDefect) {
            DefectRejectReasonItem item = ((SelectDefect) event).item;
            // Choosing the unspecified reason makes no server call and changes nothing.
            if (DeliveryUtils.isUnspecifiedRejectReason(item.code)) {
                return Unit.INSTANCE;
            }
            RoutePackage packageItem = null;
            RoutePoint point = null;
            Shipment info2 = packageInfo;
            if (info2 != null) {
                Route route = info2.route;
                if (route != null) {
                    Iterator iterator = route.routePoints.iterator();
                    while (iterator.hasNext()) {
                        RoutePoint curr = (RoutePoint) iterator.next();
                        if (curr.pointId.equals(navArgs.pointId)) {
                            point = curr;
                            break;
                        }
                    }
                }
            }
            if (point != null) {
                // The package is found by the navigation package id and operation within the
                // matched point; without a point nothing is sent.
                packageItem = PackageSelector.selectPackageItem(point, navArgs.packageId, navArgs.operation);
            }
            if (packageItem != null) {
                String packageId = packageItem.packageId;
                if (packageId != null) {
                    Shipment info = this.packageInfo;
                    if (info != null) {
                        String shipmentId = info.shipmentId;
                        if (shipmentId != null) {
                            ShipmentAction shipmentAction = ShipmentAction.SET_DEFECT;
                            // Sends the chosen defect for this shipment and package; on success
                            // viewUpdate writes the item into the screen state.
                            SuspendTask2 asyncSlot = new SuspendTask2(this, shipmentId, packageId, item, null, 5);
                            SuspendContinuation asyncSlot2 = new SuspendContinuation(2, null, 3);
                            StateUpdateLambda viewUpdate = new StateUpdateLambda(this, packageId, item, null, 20);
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

        // Opens support through the notification effect.
        if (event instanceof ModelSerializerD) {
            effects.handleEffect(new NotificationCenter(SupportTarget.INSTANCE));
            return Unit.INSTANCE;
        }

        if (event instanceof OnDeletePhoto) {
            String fileName = ((OnDeletePhoto) event).fileName;
            // Deletes the local image by file name; the event finishes when the deletion
            // completes.
            Object deleteImages = repository.deleteImages(fileName, continuation);

            return deleteImages == CoroutineSingletons.COROUTINE_SUSPENDED ? deleteImages : Unit.INSTANCE;
        }

        return Unit.INSTANCE;
    }

    /**
     * Fetches defect reject reasons; updateUI receives the result once the response handler runs.
     */
    public final Object loadDefectRejectReasons(Function1 updateUI, SuspendLambda callback) {
        ShipmentAction shipmentAction = ShipmentAction.GET_DEFECT_REJECT_REASONS;
        CoroutineBody coroutineBody = new CoroutineBody(this, null, 8);
        SuspendContinuation suspendContinuation = new SuspendContinuation(2, null, 2);
        CaseSuspendLambda caseSuspendLambda = new CaseSuspendLambda(this, updateUI, null, 12);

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

    public final void showDefectBottomSheet(List<DefectRejectReasonItem> defects) {
        // An empty list opens no sheet, so a failed or empty load shows nothing.
        if (defects.isEmpty()) {
            return;
        }

        PackageDetailsState dState = (PackageDetailsState) state.getValue();
        // The current defect code is passed so the sheet can mark the already-chosen reason.
        String defectCode = dState.defectCode;
        UiHelper.showBottomSheet(
                "PackageDetailsChooseDefectBS",
                new ChooseDefectState(defects, defectCode),
                new SheetCallbackLambda(this, null, 14));
    }
}
