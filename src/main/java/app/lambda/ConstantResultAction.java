/*
 * Sends one fixed event to a view model when invoked, with the event chosen by the index given at
 * construction. invoke takes no arguments and looks up the branch for index. If the view model is
 * non-null, it sends that branch's singleton event or a newly built ChangeIssueType, then returns
 * b0_2.a. A null view model makes every branch a no-op that still returns b0_2.a. Several indices
 * send the same event, so the event alone does not identify the index that produced it.
 */
package app.lambda;

import departure.ErrorDismissed;

import app.core.api.a_2;

import app.issuetype.ChangeIssueType;

import ro.b0_2;

import app.shipment2.ActionProblemReason;

import app.core.coroutines.BaseViewModel;

/**
 * Both fields are final and set once, so an instance sends the same event on every call.
 */
public final class ConstantResultAction implements a_2 {
    public final int index;
    public final BaseViewModel viewModel;

    /**
     * A null viewModel is accepted here; each branch checks for null at call time instead.
     */
    public ConstantResultAction(BaseViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    // index selects which event is sent to the view model.
    @Override
    public final Object invoke() {
        // Any index outside 0 to 28, negative ones included, reaches the default branch and sends
        // returns.SheetDismissed.
        switch (this.index) {
            case 0:
                // Each branch copies the field into a local before the null check and the send;
                // every other branch repeats this pattern.
                BaseViewModel baseViewModel = this.viewModel;
                if (baseViewModel != null) {
                    baseViewModel.sendEvent(sizes.SheetDismissed.INSTANCE);
                }
                return b0_2.a;
            case 1:
                BaseViewModel baseViewModel2 = this.viewModel;
                if (baseViewModel2 != null) {
                    baseViewModel2.sendEvent(sizes.HintDismissed.INSTANCE);
                }
                return b0_2.a;
            // Indices 0 and 2 both send sizes.SheetDismissed, so either can be used for the same
            // dismissal.
            case 2:
                BaseViewModel baseViewModel3 = this.viewModel;
                if (baseViewModel3 != null) {
                    baseViewModel3.sendEvent(sizes.SheetDismissed.INSTANCE);
                }
                return b0_2.a;
            case 3:
                BaseViewModel baseViewModel4 = this.viewModel;
                if (baseViewModel4 != null) {
                    baseViewModel4.sendEvent(employee.SheetDismissed.INSTANCE);
                }
                return b0_2.a;
            case 4:
                BaseViewModel baseViewModel5 = this.viewModel;
                if (baseViewModel5 != null) {
                    baseViewModel5.sendEvent(issuetype.SheetDismissed.INSTANCE);
                }
                return b0_2.a;
            case 5:
                BaseViewModel baseViewModel6 = this.viewModel;
                if (baseViewModel6 != null) {
                    // Cases 5 and 6 are the only ones that build a new event per call, a
                    // ChangeIssueType with the CARGO or SELLER reason; every other case sends an
                    // INSTANCE singleton.
                    baseViewModel6.sendEvent(new ChangeIssueType(ActionProblemReason.ACTION_PROBLEM_REASON_CARGO));
                }
                return b0_2.a;
            case 6:
                BaseViewModel baseViewModel7 = this.viewModel;
                if (baseViewModel7 != null) {
                    baseViewModel7.sendEvent(new ChangeIssueType(ActionProblemReason.ACTION_PROBLEM_REASON_SELLER));
                }
                return b0_2.a;
            case 7:
                BaseViewModel baseViewModel8 = this.viewModel;
                if (baseViewModel8 != null) {
                    baseViewModel8.sendEvent(chatinput.SheetDismissed.INSTANCE);
                }
                return b0_2.a;
            case 8:
                BaseViewModel baseViewModel9 = this.viewModel;
                if (baseViewModel9 != null) {
                    baseViewModel9.sendEvent(departure.SheetDismissed.INSTANCE);
                }
                return b0_2.a;
            // Indices 9 and 10 send the same departure.ConfirmationDismissed, and indices 11 and
            // 13 send the same departure.InfoDismissed.
            case 9:
                BaseViewModel baseViewModel10 = this.viewModel;
                if (baseViewModel10 != null) {
                    baseViewModel10.sendEvent(departure.ConfirmationDismissed.INSTANCE);
                }
                return b0_2.a;
            case 10:
                BaseViewModel baseViewModel11 = this.viewModel;
                if (baseViewModel11 != null) {
                    baseViewModel11.sendEvent(departure.ConfirmationDismissed.INSTANCE);
                }
                return b0_2.a;
            case 11:
                BaseViewModel baseViewModel12 = this.viewModel;
                if (baseViewModel12 != null) {
                    baseViewModel12.sendEvent(departure.InfoDismissed.INSTANCE);
                }
                return b0_2.a;
            case 12:
                BaseViewModel baseViewModel13 = this.viewModel;
                if (baseViewModel13 != null) {
                    // ErrorDismissed here is the imported departure.ErrorDismissed, so indices 8
                    // to 16 all send events from the departure package.
                    baseViewModel13.sendEvent(ErrorDismissed.INSTANCE);
                }
                return b0_2.a;
            case 13:
                BaseViewModel baseViewModel14 = this.viewModel;
                if (baseViewModel14 != null) {
                    baseViewModel14.sendEvent(departure.InfoDismissed.INSTANCE);
                }
                return b0_2.a;
            case 14:
                BaseViewModel baseViewModel15 = this.viewModel;
                if (baseViewModel15 != null) {
                    baseViewModel15.sendEvent(departure.WarningDismissed.INSTANCE);
                }
                return b0_2.a;
            case 15:
                BaseViewModel baseViewModel16 = this.viewModel;
                if (baseViewModel16 != null) {
                    baseViewModel16.sendEvent(departure.DetailsDismissed.INSTANCE);
                }
                return b0_2.a;
            case 16:
                BaseViewModel baseViewModel17 = this.viewModel;
                if (baseViewModel17 != null) {
                    baseViewModel17.sendEvent(departure.MenuDismissed.INSTANCE);
                }
                return b0_2.a;
            // Indices 17 to 22 send events from cargoplan, cargo, cargolist and cargoscan; three
            // of them, 20 to 22, come from cargoscan.
            case 17:
                BaseViewModel baseViewModel18 = this.viewModel;
                if (baseViewModel18 != null) {
                    baseViewModel18.sendEvent(cargoplan.SheetDismissed.INSTANCE);
                }
                return b0_2.a;
            case 18:
                BaseViewModel baseViewModel19 = this.viewModel;
                if (baseViewModel19 != null) {
                    baseViewModel19.sendEvent(cargo.SheetDismissed.INSTANCE);
                }
                return b0_2.a;
            case 19:
                BaseViewModel baseViewModel20 = this.viewModel;
                if (baseViewModel20 != null) {
                    baseViewModel20.sendEvent(cargolist.SheetDismissed.INSTANCE);
                }
                return b0_2.a;
            case 20:
                BaseViewModel baseViewModel21 = this.viewModel;
                if (baseViewModel21 != null) {
                    baseViewModel21.sendEvent(cargoscan.SheetDismissed.INSTANCE);
                }
                return b0_2.a;
            case 21:
                BaseViewModel baseViewModel22 = this.viewModel;
                if (baseViewModel22 != null) {
                    baseViewModel22.sendEvent(cargoscan.HintDismissed.INSTANCE);
                }
                return b0_2.a;
            case 22:
                BaseViewModel baseViewModel23 = this.viewModel;
                if (baseViewModel23 != null) {
                    baseViewModel23.sendEvent(cargoscan.ConfirmationDismissed.INSTANCE);
                }
                return b0_2.a;
            case 23:
                BaseViewModel baseViewModel24 = this.viewModel;
                if (baseViewModel24 != null) {
                    baseViewModel24.sendEvent(countryselector.SheetDismissed.INSTANCE);
                }
                return b0_2.a;
            case 24:
                BaseViewModel baseViewModel25 = this.viewModel;
                if (baseViewModel25 != null) {
                    baseViewModel25.sendEvent(qrstate.SheetDismissed.INSTANCE);
                }
                return b0_2.a;
            case 25:
                BaseViewModel baseViewModel26 = this.viewModel;
                if (baseViewModel26 != null) {
                    baseViewModel26.sendEvent(qrstate.HintDismissed.INSTANCE);
                }
                return b0_2.a;
            // Indices 26, 27 and 28 all send zenbetec.SheetDismissed.
            case 26:
                BaseViewModel baseViewModel27 = this.viewModel;
                if (baseViewModel27 != null) {
                    baseViewModel27.sendEvent(zenbetec.SheetDismissed.INSTANCE);
                }
                return b0_2.a;
            case 27:
                BaseViewModel baseViewModel28 = this.viewModel;
                if (baseViewModel28 != null) {
                    baseViewModel28.sendEvent(zenbetec.SheetDismissed.INSTANCE);
                }
                return b0_2.a;
            case 28:
                BaseViewModel baseViewModel29 = this.viewModel;
                if (baseViewModel29 != null) {
                    baseViewModel29.sendEvent(zenbetec.SheetDismissed.INSTANCE);
                }
                return b0_2.a;
            default:
                BaseViewModel baseViewModel30 = this.viewModel;
                if (baseViewModel30 != null) {
                    baseViewModel30.sendEvent(returns.SheetDismissed.INSTANCE);
                }
                return b0_2.a;
        }
    }
}
