/*
 * Turns a MultiUnloadingMapViewModel into a no-argument callback. Each instance keeps an integer
 * kind, and when it is invoked it sends the one singleton event that the kind selects. A single
 * class therefore serves several click handlers, which differ only in the number passed at
 * construction.
 */
package app.ui.delivery;

import app.core.coroutines.BaseViewModel;
import app.delivery.sheets.CloseSheetEvent;
import app.delivery.sheets.CollapseEvent;
import app.delivery.sheets.DismissEvent;
import app.delivery.sheets.ExpandEvent;
import app.delivery.sheets.MultiUnloadingMapViewModel;
import app.delivery.sheets.RefreshEvent;
import app.delivery.sheets.ReloadEvent;
import app.delivery.sheets.ScanEvent;
import app.delivery.sheets.SelectEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kind picks the event in invoke and never changes after construction. model may be null; each
 * branch checks for that, and a null model makes invoking a no-op.
 */
public final class ActionDispatcher implements Function0 { public final int kind; public final MultiUnloadingMapViewModel model;
/**
 * The view model comes first and the kind second, which is the reverse of the field order.
 */
public ActionDispatcher(MultiUnloadingMapViewModel multiUnloadingMapViewModel, int i) { this.kind = i; this.model = multiUnloadingMapViewModel; }
    /**
     * kind 0 sends RefreshEvent, 1 ReloadEvent, 2 CloseSheetEvent, 3 ScanEvent, 4 DismissEvent, 5
     * ExpandEvent, 6 CollapseEvent and 7 SelectEvent. Any other value, negatives included, falls
     * to default and also sends DismissEvent, so kind 9 acts exactly like kind 4. The result is
     * always Unit.INSTANCE.
     */
    @Override
    public final Object invoke() { switch (this.kind) { case 0: BaseViewModel multiUnloadingMapViewModel = this.model; if (multiUnloadingMapViewModel != null) { multiUnloadingMapViewModel.sendEvent(RefreshEvent.INSTANCE); } break; case 1: BaseViewModel multiUnloadingMapViewModel2 = this.model; if (multiUnloadingMapViewModel2 != null) { multiUnloadingMapViewModel2.sendEvent(ReloadEvent.INSTANCE); } break; case 2: BaseViewModel multiUnloadingMapViewModel3 = this.model; if (multiUnloadingMapViewModel3 != null) { multiUnloadingMapViewModel3.sendEvent(CloseSheetEvent.INSTANCE); } break; case 3: BaseViewModel multiUnloadingMapViewModel4 = this.model; if (multiUnloadingMapViewModel4 != null) { multiUnloadingMapViewModel4.sendEvent(ScanEvent.INSTANCE); } break; case 4: BaseViewModel multiUnloadingMapViewModel5 = this.model; if (multiUnloadingMapViewModel5 != null) { multiUnloadingMapViewModel5.sendEvent(DismissEvent.INSTANCE); } break; case 5: BaseViewModel multiUnloadingMapViewModel6 = this.model; if (multiUnloadingMapViewModel6 != null) { multiUnloadingMapViewModel6.sendEvent(ExpandEvent.INSTANCE); } break; case 6: BaseViewModel multiUnloadingMapViewModel7 = this.model; if (multiUnloadingMapViewModel7 != null) { multiUnloadingMapViewModel7.sendEvent(CollapseEvent.INSTANCE); } break; case 7: BaseViewModel multiUnloadingMapViewModel8 = this.model; if (multiUnloadingMapViewModel8 != null) { multiUnloadingMapViewModel8.sendEvent(SelectEvent.INSTANCE); } break; default: BaseViewModel multiUnloadingMapViewModel9 = this.model; if (multiUnloadingMapViewModel9 != null) { multiUnloadingMapViewModel9.sendEvent(DismissEvent.INSTANCE); } break; } return Unit.INSTANCE; }
}
