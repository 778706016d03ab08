package app.ui7;




import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.arrival.selection.SelectionTaskPupToScViewState;
import app.checkin.CheckinStatus;
import app.checkin.CheckinsViewState;
import app.checkout.flow.PupToScUnloadingReserveViewState;
import app.checkout.model.HelperUtils;
import app.coroutine3.SelectionTaskViewState;
import app.coroutine8.ScToPupUnloadingViewState;
import app.courier.model.TaskStatus;
import app.delivery.state.PupToScUnloadingViewState;
import app.delivery.state.ReturnWarehouse;
import app.documents.DocumentType;
import app.emit.ScToPupLoadingScanViewState;
import app.filter.gate.GatesFilterViewState;
import app.flow5.ScToScLoadingViewState;
import app.flow6.TaskActionViewState;
import app.history.model.OfficeDetailViewState;
import app.items.DisplayMode;
import app.label.ActionInvoker2;
import app.label.ActionType2;
import app.label.SubtitleKey;
import app.label.ThirdLabelSerializer;
import app.booking.state.PupLoadingViewState;
import app.locale.Message2;
import app.map.model.MapViewState;
import app.menu.model.ScToPupToScUnloadingReserveViewState;
import app.model.BoxModel;
import app.model.SyncStatus;
import app.model.TransferType;
import app.model3.ScreenType;
import app.notifications.sections.PupToScLoadingScanViewState;
import app.onboarding.OnboardingItem;
import app.onboarding.OnboardingItemType;
import app.onlineinfo.RepeatOnlineInfoViewState;
import app.pager.sync.PupToScUnloadingScanViewState;
import app.photo.ScToScDocumentPhoto;
import app.photo.ScToScDocumentsViewState;
import app.photo.UploadStatus;
import app.telverio.ScToPupNoReturnInfoViewState;
import app.profile3.ProfileViewState;
import app.pup.list.ReturnsToScItemViewState;
import app.pup.unload.PupUnloadViewState;
import app.refuel2.NeedToRefuelInfo;
import app.rentcar.onboarding.OnboardingViewState;
import app.returns.ScToPupCheckReturnScanViewState;
import paging.ReadyRoutesViewState;
import app.scan5.LoadState;
import app.scan5.ScanRequirement;
import app.selection.SelectionCarType;
import app.selection.SelectionCarViewState;
import app.support.Clock2;
import app.unload.qr.ScToScUnloadingQRViewState;
import app.unloading.OfficeItemDelivery;
import app.unloading.ScToScUnloadingViewState;
import app.unloading2.UnloadingScanViewState;
import app.util2.AppUtils;
import vehicle.VehicleType;
import app.warehouse.WarehouseSelectionType;
import app.cart.model.EmptyRoute;
import app.cart.model.TaskType;

// Composable bodies that render screens with sample state, chosen by caseIndex.
public final class PreviewContent implements Function2 {
    public final int caseIndex;

