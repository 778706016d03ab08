/*
 * Wraps one screen's composable content as a Kotlin Function2 that Compose calls with a Composer
 * and a change mask. Each instance holds a state object, a view model and an int. classId is fixed
 * at construction and chooses which of thirty branches runs when invoke is called. Most branches
 * cast data and callback to that screen's state and view model types and hand them, with the int,
 * to a screen function in AccountScreens, DeliveryScreens or BasketItemLayout. Branch 8 instead
 * draws the profile's section items itself, building one header row per item and remembering a
 * click handler for each. Every field is final, so an instance never changes after construction.
 */
package app.ui7;



import layout.LayoutFacade;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.claims.ClaimsCategory;
import app.core.coroutines.BaseViewModel;
import app.core.coroutines.ViewState;
import app.flow4.Flow4State;
import app.flow4.Flow4ViewModel;
import app.locale2.TextTranslations;
import app.history.model.OfficeDetailViewModel;
import app.history.model.OfficeDetailViewState;
import app.partnership.PartnershipDetailViewModel;
import partnership.detail.PartnershipDetailViewState;
import app.paymentcheck.PaymentCheckViewModel;
import app.payment.PaymentCheckViewState;
import app.personaldata.PersonalDataViewModel;
import app.personaldata.PersonalDataViewState;
import app.personalinfo.PersonalInfoState;
import app.delivery.model.PersonalInfoStore;
import app.personalinfoview.PersonalInfoViewModel;
import app.delivery.model.PersonalInfoViewState;
import registration.photo.PhotoDocumentsViewModel;
import registration.photo.PhotoDocumentsViewState;
import app.belrirel.BelriRelViewModel;
import app.belrirel.BelriRelViewState;
import app.profile3.DisputableSituation;
import app.profile3.JobExchangeItem2;
import app.profile3.ProfileScreenViewModel;
import app.profile3.ProfileViewState;
import app.profile3.SupplierItem;
import app.booking.state.PupLoadingScreenViewModel;
import app.booking.state.PupLoadingViewState;
import app.pup.unload.PupUnloadCompleteHandler;
import app.pupunloadcomplete.PupUnloadCompleteState;
import app.pupunloadscan.PupUnloadScanState;
import app.pup.unload2.PupUnloadScanViewModel;
import app.pupunloadscanscreen.PupUnloadScanScreenState;
import app.pupunloadscanscreen.PupUnloadScanScreenViewModel;
import app.readyroutes.ReadyRoutesViewModel;
import paging.ReadyRoutesViewState;
import app.onlineinfo.RepeatOnlineInfoViewModel;
import app.onlineinfo.RepeatOnlineInfoViewState;
import app.routedetail.RouteDetailViewModel;
import app.routedetail.RouteDetailViewState;
import app.selectiontask.route.RouteTaskDetailsHandler;
import app.returns.ScToPupCheckReturnScanViewState;
import app.returns.ScToPupCheckReturnScreenViewModel;
import app.emit.ScToPupLoadingScanViewState;
import app.emit.ScanLoadingViewModel;
import app.telverio.ScToPupNoReturnInfoViewModel;
import app.telverio.ScToPupNoReturnInfoViewState;
import app.sctopuptosc.ScToPupToScUnloadingState;
import app.sctopuptosc.ScToPupToScUnloadingViewModel;
import app.sctopupunloading.ScToPupUnloadingViewModel;
import app.coroutine8.ScToPupUnloadingViewState;
import app.sctopupunloadingscan.ScToPupUnloadingScanViewModel;
import app.pup.unload2.ScToPupUnloadingScanViewState;
import app.sctosc.ScToScViewModel;
import app.sctosc.ScToScViewState;
import app.sctoscreservequeue.ScToScLoadingBrivoDexState;
import app.flow6.ScToScLoadingBrivoDexViewModel;
import org.jetbrains.compose.resources.StringResourcesKt;
import app.unloading2.UnloadingScanViewModel;
import app.unloading2.UnloadingScanViewState;
import app.unloadscan.UnloadScanViewModel;
import app.unloadscan.UnloadScanViewState;
import app.prileria.PrileriaState;
import app.prileria.PrileriaViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComponentRenderer implements Function2 {
    /**
     * Chooses the branch in invoke: 0 to 28 map to specific screens and any other value falls to
     * the default branch. It must match the runtime types of data and callback, or the casts in
     * that branch throw ClassCastException.
     */
    public final int classId;
    /**
     * Screen input, cast per branch. It is a view state for most branches, a List of tasks for
     * branch 17 and a ProfileViewState for branch 8, and it is typed as Object so the List case
     * fits.
     */
    public final Object data;
    /**
     * View model handed to the screen function. In branch 8 each item's click handler captures it,
     * and changedInstance compares it to decide when to rebuild that handler.
     */
    public final BaseViewModel callback;
    /**
     * Extra int whose meaning depends on the branch. Most screen functions receive it as their
     * last argument, branches 14, 17 and 26 OR it into the change flags, and branch 8 treats it as
     * the position of the one item rendered with isEnabled false.
     */
    public final int index;

    /**
     * Always builds a branch-8 renderer, so this is the constructor for the profile section list;
     * i becomes index, the position of the item shown with isEnabled false.
     */
    public ComponentRenderer(ProfileViewState viewState, int i, BaseViewModel baseViewModel) {
        this.classId = 8;
        this.data = viewState;
        this.index = i;
        this.callback = baseViewModel;
    }

    /**
     * Compose calls this with the Composer as obj and the change mask as obj2. Every branch
     * unboxes obj2, so a non-Integer second argument throws even where the mask is then ignored;
     * every branch returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // Cases 0 to 7 and 9 onward ignore the incoming mask and pass androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1).
                Flow4State state = (Flow4State) this.data;
                Flow4ViewModel vm = (Flow4ViewModel) this.callback;
                Composer $composer = (Composer) obj;
                ((Integer) obj2).intValue();
                AccountScreens.showFlow4Screen(state, vm, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.index);
                break;
            case 1:
                PersonalInfoState state2 = (PersonalInfoState) this.data;
                PersonalInfoStore vm2 = (PersonalInfoStore) this.callback;
                Composer $composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                AccountScreens.showPersonalInfoScreen(state2, vm2, $composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.index);
                break;
            case 2:
                PartnershipDetailViewState state3 = (PartnershipDetailViewState) this.data;
                PartnershipDetailViewModel vm3 = (PartnershipDetailViewModel) this.callback;
                Composer $composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                AccountScreens.showPartnershipDetailScreen(state3, vm3, $composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.index);
                break;
            case 3:
                PaymentCheckViewState state4 = (PaymentCheckViewState) this.data;
                PaymentCheckViewModel vm4 = (PaymentCheckViewModel) this.callback;
                Composer $composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                AccountScreens.showPaymentCheckScreen(state4, vm4, $composer4, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.index);
                break;
            case 4:
                PersonalDataViewState state5 = (PersonalDataViewState) this.data;
                PersonalDataViewModel vm5 = (PersonalDataViewModel) this.callback;
                Composer $composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                AccountScreens.showPersonalDataScreen(state5, vm5, $composer5, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.index);
                break;
            case 5:
                PersonalInfoViewState state6 = (PersonalInfoViewState) this.data;
                PersonalInfoViewModel vm6 = (PersonalInfoViewModel) this.callback;
                Composer $composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                AccountScreens.showPersonalInfoDetailScreen(state6, vm6, $composer6, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.index);
                break;
            case 6:
                PhotoDocumentsViewState state7 = (PhotoDocumentsViewState) this.data;
                PhotoDocumentsViewModel vm7 = (PhotoDocumentsViewModel) this.callback;
                Composer $composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                AccountScreens.showPhotoDocumentsScreen(state7, vm7, $composer7, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.index);
                break;
            case 7:
                BelriRelViewState state8 = (BelriRelViewState) this.data;
                BelriRelViewModel vm8 = (BelriRelViewModel) this.callback;
                Composer $composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                AccountScreens.showBelriRelScreen(state8, vm8, $composer8, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.index);
                break;
            case 8:
                ProfileViewState state9 = (ProfileViewState) this.data;
                Composer $composer9 = (Composer) obj;
                int $changed = ((Integer) obj2).intValue();
                // Standard Compose skip check. When the low two bits of $changed equal 2, the
                // caller reported no parameter changes, the first argument is false and the
                // composer may skip. For example, $changed 2 gives false, while $changed 0 or 1
                // gives true; bit 0 is passed through as the second argument.
                if ($composer9.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    int compose$index = 0;
                    // Walks the section items in list order, keeping its own counter so each item
                    // knows its position; that position drives the top padding and the isEnabled
                    // comparison below.
                    for (Object element : state9.getSectionItems()) {
                        int nextIndex = compose$index + 1;
                        DisputableSituation disputableSituation = null;
                        // The counter can only go negative after overflowing Integer.MAX_VALUE,
                        // and this branch never returns normally, so ordinary lists never reach
                        // it.
                        if (compose$index < 0) {
                            hy.e_2.i0();
                            throw null;
                        }
                        JobExchangeItem2 item = (JobExchangeItem2) element;
                        // Only the first item gets top padding.
                        float paddingTopDp = compose$index == 0 ? (float) 2 : 0;
                        Modifier modifier = LayoutFacade.padding(Modifier.Companion, 0.0f, paddingTopDp, 0.0f, 0.0f, 13);
                        // False only for the item whose position equals index. With index 1 and
                        // three items the flags come out true, false, true; a negative or
                        // out-of-range index leaves every item true.
                        boolean isEnabled = compose$index != this.index;
                        // Items that are not a SupplierItem are always clickable; a SupplierItem
                        // is clickable only when its isEnable field is true.
                        boolean isClickable = !(item instanceof SupplierItem) || ((SupplierItem) item).isEnable;
                        ClaimsCategory leadingIcon = item.getIcon();
                        String string = StringResourcesKt.stringResource(item.getTitle(), $composer9, 0);
                        TextTranslations description = item.getDescription();
                        String description2;
                        // Each path opens and closes its own replace group with a distinct key, so
                        // a description switching between null and non-null swaps the group
                        // instead of mismatching the stringResource call's slots. A null
                        // description passes null to the header.
                        if (description == null) {
                            $composer9.startReplaceGroup(725095875);
                            $composer9.endReplaceGroup();
                            description2 = null;
                        } else {
                            $composer9.startReplaceGroup(725095876);
                            description2 = StringResourcesKt.stringResource(description, $composer9, 0);
                            $composer9.endReplaceGroup();
                        }
                        if (item instanceof DisputableSituation) {
                            disputableSituation = (DisputableSituation) item;
                        }
                        // Only DisputableSituation items report a count, taken from
                        // violationsCount; all other item types pass 0.
                        int numAppeals = disputableSituation != null ? disputableSituation.violationsCount : 0;
                        boolean itemChanged = $composer9.changed(item);
                        BaseViewModel viewModel = this.callback;
                        // The non-short-circuit | makes both changed and changedInstance run on
                        // every pass, so the composer records the same number of slots each time
                        // even when the item has already changed.
                        boolean it = itemChanged | $composer9.changedInstance(viewModel);
                        Object lambdaObj = $composer9.rememberedValue();

                        // Rebuild the remembered click handler when the item or view model changed.
                        if (it || lambdaObj == Composer.Companion.getEmpty()) {
                            // The rebuilt handler captures this item and the view model.
                            // updateRememberedValue stores it so later compositions reuse the same
                            // Function0 while neither has changed, which keeps the header's
                            // argument stable.
                            lambdaObj = new SectionItemAction(3, item, viewModel);
                            $composer9.updateRememberedValue(lambdaObj);
                        }
                        Function0 openDetail = (Function0) lambdaObj;
                        DeliveryScreens.showRouteHeader(modifier, leadingIcon, string, description2, numAppeals, isEnabled, isClickable, openDetail, $composer9, 0, 0);
                        compose$index = nextIndex;
                    }
                } else {
                    // When skipping, the previously composed rows stay as they were and no item is
                    // visited.
                    $composer9.skipToGroupEnd();
                }
                // Returns directly instead of breaking, but the result is the same Unit every
                // other branch returns.
                return Unit.INSTANCE;
            case 9:
                ProfileViewState state10 = (ProfileViewState) this.data;
                ProfileScreenViewModel vm9 = (ProfileScreenViewModel) this.callback;
                Composer $composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                DeliveryScreens.showProfileScreen(state10, vm9, $composer10, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.index);
                break;
            case 10:
                UnloadingScanViewState state11 = (UnloadingScanViewState) this.data;
                UnloadingScanViewModel vm10 = (UnloadingScanViewModel) this.callback;
                Composer $composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                DeliveryScreens.showUnloadingScanScreen(state11, vm10, $composer11, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.index);
                break;
            case 11:
                ScToScViewState state12 = (ScToScViewState) this.data;
                ScToScViewModel vm11 = (ScToScViewModel) this.callback;
                Composer $composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                DeliveryScreens.showScToScScreen(state12, vm11, $composer12, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.index);
                break;
            case 12:
                PupUnloadScanState state13 = (PupUnloadScanState) this.data;
                PupUnloadScanViewModel vm12 = (PupUnloadScanViewModel) this.callback;
                Composer $composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                DeliveryScreens.showPupUnloadScanScreen(state13, vm12, $composer13, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.index);
                break;
            case 13:
                ScToPupUnloadingViewState state14 = (ScToPupUnloadingViewState) this.data;
                ScToPupUnloadingViewModel vm13 = (ScToPupUnloadingViewModel) this.callback;
                Composer $composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                DeliveryScreens.showScToPupUnloadingScreen(state14, vm13, $composer14, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.index);
                break;
            case 14:
                RouteDetailViewState state15 = (RouteDetailViewState) this.data;
                RouteDetailViewModel vm14 = (RouteDetailViewModel) this.callback;
                Composer $composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Unlike most branches, index is not passed as its own argument; it is OR'ed with
                // 1 into the value given to updateChangedFlags, so index 4 yields
                // updateChangedFlags(5).
                DeliveryScreens.showRouteDetailScreen(state15, vm14, $composer15, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                break;
            case 15:
                ReadyRoutesViewState state16 = (ReadyRoutesViewState) this.data;
                ReadyRoutesViewModel vm15 = (ReadyRoutesViewModel) this.callback;
                Composer $composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                DeliveryScreens.showReadyRoutesScreen(state16, vm15, $composer16, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.index);
                break;
            case 16:
                RepeatOnlineInfoViewState state17 = (RepeatOnlineInfoViewState) this.data;
                RepeatOnlineInfoViewModel vm16 = (RepeatOnlineInfoViewModel) this.callback;
                Composer $composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                DeliveryScreens.showRepeatOnlineInfoScreen(state17, vm16, $composer17, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.index);
                break;
            case 17:
                // The only branch whose data is not a view state. Such an instance comes from the
                // four-argument constructor, since the other two take a ViewState or
                // ProfileViewState.
                List tasks = (List) this.data;
                RouteTaskDetailsHandler vm17 = (RouteTaskDetailsHandler) this.callback;
                Composer $composer18 = (Composer) obj;
                ((Integer) obj2).intValue();
                // As in branch 14, index is merged into the flags rather than passed separately.
                DeliveryScreens.showRouteTasks(tasks, vm17, $composer18, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                break;
            case 18:
                ScToPupCheckReturnScanViewState state18 = (ScToPupCheckReturnScanViewState) this.data;
                ScToPupCheckReturnScreenViewModel vm18 = (ScToPupCheckReturnScreenViewModel) this.callback;
                Composer $composer19 = (Composer) obj;
                ((Integer) obj2).intValue();
                DeliveryScreens.showScToPupCheckReturnScanScreen(state18, vm18, $composer19, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.index);
                break;
            case 19:
                PupUnloadCompleteState state19 = (PupUnloadCompleteState) this.data;
                PupUnloadCompleteHandler vm19 = (PupUnloadCompleteHandler) this.callback;
                Composer $composer20 = (Composer) obj;
                ((Integer) obj2).intValue();
                DeliveryScreens.showPupUnloadCompleteScreen(state19, vm19, $composer20, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.index);
                break;
            case 20:
                OfficeDetailViewState state20 = (OfficeDetailViewState) this.data;
                OfficeDetailViewModel vm20 = (OfficeDetailViewModel) this.callback;
                Composer $composer21 = (Composer) obj;
                ((Integer) obj2).intValue();
                DeliveryScreens.showOfficeDetailScreen(state20, vm20, $composer21, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.index);
                break;
            case 21:
                ScToPupLoadingScanViewState state21 = (ScToPupLoadingScanViewState) this.data;
                ScanLoadingViewModel vm21 = (ScanLoadingViewModel) this.callback;
                Composer $composer22 = (Composer) obj;
                ((Integer) obj2).intValue();
                DeliveryScreens.showScToPupLoadingScanScreen(state21, vm21, $composer22, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.index);
                break;
            case 22:
                PupLoadingViewState pupLoadingViewState = (PupLoadingViewState) this.data;
                PupLoadingScreenViewModel pupLoadingScreenViewModel = (PupLoadingScreenViewModel) this.callback;
                Composer $composer23 = (Composer) obj;
                ((Integer) obj2).intValue();
                DeliveryScreens.showPupLoadingScreen(pupLoadingViewState, pupLoadingScreenViewModel, $composer23, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.index);
                break;
            case 23:
                ScToPupNoReturnInfoViewState state22 = (ScToPupNoReturnInfoViewState) this.data;
                ScToPupNoReturnInfoViewModel vm22 = (ScToPupNoReturnInfoViewModel) this.callback;
                Composer $composer24 = (Composer) obj;
                ((Integer) obj2).intValue();
                DeliveryScreens.showScToPupNoReturnInfoScreen(state22, vm22, $composer24, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.index);
                break;
            case 24:
                ScToPupToScUnloadingState state23 = (ScToPupToScUnloadingState) this.data;
                ScToPupToScUnloadingViewModel vm23 = (ScToPupToScUnloadingViewModel) this.callback;
                Composer $composer25 = (Composer) obj;
                ((Integer) obj2).intValue();
                DeliveryScreens.showScToPupToScUnloadingScreen(state23, vm23, $composer25, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.index);
                break;
            case 25:
                UnloadScanViewState state24 = (UnloadScanViewState) this.data;
                UnloadScanViewModel vm24 = (UnloadScanViewModel) this.callback;
                Composer $composer26 = (Composer) obj;
                ((Integer) obj2).intValue();
                BasketItemLayout.showUnloadScanScreen(state24, vm24, $composer26, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.index);
                break;
            case 26:
                PupUnloadScanScreenState state25 = (PupUnloadScanScreenState) this.data;
                PupUnloadScanScreenViewModel vm25 = (PupUnloadScanScreenViewModel) this.callback;
                Composer $composer27 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Again index is OR'ed into the flags, so this screen function takes no trailing
                // int.
                BasketItemLayout.showPupUnloadScanScreenContent(state25, vm25, $composer27, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                break;
            case 27:
                ScToPupUnloadingScanViewState state26 = (ScToPupUnloadingScanViewState) this.data;
                ScToPupUnloadingScanViewModel vm26 = (ScToPupUnloadingScanViewModel) this.callback;
                Composer $composer28 = (Composer) obj;
                ((Integer) obj2).intValue();
                BasketItemLayout.showScToPupUnloadingScanScreen(state26, vm26, $composer28, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.index);
                break;
            case 28:
                PrileriaState state27 = (PrileriaState) this.data;
                PrileriaViewModel vm27 = (PrileriaViewModel) this.callback;
                Composer $composer29 = (Composer) obj;
                ((Integer) obj2).intValue();
                BasketItemLayout.showPrileriaScreen(state27, vm27, $composer29, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.index);
                break;
            // Every classId outside 0 to 28, including negatives, lands here, so an unexpected
            // value renders this screen, and its casts fail if data and callback are of other
            // types.
            default:
                ScToScLoadingBrivoDexState scToScLoadingBrivoDexState = (ScToScLoadingBrivoDexState) this.data;
                ScToScLoadingBrivoDexViewModel scToScLoadingBrivoDexViewModel = (ScToScLoadingBrivoDexViewModel) this.callback;
                Composer $composer30 = (Composer) obj;
                ((Integer) obj2).intValue();
                BasketItemLayout.showScToScLoadingBrivoDexScreen(scToScLoadingBrivoDexState, scToScLoadingBrivoDexViewModel, $composer30, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.index);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Takes the branch from i3 and the stored int from i2; the ViewState parameter type keeps list
     * data out of this path.
     */
    public ComponentRenderer(ViewState viewState, BaseViewModel baseViewModel, int i, int i2, int i3) {
        this.classId = i3;
        this.data = viewState;
        this.callback = baseViewModel;
        this.index = i2;
    }

    /**
     * General form used when data is not a ViewState, such as the task list of branch 17; the last
     * argument selects the branch.
     */
    public ComponentRenderer(Object data, BaseViewModel callback, int index, int i) {
        this.classId = i;
        this.data = data;
        this.callback = callback;
        this.index = index;
    }
}
