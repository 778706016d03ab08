/*
 * Packs thirty screen-section composables behind one Function2. The kind fixed at construction
 * picks the callee, first and second supply its two arguments after a cast, and flags is
 * forwarded. The incoming int is unboxed but unused. Most kinds pass updateChangedFlags(1) plus
 * the raw flags as a fifth argument. Kinds 11, 14, 16, 19, 20, 22, 23, 24 and 25 instead fold
 * flags into the changed value and pass four arguments.
 */
package app.ui7;

import app.core.coroutines.BaseViewModel;
import app.core.coroutines.BaseViewState;
import app.arrival.selection.ArrivalSelectionViewModel;
import app.arrival.selection.SelectionTaskPupToScViewState;
import app.chat.CloseTicketBottomSheetState;
import app.chat.ContextMenuViewState;
import app.chat.LoadState;
import app.checkin.ScToScUnloadingStaffViewModel;
import app.checkin.ScToScUnloadingStaffViewState;
import app.card.CardContent;
import app.card.CardContentHolder;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.continuation.StaffBalanceViewModel;
import app.continuation.StaffBalanceViewState;
import app.coroutine3.DepartureViewModel;
import app.coroutine3.DepartureViewState;
import app.delivery7.SelectionTaskTypeViewModel;
import app.delivery7.SelectionTaskTypeViewState;
import app.departure.SelectionTaskViewModel;
import app.departure.SelectionTaskViewState;
import app.flow5.ScToScLoadingViewModel;
import app.flow5.ScToScLoadingViewState;
import app.helpdesk.CreateTicketViewModel;
import app.helpdesk.CreateTicketViewState;
import app.model3.AutoDebitItem;
import app.rentcar.onboarding.OnboardingViewState;
import app.rentcar.onboarding.ScToScRentCarOnboardingViewModel;
import app.registration.role.SelectionRoleViewModel;
import app.registration.role.SelectionRoleViewState;
import app.security.state.FineDetailsState;
import app.security.state.StaffFinesDetailsViewModel;
import app.selection.SelectionCarViewModel;
import app.selection.SelectionCarViewState;
import app.supplier.balance.SupplierBalanceViewModel;
import app.supplier.balance.SupplierBalanceViewState;
import app.transport3.StaffTransportRequestViewModel;
import app.transport3.StaffTransportRequestViewState;
import app.unload.qr.ScToScUnloadingQRViewModel;
import app.unload.qr.ScToScUnloadingQRViewState;
import app.unloading.ValbeBexService;
import app.unloading.ScToScUnloadingViewState;
import support.ticket.SupportScreenViewModel;
import support.ticket.SupportTicketViewState;
import takerequest.TakeTransportRequestPresenter;
import takerequest.TakeTransportRequestViewState;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import selection.country.SelectionCountryViewModel;
import selection.country.SelectionCountryViewState;
import registration.legaltype.SelectionLegalTypeViewModel;
import registration.legaltype.SelectionLegalTypeViewState;

public final class SwitchedContentLambda implements Function2 {
    /**
     * Untyped so one class can serve every kind. Each branch casts it to the type its callee
     * expects, so a mismatched kind and argument pair fails with ClassCastException when invoked.
     */
    public final Object first;   // arg1
    /**
     * Cast per kind the same way. For kind 24 it holds the state while first holds the view model;
     * for kind 19 it holds the state while first holds a Modifier.
     */
    public final Object second;  // arg2
    /**
     * For example, flags 4 reaches kind 11 as updateChangedFlags(5), but reaches kind 0 as 4, next
     * to updateChangedFlags(1).
     */
    public final int flags;      // bitmask / updateChanged value
    /**
     * Only 0 to 28 have their own branch; 29, negatives and every larger value fall to the default
     * take-request content.
     */
    public final int kind;

