/*
 * Defect-screen click handler. Each instance holds one id, and the id chooses which of eight
 * branches invoke runs against the PriviRixViewModel. Six branches send a singleton click event
 * and two ask the view model to refresh. Every branch returns Unit and does nothing when the view
 * model is null.
 */
package app.ui7;

import app.core.coroutines.BaseViewModel;
import app.tare.defect2.AddPhotoClick;
import app.tare.defect2.CommentClick;
import app.tare.defect2.DefectBackClick;
import app.tare.defect2.SaveDefectClick;
import app.tare.defect2.ScanTareClick;
import app.tare.defect2.SubmitDefectClick;
import app.tare.defect2.PriviRixViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ManeuverEventInvoker implements Function0 {

    public final int id;
    public final PriviRixViewModel viewModel;

    public ManeuverEventInvoker(final PriviRixViewModel viewModel, final int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Ids map as follows: 0 is add photo, 1 is scan tare, 2 is save, 3 is comment, 4 and 5 are
        // refresh, and 6 is submit. Any other id, for example 7 or -1, reaches default and sends
        // DefectBackClick. A new action needs a new case before default, or its id would trigger
        // the back event.
        switch (this.id) {
            case 0:
                final BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.sendEvent(AddPhotoClick.INSTANCE);
                }
                return Unit.INSTANCE;
            case 1:
                final BaseViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.sendEvent(ScanTareClick.INSTANCE);
                }
                return Unit.INSTANCE;
            case 2:
                final BaseViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModel3.sendEvent(SaveDefectClick.INSTANCE);
                }
                return Unit.INSTANCE;
            case 3:
                final BaseViewModel viewModel4 = this.viewModel;
                if (viewModel4 != null) {
                    viewModel4.sendEvent(CommentClick.INSTANCE);
                }
                return Unit.INSTANCE;
            case 4:
                final BaseViewModel viewModel5 = this.viewModel;
                if (viewModel5 != null) {
                    viewModel5.refresh();
                }
                return Unit.INSTANCE;
            // Ids 4 and 5 behave identically, so callers passing either get the same refresh call.
            case 5:
                final BaseViewModel viewModel6 = this.viewModel;
                if (viewModel6 != null) {
                    viewModel6.refresh();
                }
                return Unit.INSTANCE;
            case 6:
                final BaseViewModel viewModel7 = this.viewModel;
                if (viewModel7 != null) {
                    viewModel7.sendEvent(SubmitDefectClick.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                final BaseViewModel viewModel8 = this.viewModel;
                if (viewModel8 != null) {
                    viewModel8.sendEvent(DefectBackClick.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
