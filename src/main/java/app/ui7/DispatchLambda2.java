/*
 * One Function2 class serves many Compose lambdas, choosing by tag which function to call with the
 * two captured objects. Most tags treat the call arguments as a Composer and an Integer flag mask,
 * and call a composable with flags from RecomposeScopeImplKt.updateChangedFlags. Tag 12 is instead
 * an input callback that takes a string and a validation result. Tag 28 is itself a composable
 * body that checks its flags and remembers derived state. Each branch returns Unit.INSTANCE.
 */
package app.ui7;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.assignment.Assignment;
import app.quatevel.QuateVelViewModel;
import app.quatevel.QuateVelViewState;
import app.banner.model.Banner;
import app.chat.FirstCreatedEvent;
import app.chat.SupportChatViewModel;
import app.chat.SupportChatViewState;
import app.chat.SupportEvent;
import kotlin.jvm.functions.Function2;
import app.core.coroutines.BaseViewModel;
import app.coroutine7.ScreenCallbacks;
import app.coroutine7.ScreenState;
import app.coroutines6.TaskDetailViewModel;
import app.coroutines6.TaskDetailViewState;
import app.coroutines6.TaskStaffDetailViewModel;
import app.coroutines6.TaskStaffDetailViewState;
import app.debug.testscreen.TestScreenViewModel;
import app.debug.testscreen.TestViewState;
import app.delivery.util.DeliveryUtils;
import app.faq2.FaqViewModel;
import app.faq2.FaqViewState;
import app.faq3.FaqCategoryCallbacks;
import app.faq3.FaqCategoryViewState;
import app.faqui.FaqScreens;
import app.filter2.StaffBalanceDetailsViewModel;
import app.filter2.StaffBalanceDetailsViewState;
import app.icons.AccountStatusContent;
import app.icons.TripScreens;
import app.input.ValidationKind;
import app.locale2.TextTranslations;
import app.offer.model.BasketUpdater;
import app.offer.model.SupplierScreenViewModel;
import app.pagerefresh.RateSupportViewModel;
import app.pagerefresh.SupportRatingViewState;
import app.route4.TimerTransportRequestViewModel;
import app.route4.TimerTransportRequestViewState;
import app.sideeffects.SupplierBalanceBidViewState;
import app.sideeffects.SupplierBidViewModel;
import app.supplier.balance2.SupplierBalanceDetails;
import app.supplier.balance2.SupplierBalanceDetailsViewModel;
import app.supplier.bids.SupplierBalanceBidsViewModel;
import app.supplier.bids.SupplierBalanceBidsViewState;
import app.tare.defect2.PriviRixViewModel;
import app.tare.defect2.PriviRixViewState;
import app.privirix.input.HandInputChange;
import app.privirix.input.PriviRixInputStore;
import app.transport.TransportRequestCallbacks;
import app.transport.TransportRequestState;
import app.ui.storefile.StoreFileCallbacks;
import app.ui.storefile.StoreFileViewState;
import app.vector.CachedVectorC;
import androidx.compose.runtime.MutableState;
import e3.h_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function3;
import o2.TextContextMenuData;
import o2.g_2;
import app.menu.j_2;
import reserve.queue.ReserveGateScreens;
import reserve.queue.BrivoDexViewModel;
import reserve.queue.BrivoDexViewState;
import kotlin.Unit;
import s2.d_2;
import androidx.compose.ui.Modifier;

import java.util.List;

public final class DispatchLambda2 implements Function2 {

    /**
     * Selects the branch in invoke; 0 to 28 each have a case, and any other value falls to the
     * default branch.
     */
    public final int tag;
    /**
     * The expected types of both captures depend on tag; a mismatch only shows up as a
     * ClassCastException when invoke runs.
     */
    public final Object first;
    /**
     * May be null for tag 12, where the event send is then skipped.
     */
    public final Object second;

    /**
     * Stores the tag and both captures without any checks.
     */
    public DispatchLambda2(int i, Object first, Object second) {
        tag = i;
        this.first = first;
        this.second = second;
    }