    /**
     * The argument order is first, second, flags, kind; passing kind anywhere but last selects the
     * wrong branch.
     */
    public SwitchedContentLambda(Object arg1, Object arg2, int flags, int kind) {
        this.kind = kind;
        this.first = arg1;
        this.second = arg2;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {

            // Kinds 0 to 12 draw through BasketItemLayout; kinds 13 upward and the default draw
            // through BidScreens.
            case 0: {
                // A null first passes the cast and reaches the callee unchanged.
                ScToScLoadingViewState state = (ScToScLoadingViewState) this.first;
                ScToScLoadingViewModel vm = (ScToScLoadingViewModel) this.second;
                // A non-Composer first argument fails this cast before anything is drawn.
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // The changed value is rebuilt from 1 rather than from the incoming int, so every
                // call starts from the same value.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Five-argument shape: the rebuilt changed value goes fourth and the captured
                // flags go fifth, untouched.
                BasketItemLayout.TopBarContent(state, vm, composer, updatedFlags, this.flags);
                break;
            }

            // Kinds 1 to 10 repeat the case 0 shape, differing only in the cast types and the
            // BasketItemLayout function called.
            case 1: {
                OnboardingViewState state = (OnboardingViewState) this.first;
                ScToScRentCarOnboardingViewModel vm = (ScToScRentCarOnboardingViewModel) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                BasketItemLayout.RentContent(state, vm, composer, updatedFlags, this.flags);
                break;
            }

            case 2: {
                ScToScUnloadingQRViewState state = (ScToScUnloadingQRViewState) this.first;
                ScToScUnloadingQRViewModel vm = (ScToScUnloadingQRViewModel) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                BasketItemLayout.OrderDetailsScreen(state, vm, composer, updatedFlags, this.flags);
                break;
            }

            case 3: {
                ScToScUnloadingViewState state = (ScToScUnloadingViewState) this.first;
                // For this kind, second must be a ValbeBexService rather than a view model type.
                ValbeBexService service = (ValbeBexService) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                BasketItemLayout.drawCheckinsSection(state, service, composer, updatedFlags, this.flags);
                break;
            }

            case 4: {
                ScToScUnloadingStaffViewState state = (ScToScUnloadingStaffViewState) this.first;
                ScToScUnloadingStaffViewModel vm = (ScToScUnloadingStaffViewModel) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                BasketItemLayout.CheckinsPanel(state, vm, composer, updatedFlags, this.flags);
                break;
            }

            case 5: {
                SelectionCarViewState state = (SelectionCarViewState) this.first;
                SelectionCarViewModel vm = (SelectionCarViewModel) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                BasketItemLayout.SearchContent(state, vm, composer, updatedFlags, this.flags);
                break;
            }

            case 6: {
                SelectionCountryViewState state = (SelectionCountryViewState) this.first;
                SelectionCountryViewModel vm = (SelectionCountryViewModel) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                BasketItemLayout.TitledScreen(state, vm, composer, updatedFlags, this.flags);
                break;
            }

            case 7: {
                SelectionLegalTypeViewState state = (SelectionLegalTypeViewState) this.first;
                SelectionLegalTypeViewModel vm = (SelectionLegalTypeViewModel) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                BasketItemLayout.ItemListScreen(state, vm, composer, updatedFlags, this.flags);
                break;
            }

            case 8: {
                SelectionRoleViewState state = (SelectionRoleViewState) this.first;
                SelectionRoleViewModel vm = (SelectionRoleViewModel) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                BasketItemLayout.ShowSupplierTypeHeader(state, vm, composer, updatedFlags, this.flags);
                break;
            }

            case 9: {
                SelectionTaskPupToScViewState state = (SelectionTaskPupToScViewState) this.first;
                ArrivalSelectionViewModel vm = (ArrivalSelectionViewModel) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                BasketItemLayout.ShowTaskDetailScreen(state, vm, composer, updatedFlags, this.flags);
                break;
            }

            case 10: {
                SelectionTaskViewState state = (SelectionTaskViewState) this.first;
                SelectionTaskViewModel vm = (SelectionTaskViewModel) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                BasketItemLayout.ResultsContent(state, vm, composer, updatedFlags, this.flags);
                break;
            }

            // Kind 11 accepts any BaseViewModel in second, whereas kind 12, with the same
            // DepartureViewState, requires a DepartureViewModel.
            case 11: {
                DepartureViewState state = (DepartureViewState) this.first;
                BaseViewModel vm = (BaseViewModel) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Four-argument shape: flags are merged into the changed value, so flags 0 becomes
                // updateChangedFlags(1) and flags 6 becomes updateChangedFlags(7).
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                BasketItemLayout.OnlineToggleSection(state, vm, composer, updatedFlags);
                break;
            }

            case 12: {
                DepartureViewState state = (DepartureViewState) this.first;
                DepartureViewModel vm = (DepartureViewModel) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                BasketItemLayout.SelectionPanel(state, vm, composer, updatedFlags, this.flags);
                break;
            }

            // Kinds 13 and 14 share SelectionTaskTypeViewState; kind 14 needs only a BaseViewModel
            // and uses the four-argument shape.
            case 13: {
                SelectionTaskTypeViewState state = (SelectionTaskTypeViewState) this.first;
                SelectionTaskTypeViewModel vm = (SelectionTaskTypeViewModel) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                BidScreens.PassengerDetailsContent(state, vm, composer, updatedFlags, this.flags);
                break;
            }

            case 14: {
                SelectionTaskTypeViewState state = (SelectionTaskTypeViewState) this.first;
                BaseViewModel vm = (BaseViewModel) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                BidScreens.showDeliveryOptions(state, vm, composer, updatedFlags);
                break;
            }

            // Kinds 15, 17, 18, 21 and 26 to 28 use the five-argument shape with a type-specific
            // second argument.
            case 15: {
                StaffBalanceViewState state = (StaffBalanceViewState) this.first;
                StaffBalanceViewModel vm = (StaffBalanceViewModel) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                BidScreens.ChargesPanel(state, vm, composer, updatedFlags, this.flags);
                break;
            }

            case 16: {
                // Only the outer cast to List is checked; element types are not inspected here.
                List items = (List) this.first;
                BaseViewModel vm = (BaseViewModel) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                BidScreens.ShowItemList(items, vm, composer, updatedFlags);
                break;
            }

            case 17: {
                FineDetailsState state = (FineDetailsState) this.first;
                StaffFinesDetailsViewModel vm = (StaffFinesDetailsViewModel) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                BidScreens.FineDetails(state, vm, composer, updatedFlags, this.flags);
                break;
            }

            // Kinds 18 and 19 both use StaffTransportRequestViewState, but 18 reads it from first
            // and 19 reads it from second, after a Modifier.
            case 18: {
                StaffTransportRequestViewState state = (StaffTransportRequestViewState) this.first;
                StaffTransportRequestViewModel vm = (StaffTransportRequestViewModel) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                BidScreens.GameStatusBar(state, vm, composer, updatedFlags, this.flags);
                break;
            }

            case 19: {
                Modifier modifier = (Modifier) this.first;
                StaffTransportRequestViewState state = (StaffTransportRequestViewState) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                BidScreens.DeliveryInfo(modifier, state, composer, updatedFlags);
                break;
            }

            case 20: {
                AutoDebitItem item = (AutoDebitItem) this.first;
                // Second holds a one-argument function, passed straight to PieceRow.
                Function1 click = (Function1) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                BidScreens.PieceRow(item, click, composer, updatedFlags);
                break;
            }

            case 21: {
                SupplierBalanceViewState state = (SupplierBalanceViewState) this.first;
                SupplierBalanceViewModel vm = (SupplierBalanceViewModel) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                BidScreens.SupplierBalanceList(state, vm, composer, updatedFlags, this.flags);
                break;
            }

            case 22: {
                // Both slots hold strings here, so the typed BaseViewState constructor cannot
                // build this kind.
                String label = (String) this.first;
                String value = (String) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                BidScreens.showLabeledValue(label, value, composer, updatedFlags);
                break;
            }

            // Kinds 23 and 25 take any BaseViewModel alongside CloseTicketBottomSheetState or
            // LoadState and fold flags into the changed value.
            case 23: {
                CloseTicketBottomSheetState state = (CloseTicketBottomSheetState) this.first;
                BaseViewModel vm = (BaseViewModel) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                BidScreens.ContentScreen(state, vm, composer, updatedFlags);
                break;
            }

            case 24: {
                // The order is reversed for kind 24: the view model is in first and
                // ContextMenuViewState is in second.
                BaseViewModel vm = (BaseViewModel) this.first;
                ContextMenuViewState state = (ContextMenuViewState) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                BidScreens.ContentScaffold(vm, state, composer, updatedFlags);
                break;
            }

            case 25: {
                LoadState state = (LoadState) this.first;
                BaseViewModel vm = (BaseViewModel) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                BidScreens.drawTypedItem(state, vm, composer, updatedFlags);
                break;
            }

            case 26: {
                CreateTicketViewState state = (CreateTicketViewState) this.first;
                CreateTicketViewModel vm = (CreateTicketViewModel) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                BidScreens.TicketFormScreen(state, vm, composer, updatedFlags, this.flags);
                break;
            }

            case 27: {
                SupportTicketViewState state = (SupportTicketViewState) this.first;
                SupportScreenViewModel vm = (SupportScreenViewModel) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                BidScreens.showBidsSection(state, vm, composer, updatedFlags, this.flags);
                break;
            }

            case 28: {
                // Neither slot holds a view model here; the holder in second fills the callee's
                // second position.
                CardContent content = (CardContent) this.first;
                CardContentHolder holder = (CardContentHolder) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                BidScreens.showTitleBar(content, holder, composer, updatedFlags, this.flags);
                break;
            }

            default: {
                TakeTransportRequestViewState state = (TakeTransportRequestViewState) this.first;
                // The default holds a TakeTransportRequestPresenter rather than a view model and
                // still uses the five-argument shape.
                TakeTransportRequestPresenter presenter = (TakeTransportRequestPresenter) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                BidScreens.TakeRequestContent(state, presenter, composer, updatedFlags, this.flags);
                break;
            }
        }

        // Every branch, including the default, ends here and returns Unit; no branch returns
        // early.
        return Unit.INSTANCE;
    }

    /**
     * Typed variant for state and view model pairs. extra is accepted but not stored, and the
     * fields are filled just as in the other constructor.
     */
    public SwitchedContentLambda(BaseViewState state, BaseViewModel viewModel, int extra, int flags, int kind) {
        this.kind = kind;
        this.first = state;
        this.second = viewModel;
        this.flags = flags;
    }
}
