/*
 * Turns a no-argument click callback into one event sent to the given view model, picked by the
 * kind fixed at construction. Handled kinds return Unit whether or not an event was sent.
 */
package app.ui7;

import app.comments.Back;
import app.comments.CloseDialog;
import app.comments.DisputableDetailSituationSpeedingViewModel;
import app.comments.SendComment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The speeding violation card's clicks (ReportSections.ViolationCard): kind 0 sends the comment,
 * kind 1 closes the attachment picker's sheet, kind 5 goes back.
 */
public final class ViolationActionLambda implements Function0 {
    public final DisputableDetailSituationSpeedingViewModel viewModel;
    public final int kind;

    public ViolationActionLambda(DisputableDetailSituationSpeedingViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // A null view model sends nothing, yet the click still completes with Unit.
                if (viewModel != null) {
                    viewModel.sendEvent(SendComment.INSTANCE);
                }
                return Unit.INSTANCE;
            case 1:
                if (viewModel != null) {
                    viewModel.sendEvent(CloseDialog.INSTANCE);
                }
                return Unit.INSTANCE;
            case 5:
                if (viewModel != null) {
                    viewModel.sendEvent(Back.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                // Kinds other than 0, 1 and 5, such as 2, fail when clicked rather than at
                // construction.
                throw new IllegalStateException("ViolationActionLambda kind " + kind + " stands in no file");
        }
    }
}