    /**
     * Every branch except 12 unboxes p2 even when the value is unused, so a null second argument
     * throws NullPointerException there.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (tag) {
            // Both captures are cast before the call, so a wrongly typed capture fails here rather
            // than inside the composable.
            case 0: {
                StaffBalanceDetailsViewState state = (StaffBalanceDetailsViewState) this.first;
                StaffBalanceDetailsViewModel vm = (StaffBalanceDetailsViewModel) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Every rendering branch passes RecomposeScopeImplKt.updateChangedFlags(1) rather than the incoming p2, so the value
                // the caller supplies never reaches the called function.
                ScreenHelpers.StaffBalanceDetailsList(state, vm, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                StoreFileViewState state = (StoreFileViewState) this.first;
                StoreFileCallbacks callbacks = (StoreFileCallbacks) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ScreenHelpers.StoreFileScreen(state, callbacks, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                SupplierBalanceBidViewState state = (SupplierBalanceBidViewState) this.first;
                SupplierBidViewModel viewModel = (SupplierBidViewModel) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ScreenHelpers.SupplierBalanceBidScreen(state, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                SupplierBalanceBidsViewState state = (SupplierBalanceBidsViewState) this.first;
                SupplierBalanceBidsViewModel viewModel = (SupplierBalanceBidsViewModel) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ScreenHelpers.SupplierBalanceBidsScreen(state, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Here first is a SupplierBalanceDetails value rather than a view state, passed
            // straight through with the view model.
            case 4: {
                SupplierBalanceDetails balance = (SupplierBalanceDetails) this.first;
                SupplierBalanceDetailsViewModel vm = (SupplierBalanceDetailsViewModel) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ScreenHelpers.SupplierBalanceDetailsScreen(balance, vm, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                BasketUpdater updater = (BasketUpdater) this.first;
                SupplierScreenViewModel vm = (SupplierScreenViewModel) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ScreenHelpers.SupplierScreen(updater, vm, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Cases 6, 7 and 9 reverse the usual order: the view model comes first, and the second
            // capture is an event or a title string.
            case 6: {
                BaseViewModel vm = (BaseViewModel) this.first;
                FirstCreatedEvent event = (FirstCreatedEvent) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ScreenHelpers.FirstCreatedEventEffect(vm, event, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 7: {
                BaseViewModel vm = (BaseViewModel) this.first;
                String title = (String) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ScreenHelpers.TitleBar(vm, title, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 8: {
                // Neither capture is a view model in this case; the translations and the message
                // text go straight to ErrorMessage.
                TextTranslations translations = (TextTranslations) this.first;
                String errorMessage = (String) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // This branch passes RecomposeScopeImplKt.updateChangedFlags(7) where the others pass RecomposeScopeImplKt.updateChangedFlags(1); keep that difference
                // if this branch is moved or merged.
                ScreenHelpers.ErrorMessage(translations, errorMessage, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            case 9: {
                BaseViewModel vm = (BaseViewModel) this.first;
                SupportEvent event = (SupportEvent) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ScreenHelpers.SupportEventEffect(vm, event, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 10: {
                SupportChatViewState state = (SupportChatViewState) this.first;
                SupportChatViewModel vm = (SupportChatViewModel) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ScreenHelpers.SupportChatScreen(state, vm, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 11: {
                SupportRatingViewState state = (SupportRatingViewState) this.first;
                RateSupportViewModel viewModel = (RateSupportViewModel) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ScreenHelpers.RateSupportScreen(state, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Value-change callback rather than a composable: p1 is the entered text and p2 a
            // ValidationKind that is null when the text is valid.
            case 12: {
                MutableState isValidState = (MutableState) this.first;
                // The store is held through its BaseViewModel type, which is all that sendEvent
                // needs.
                BaseViewModel viewModel = (PriviRixInputStore) this.second;
                String input = (String) p1;
                ValidationKind validationError = (ValidationKind) p2;

                // A null input throws NullPointerException here, before either the validity state
                // or the store is touched.
                input.getClass();
                // The flag is true exactly when no validation error came in; for example ("12",
                // null) stores true, while any non-null ValidationKind stores false.
                isValidState.setValue(Boolean.valueOf(validationError == null));
                // The validity flag above is updated even when no store was captured; only the
                // HandInputChange event depends on it.
                if (viewModel != null) {
                    viewModel.sendEvent(new HandInputChange(input));
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ScreenState state = (ScreenState) this.first;
                ScreenCallbacks callbacks = (ScreenCallbacks) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ScreenHelpers.ScreenContent(state, callbacks, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 14: {
                PriviRixViewState state = (PriviRixViewState) this.first;
                PriviRixViewModel viewModel = (PriviRixViewModel) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ScreenHelpers.PriviRixScreen(state, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 15: {
                TaskDetailViewState state = (TaskDetailViewState) this.first;
                TaskDetailViewModel viewModel = (TaskDetailViewModel) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ScreenHelpers.TaskDetailScreen(state, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 16: {
                TaskStaffDetailViewState state = (TaskStaffDetailViewState) this.first;
                TaskStaffDetailViewModel viewModel = (TaskStaffDetailViewModel) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ScreenHelpers.TaskStaffDetailScreen(state, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 17: {
                TestViewState state = (TestViewState) this.first;
                TestScreenViewModel vm = (TestScreenViewModel) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ScreenHelpers.TestScreen(state, vm, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Cases 18, 24 and 25 put a Modifier first, followed by the item the called composable
            // receives.
            case 18: {
                Modifier modifier = (Modifier) this.first;
                DeliveryUtils status = (DeliveryUtils) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // The class is written out in full because two different AppUtils classes, from
                // app.util2 and app.delivery.util, are both called in this switch.
                app.util2.AppUtils.ItemStatusIndicator(modifier, status, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 19: {
                FaqCategoryViewState state = (FaqCategoryViewState) this.first;
                FaqCategoryCallbacks callbacks = (FaqCategoryCallbacks) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // This is the app.delivery.util AppUtils, not the app.util2 one used in case 18.
                app.delivery.util.AppUtils.TitledInfoCard(state, callbacks, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 20: {
                FaqViewState state = (FaqViewState) this.first;
                FaqViewModel viewModel = (FaqViewModel) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                FaqScreens.FaqScreen(state, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 21: {
                QuateVelViewState state = (QuateVelViewState) this.first;
                QuateVelViewModel viewModel = (QuateVelViewModel) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                app.support.AppSupportUtils.CommercialRequestContent(state, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 22: {
                TransportRequestState state = (TransportRequestState) this.first;
                TransportRequestCallbacks callbacks = (TransportRequestCallbacks) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // A third AppUtils, from app.support, serves the transport request row.
                app.support.AppUtils.TransportRequestRow(state, callbacks, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 23: {
                TimerTransportRequestViewState uiState = (TimerTransportRequestViewState) this.first;
                TimerTransportRequestViewModel viewModel = (TimerTransportRequestViewModel) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                CachedVectorC.TimerTransportRequestScreen(uiState, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 24: {
                Modifier modifier = (Modifier) this.first;
                Assignment assignment = (Assignment) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                TripScreens.AssignmentCard(modifier, assignment, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 25: {
                Modifier modifier = (Modifier) this.first;
                Banner banner = (Banner) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                AccountStatusContent.BannerCard(modifier, banner, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 26: {
                // Raw List and Function3 types are passed on unchecked; only the outer types are
                // enforced by the casts.
                List items = (List) this.first;
                Function3 array = (Function3) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                AccountStatusContent.ItemList(items, array, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 27: {
                BrivoDexViewState state = (BrivoDexViewState) this.first;
                BrivoDexViewModel viewModel = (BrivoDexViewModel) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ReserveGateScreens.BrivoDexScreen(state, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Unlike the other Composer branches, this one reads p2 and decides itself whether to
            // run or skip.
            case 28: {
                d_2 provider = (d_2) this.first;
                g_2 mod = (g_2) this.second;
                Composer composer = (Composer) p1;
                // Only the low two bits of the flag mask are examined below.
                int intValue = ((Integer) p2).intValue();
                // The body runs unless those bits equal 2; for example, flags 2 skip and flags 0
                // or 3 run. When skipped, skipToGroupEnd keeps the composer's group structure in
                // step.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The menu data is remembered as derived state, recreated when the provider changes.
                    boolean matched = composer.changedInstance(provider);
                    Object addObject = composer.rememberedValue();
                    // Also builds the value on first composition, when the remembered slot still
                    // holds the composer's empty marker.
                    if (matched || addObject == Composer.Companion.getEmpty()) {
                        // A function reference bound to provider's data() method is passed to
                        // h_2.s, and the result is stored in the slot and later read as a State.
                        addObject = h_2.s(new androidx.room.i0(0, provider, d_2.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 8));
                        composer.updateRememberedValue(addObject);
                    }
                    // The State is read on every execution, so the latest menu data goes to j_2.a;
                    // flags 0 are passed here instead of an updateChangedFlags value.
                    j_2.a(mod, (TextContextMenuData) ((State) addObject).getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached by every tag outside 0 to 28; it passes already computed menu data, whereas
            // tag 28 derives it from a provider.
            default: {
                g_2 modifier = (g_2) this.first;
                TextContextMenuData state = (TextContextMenuData) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                j_2.a(modifier, state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Alternate constructor with the tag last; the int parameter i is ignored, so only the fourth
     * argument selects the branch.
     */
    public DispatchLambda2(Object first, Object second, int i, int tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }
}
