/*
 * Replays one of many composable calls, each taking two stored values plus the Composer that
 * Compose supplies when it invokes this object. Constructors either take the selector from the
 * caller or fix it, and they store the two values in firstArg and secondArg with one int in flags.
 * invoke casts the two values to the types its branch expects and calls the target. Most branches
 * treat flags as the changed mask, set its low bit and pass it through updateChangedFlags.
 * Branches 3, 6 and 24 instead pass flags as a leading int, and branches 23 and 25 to 28 pass it
 * as a trailing argument after a constant mask. Branch 7 alone reads the changed value and may
 * skip its group.
 */
package app.ui;


import kotlin.Unit;
import app.compose.ComposeElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.core.coroutines.BaseViewModel;
import app.countryselector.CountrySelectorViewState;
import app.delivery5.NewTaskBoxesBSState;
import app.dispatch.DispatchHandler;
import app.dispatch3.LoadingScreensKt;
import app.dock.flow.RalraLinUnloadingViewState;
import app.ids.OptionalSheetState;
import app.issuetype.ProblemBsViewState;
import app.items.FreightItemViewState;
import app.items.ItemState;
import app.items.LoadOrUnloadItemViewState;
import app.items.ReturnTaresItemState;
import app.labels.LabelHelpers;
import app.locale2.Language;
import app.media.session.AppHelpers;
import app.pin.PinState;
import app.prefetch.PrefetchHandler;
import app.progress.ProgressHandler;
import app.render.Clock2;
import app.route.RouteState;
import app.routedetail.ReadyRouteOfficeState;
import app.routes.view.RoutesBottomSheetState;
import app.screen.ScreenModel;
import app.seller.SellerLoadingViewModel;
import app.seller.RalraLinLoadingViewState;
import app.seller.packagesize.RalraLinPackagesSizeViewModel;
import app.seller.packagesize.RalraLinPackagesSizeViewState;
import app.ui.common.CommonHelpers;
import app.ui.screens.ScreenBuildersKt;
import app.ui.screens.SheetsKt;
import app.ui3.LazyItemProvider;
import app.ui5.OnlineSelectWarehouseState;
import app.ui6.ItemListState;
import app.upload.PackagesSizeConfirmViewState;
import app.upload.VerifyCargoSizeScreenViewModel;
import address.PickupBottomSheetViewState;
import androidx.compose.ui.Modifier;
import pickup.unloading.UnloadingPupState;
import welrelix.RalraLinCheckLocationViewModel;
import welrelix.RalraLinCheckLocationViewState;

public final class ComposeSwitchLambda implements Function2 {
    /**
     * Picks the branch in invoke; constructors that take it as a parameter store whatever the
     * caller gives, so the caller must match it to the types of the two stored values.
     */
    public final int selector;

    /**
     * Its meaning depends on the branch: a changed mask to combine with 1, an int passed to the
     * target ahead of secondArg, or a trailing argument after a constant mask.
     */
    public final int flags;
    /**
     * Untyped; each branch casts them, so a mismatch between selector and stored values shows up
     * only as a ClassCastException when invoke runs.
     */
    public final Object secondArg, firstArg;