    public PreviewContent(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                if (composer.W(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    DeliveryScreens.ProfileScreen(new ProfileViewState(105988, "", false), null, composer, 0, 2);
                } else {
                    composer.Z();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if (composer2.W(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    DeliveryScreens.PupToScLoadingScanScreen(new PupToScLoadingScanViewState(512), null, composer2, 0, 2);
                } else {
                    composer2.Z();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if (composer3.W(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    DeliveryScreens.PupToScUnloadingReserveScreen(new PupToScUnloadingReserveViewState(65536), null, composer3, 0, 2);
                } else {
                    composer3.Z();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if (composer4.W(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    DeliveryScreens.PupToScUnloadingScanScreen(new PupToScUnloadingScanViewState("", "", so.t_2.a, null, false, null, 0, 0L), null, composer4, 0, 2);
                } else {
                    composer4.Z();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if (composer5.W(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    DeliveryScreens.PupToScUnloadingScreen(new PupToScUnloadingViewState(new ReturnWarehouse(1L, "", 0.0d, 0.0d, false), 25856), null, composer5, 0, 2);
                } else {
                    composer5.Z();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if (composer6.W(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    DeliveryScreens.ReadyRoutesScreen(new ReadyRoutesViewState("", TaskType.SC_SC, new GatesFilterViewState(), ActionType2.AddToBasket, 2048), null, composer6, 0, 2);
                } else {
                    composer6.Z();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                if (composer7.W(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    DeliveryScreens.RepeatOnlineInfoScreen(new RepeatOnlineInfoViewState(), null, composer7, 0, 2);
                } else {
                    composer7.Z();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                if (composer8.W(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    DeliveryScreens.ScToPupCheckReturnScanScreen(new ScToPupCheckReturnScanViewState(128), null, composer8, 0, 2);
                } else {
                    composer8.Z();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                if (composer9.W(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    DeliveryScreens.PupUnloadScreen(new PupUnloadViewState(false), null, composer9, 0, 2);
                } else {
                    composer9.Z();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                if (composer10.W(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    DeliveryScreens.OfficeDetailScreen(new OfficeDetailViewState("", "", so.t_2.a, 0L), null, composer10, 0, 2);
                } else {
                    composer10.Z();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                if (composer11.W(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    DeliveryScreens.ScToPupLoadingScanScreen(new ScToPupLoadingScanViewState(so.t_2.a, 2048), null, composer11, 0, 2);
                } else {
                    composer11.Z();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                if (composer12.W(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    DeliveryScreens.PupLoadingScreen(new PupLoadingViewState(TransferType.ScToPupLoading, ActionType2.AddToBasket, 4194816), null, composer12, 0, 2);
                } else {
                    composer12.Z();
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                if (composer13.W(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    DeliveryScreens.ScToPupNoReturnInfoScreen(new ScToPupNoReturnInfoViewState(32), null, composer13, 0, 2);
                } else {
                    composer13.Z();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                if (composer14.W(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    DeliveryScreens.ScToPupToScUnloadingReserveScreen(new ScToPupToScUnloadingReserveViewState(65536), null, composer14, 0, 2);
                } else {
                    composer14.Z();
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                if (composer15.W(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    DisplayMode displayMode = DisplayMode.DISPLAY;
                    BasketItemLayout.UnloadingScanScreen(new UnloadingScanViewState("", displayMode, displayMode, 512), null, composer15, 0, 2);
                } else {
                    composer15.Z();
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                if (composer16.W(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    DisplayMode displayMode2 = DisplayMode.DISPLAY;
                    BasketItemLayout.ScToPupUnloadingScreen(new ScToPupUnloadingViewState(ScreenType.PUPS_LIST, new MapViewState(null, null, null, null, null, 63), hy.e_2.P(new ReturnsToScItemViewState("1", 1L, "", Message2.ScanInWarehouse, 0, 1, false, false, hy.e_2.P(new BoxModel(123456789L, null, null, null, SyncStatus.SCAN_WAITING, null, false, null, null)))), displayMode2, displayMode2, -1342177280, 13), null, composer16, 0, 2);
                } else {
                    composer16.Z();
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                if (composer17.W(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    BasketItemLayout.ScToScDocumentsScreen(new ScToScDocumentsViewState(hy.e_2.Q(new ScanRequirement[0]), hy.e_2.P(new ScToScDocumentPhoto("", DocumentType.CMRWaybill, UploadStatus.LOADED, "4211003_2026-08-05.pdf", "", null, null, null, 224)), false, false), null, composer17, 0, 2);
                } else {
                    composer17.Z();
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                if (composer18.W(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    BasketItemLayout.TaskActionScreen(new TaskActionViewState(ActionType2.RejectTask, TaskStatus.UNKNOWN, 4161792), null, composer18, 0, 2);
                } else {
                    composer18.Z();
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                if (composer19.W(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    BasketItemLayout.ScToScLoadingScreen(new ScToScLoadingViewState(EmptyRoute.EMPTY, TaskStatus.UNKNOWN, 4063232), null, composer19, 0, 2);
                } else {
                    composer19.Z();
                }
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                if (composer20.W(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    BasketItemLayout.OnboardingScreen(new OnboardingViewState(hy.e_2.Q(new OnboardingItem[]{new OnboardingItem(OnboardingItemType.INFO_DELIVERY, ActionInvoker2.WhyOnlyMagistralAvailable, ActionInvoker2.YouWorkOnRentAndAssignedToForwarder), new OnboardingItem(OnboardingItemType.INFO, ActionInvoker2.ShiftDurationInContractWithTC, ActionInvoker2.RoutesArriveOnlyDuringWorkingHours), new OnboardingItem(OnboardingItemType.TIME, ActionInvoker2.BreakRule, ActionInvoker2.RestAfterShiftRequired)})), null, composer20, 0, 2);
                } else {
                    composer20.Z();
                }
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) obj;
                if (composer21.W(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    BasketItemLayout.ScToScUnloadingQRScreen(new ScToScUnloadingQRViewState(256), null, composer21, 0, 2);
                } else {
                    composer21.Z();
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) obj;
                if (composer22.W(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    BasketItemLayout.ScToScUnloadingScreen(new ScToScUnloadingViewState(hy.e_2.P(new OfficeItemDelivery(0L, "г. Образцово, Центральная улица, 1", 0.0d, 0.0d, 10, 2, "2", CheckinStatus.NOT_CHECKINS)), new NeedToRefuelInfo(ThirdLabelSerializer.FuelCardsTitle, null, null, ThirdLabelSerializer.FuelCardsTitle, SubtitleKey.NeedToRefuelLiterSub, true, 12), LoadState.COMPLETED, 260046848), null, composer22, 0, 2);
                } else {
                    composer22.Z();
                }
                return Unit.INSTANCE;
            case 22:
                Composer composer23 = (Composer) obj;
                if (composer23.W(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    BasketItemLayout.CheckinsScreen(new CheckinsViewState(983056), null, composer23, 0, 2);
                } else {
                    composer23.Z();
                }
                return Unit.INSTANCE;
            case 23:
                Composer composer24 = (Composer) obj;
                if (composer24.W(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    BasketItemLayout.SelectionCarScreen(new SelectionCarViewState(SelectionCarType.TRAILER, hy.e_2.Q(new VehicleType[0]), hy.e_2.Q(new VehicleType[0]), 240), null, composer24, 0, 2);
                } else {
                    composer24.Z();
                }
                return Unit.INSTANCE;
            case 24:
                Composer composer25 = (Composer) obj;
                if (composer25.W(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    HelperUtils.Content(0, composer25);
                } else {
                    composer25.Z();
                }
                return Unit.INSTANCE;
            case 25:
                Composer composer26 = (Composer) obj;
                if (composer26.W(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    AppUtils.Content(0, composer26);
                } else {
                    composer26.Z();
                }
                return Unit.INSTANCE;
            case 26:
                Composer composer27 = (Composer) obj;
                if (composer27.W(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    Clock2.Content(0, composer27);
                } else {
                    composer27.Z();
                }
                return Unit.INSTANCE;
            case 27:
                Composer composer28 = (Composer) obj;
                if (composer28.W(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    BasketItemLayout.SelectionTaskPupToScScreen(new SelectionTaskPupToScViewState(new MapViewState(null, null, null, null, null, 63), null, null, ActionType2.AddToBasket, "", so.t_2.a, DisplayMode.ERROR, false, ActionType2.AddToBasket, false, null, null), null, composer28, 0, 2);
                } else {
                    composer28.Z();
                }
                return Unit.INSTANCE;
            case 28:
                Composer composer29 = (Composer) obj;
                if (composer29.W(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    BasketItemLayout.SelectionTaskScreen(new SelectionTaskViewState(new MapViewState(null, null, null, null, null, 63), ActionType2.AddToBasket, DisplayMode.DISPLAY, ActionType2.AddToBasket, 4096), null, composer29, 0, 2);
                } else {
                    composer29.Z();
                }
                return Unit.INSTANCE;
            default:
                Composer composer30 = (Composer) obj;
                if (composer30.W(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    BasketItemLayout.DepartureSelectionTaskScreen(new app.departure.SelectionTaskViewState(new MapViewState(null, null, null, null, null, 63), ActionType2.AddToBasket, DisplayMode.DISPLAY, ActionType2.AddToBasket, WarehouseSelectionType.ONLINE_SELECT_WAREHOUSE, 196612), null, composer30, 0, 2);
                } else {
                    composer30.Z();
                }
                return Unit.INSTANCE;
        }
    }
}