    /**
     * Fixes selector 16, whose branch expects exactly these two types.
     */
    public ComposeSwitchLambda(BaseViewModel firstArg, OptionalSheetState optionalSheetState, int flags) {
        this.selector = 16;
        this.firstArg = firstArg;
        this.secondArg = optionalSheetState;
        this.flags = flags;
    }
    /**
     * General form: the caller supplies the selector and both values.
     */
    public ComposeSwitchLambda(Object firstArg, Object secondArg, int flags, int selector) {
        this.selector = selector;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.flags = flags;
    }
    public ComposeSwitchLambda(Object firstArg, Object secondArg, int unused, int flags, int selector) {
        this.selector = selector;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.flags = flags;
    }
    /**
     * Among the branches, only 7 casts firstArg to PrefetchHandler, so this form fits selector 7.
     */
    public ComposeSwitchLambda(PrefetchHandler prefetchHandler, int flags, Object secondArg, int unused, int selector) {
        this.selector = selector;
        this.firstArg = prefetchHandler;
        this.flags = flags;
        this.secondArg = secondArg;
    }
    /**
     * Fixes selector 7; here flags is the int handed to prefetch, not a changed mask.
     */
    public ComposeSwitchLambda(int flags, PrefetchHandler prefetchHandler, Object secondArg) {
        this.selector = 7;
        this.firstArg = prefetchHandler;
        this.flags = flags;
        this.secondArg = secondArg;
    }
    /**
     * Fixes selector 10, whose branch passes these two values to showCitizenship.
     */
    public ComposeSwitchLambda(BaseViewModel navigationViewModel, RouteState routeState, int flags) {
        this.selector = 10;
        this.firstArg = navigationViewModel;
        this.secondArg = routeState;
        this.flags = flags;
    }
    /**
     * Fixes selector 11, whose branch passes these two values to showOptionalTitle.
     */
    public ComposeSwitchLambda(BaseViewModel navigationViewModel, CountrySelectorViewState countrySelectorViewState, int flags) {
        this.selector = 11;
        this.firstArg = navigationViewModel;
        this.secondArg = countrySelectorViewState;
        this.flags = flags;
    }
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Any selector above 28 falls to the default branch, so an unlisted value still runs and
        // casts firstArg to RalraLinUnloadingViewState.
        switch (this.selector) {
            case 0:
                FuelSyncManager fuelExecutorService = (FuelSyncManager) this.firstArg;
                Clock2 clock = (Clock2) this.secondArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Setting the low bit turns stored flags of 0 into 1 before updateChangedFlags;
                // most branches below repeat this step.
                CacheHelpers.warmUp(fuelExecutorService, clock, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 1:
                ScreenModel router = (ScreenModel) this.firstArg;
                BaseViewModel navigationViewModel = (BaseViewModel) this.secondArg;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                AppHelpers.ReasonCodeVerifyScreen(router, navigationViewModel, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 2:
                ProblemBsViewState problemBottomSheetViewState = (ProblemBsViewState) this.firstArg;
                BaseViewModel navigationViewModel2 = (BaseViewModel) this.secondArg;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                com.google.android.gms.internal.measurement.a4_2.e(problemBottomSheetViewState, navigationViewModel2, composer3, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 3:
                LazyItemProvider itemProvider = (LazyItemProvider) this.firstArg;
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // flags goes first as a plain int beside secondArg, and the mask is built from the
                // constant 1 rather than from the stored flags.
                itemProvider.Item(this.flags, this.secondArg, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 4:
                // Branches 4 and 5 differ only in passing one ComposeElement or an array of them,
                // with secondArg as the two-argument content function.
                ComposeElement element2 = (ComposeElement) this.firstArg;
                Function2 stateValue2 = (Function2) this.secondArg;
                Composer composer6 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                RecomposeScopeImplKt.showElement(element2, stateValue2, composer6, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 5:
                ComposeElement[] element = (ComposeElement[]) this.firstArg;
                Function2 stateValue = (Function2) this.secondArg;
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                RecomposeScopeImplKt.showElements(element, stateValue, composer5, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 6:
                DispatchHandler composer7 = (DispatchHandler) this.firstArg;
                Composer composer8 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // As in branch 3, flags is passed as the leading int and the mask comes from the
                // constant 1.
                composer7.dispatch(this.flags, this.secondArg, composer8, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 7:
                PrefetchHandler composer9 = (PrefetchHandler) this.firstArg;
                Composer composer10 = (Composer) composerArg;
                // Branch 7 is the only one that uses the changed value, to decide whether the call
                // can be skipped.
                int intValue = ((Integer) changedArg).intValue();
                // With a changed value of 2, (2 & 3) is 2, so the first argument is false and the
                // second is 0; with 3, they are true and 1.
                if (composer10.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The mask passed on here is 0, and flags goes first as a plain int.
                    composer9.prefetch(this.flags, this.secondArg, composer10, 0);
                } else {
                    // When shouldExecute returns false the rest of the group is skipped, so the
                    // content this call produced earlier stays as it was.
                    composer10.skipToGroupEnd();
                }
                break;
            case 8:
                OnlineSelectWarehouseState onlineSelectWarehouseState = (OnlineSelectWarehouseState) this.firstArg;
                BaseViewModel navigationViewModel3 = (BaseViewModel) this.secondArg;
                Composer composer11 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                org.slf4j.helpers.l_2.c(onlineSelectWarehouseState, navigationViewModel3, composer11, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 9:
                // Branches 9 to 12 pass the two values to screen builders in ScreenBuildersKt;
                // branches 9 to 11 take the view model first and branch 12 takes it second.
                BaseViewModel navigationViewModel4 = (BaseViewModel) this.firstArg;
                Language language = (Language) this.secondArg;
                Composer composer12 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ScreenBuildersKt.showChooseLanguage(navigationViewModel4, language, composer12, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 10:
                BaseViewModel navigationViewModel5 = (BaseViewModel) this.firstArg;
                RouteState routeState = (RouteState) this.secondArg;
                Composer composer13 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ScreenBuildersKt.showCitizenship(navigationViewModel5, routeState, composer13, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 11:
                BaseViewModel navigationViewModel6 = (BaseViewModel) this.firstArg;
                CountrySelectorViewState countrySelectorViewState = (CountrySelectorViewState) this.secondArg;
                Composer composer14 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ScreenBuildersKt.showOptionalTitle(navigationViewModel6, countrySelectorViewState, composer14, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 12:
                PickupBottomSheetViewState pickupBottomSheetViewState = (PickupBottomSheetViewState) this.firstArg;
                BaseViewModel navigationViewModel7 = (BaseViewModel) this.secondArg;
                Composer composer15 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ScreenBuildersKt.showLoadingScreen(pickupBottomSheetViewState, navigationViewModel7, composer15, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 13:
                // Branches 13 to 19 each pass a state object and a view model to a sheet
                // composable in SheetsKt; only branch 16 takes the view model first.
                NewTaskBoxesBSState pullUpBottomSheetViewState = (NewTaskBoxesBSState) this.firstArg;
                BaseViewModel navigationViewModel8 = (BaseViewModel) this.secondArg;
                Composer composer16 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SheetsKt.DeliverySheet(pullUpBottomSheetViewState, navigationViewModel8, composer16, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 14:
                PinState pinScreenViewState = (PinState) this.firstArg;
                BaseViewModel navigationViewModel9 = (BaseViewModel) this.secondArg;
                Composer composer17 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SheetsKt.ActionSheet(pinScreenViewState, navigationViewModel9, composer17, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 15:
                ReadyRouteOfficeState readyRouteOfficeState = (ReadyRouteOfficeState) this.firstArg;
                BaseViewModel navigationViewModel10 = (BaseViewModel) this.secondArg;
                Composer composer18 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SheetsKt.PointSheet(readyRouteOfficeState, navigationViewModel10, composer18, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 16:
                BaseViewModel navigationViewModel11 = (BaseViewModel) this.firstArg;
                OptionalSheetState optionalSheetState = (OptionalSheetState) this.secondArg;
                Composer composer19 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SheetsKt.OptionalSheet(navigationViewModel11, optionalSheetState, composer19, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 17:
                RoutesBottomSheetState routesBottomSheetState = (RoutesBottomSheetState) this.firstArg;
                BaseViewModel navigationViewModel12 = (BaseViewModel) this.secondArg;
                Composer composer20 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SheetsKt.ItemDetailSheet(routesBottomSheetState, navigationViewModel12, composer20, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 18:
                ItemListState listSheetState = (ItemListState) this.firstArg;
                BaseViewModel navigationViewModel13 = (BaseViewModel) this.secondArg;
                Composer composer21 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SheetsKt.ItemListSheet(listSheetState, navigationViewModel13, composer21, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 19:
                UnloadingPupState unloadingPupState = (UnloadingPupState) this.firstArg;
                BaseViewModel navigationViewModel14 = (BaseViewModel) this.secondArg;
                Composer composer22 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SheetsKt.UnloadingSheet(unloadingPupState, navigationViewModel14, composer22, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 20:
                // Branches 20 to 22 take a Modifier first and an item view state second.
                Modifier modifier2 = (Modifier) this.firstArg;
                ItemState pupView = (ItemState) this.secondArg;
                Composer composer23 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                LabelHelpers.ShowLabel(modifier2, pupView, composer23, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 21:
                Modifier modifier3 = (Modifier) this.firstArg;
                FreightItemViewState viewState = (FreightItemViewState) this.secondArg;
                Composer composer24 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                CommonHelpers.showSummaryCard(modifier3, viewState, composer24, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 22:
                Modifier modifier4 = (Modifier) this.firstArg;
                LoadOrUnloadItemViewState loadOrUnloadItemViewState = (LoadOrUnloadItemViewState) this.secondArg;
                Composer composer25 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                com.google.android.gms.internal.measurement.d4_2.a(modifier4, loadOrUnloadItemViewState, composer25, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 23:
                ReturnTaresItemState viewState2 = (ReturnTaresItemState) this.firstArg;
                // In this branch secondArg is a one-argument function, not a view model.
                Function1 value = (Function1) this.secondArg;
                Composer composer26 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Here the mask is built from the constant 7, and the stored flags go last as a
                // separate argument.
                org.slf4j.helpers.l_2.d(viewState2, value, composer26, RecomposeScopeImplKt.updateChangedFlags(7), this.flags);
                break;
            case 24:
                ProgressHandler fxProgressHandler = (ProgressHandler) this.firstArg;
                Composer composer27 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // As in branches 3 and 6, flags leads as a plain int and the mask comes from the
                // constant 1.
                fxProgressHandler.progress(this.flags, this.secondArg, composer27, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 25:
                // Unlike most branches, branches 25 to 28 cast secondArg to a specific view model
                // class rather than BaseViewModel.
                RalraLinCheckLocationViewState ralraLinCheckLocationViewState = (RalraLinCheckLocationViewState) this.firstArg;
                RalraLinCheckLocationViewModel viewModel = (RalraLinCheckLocationViewModel) this.secondArg;
                Composer composer28 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Branches 25 to 28 share this form: the mask comes from the constant 1 and the
                // stored flags are passed last.
                LoadingScreensKt.drawLocationCheck(ralraLinCheckLocationViewState, viewModel, composer28, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
                break;
            case 26:
                RalraLinLoadingViewState locationViewState = (RalraLinLoadingViewState) this.firstArg;
                SellerLoadingViewModel viewModel2 = (SellerLoadingViewModel) this.secondArg;
                Composer composer29 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                LoadingScreensKt.drawLoadingHeader(locationViewState, viewModel2, composer29, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
                break;
            case 27:
                PackagesSizeConfirmViewState confirmViewState = (PackagesSizeConfirmViewState) this.firstArg;
                VerifyCargoSizeScreenViewModel viewModel3 = (VerifyCargoSizeScreenViewModel) this.secondArg;
                Composer composer30 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                LoadingScreensKt.drawCodeConfirmation(confirmViewState, viewModel3, composer30, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
                break;
            case 28:
                RalraLinPackagesSizeViewState sizeViewState = (RalraLinPackagesSizeViewState) this.firstArg;
                RalraLinPackagesSizeViewModel viewModel4 = (RalraLinPackagesSizeViewModel) this.secondArg;
                Composer composer31 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                LoadingScreensKt.drawDimensionsInput(sizeViewState, viewModel4, composer31, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
                break;
            default:
                // Also reached for negative selectors; unless firstArg really is a
                // RalraLinUnloadingViewState, this cast throws ClassCastException.
                RalraLinUnloadingViewState ralraLinUnloadingViewState = (RalraLinUnloadingViewState) this.firstArg;
                BaseViewModel navigationViewModel15 = (BaseViewModel) this.secondArg;
                Composer composer32 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The default branch goes back to the common pattern and forwards flags with its
                // low bit set.
                LoadingScreensKt.drawWarehouseInfo(ralraLinUnloadingViewState, navigationViewModel15, composer32, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
        }
        // Every branch that does not throw ends here and returns Unit, so the result carries no
        // data.
        return Unit.INSTANCE;
    }
}
