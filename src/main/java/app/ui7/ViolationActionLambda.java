package app.ui7;

import app.comments.Back;
import app.comments.DisputableDetailSituationSpeedingViewModel;
import app.comments.SendComment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The speeding violation card's clicks (ReportSections.ViolationCard): kind 0 sends the comment,
 * kind 5 goes back. Kind 1 closes the card's dialog, which no state field or event of the view
 * model holds yet, so it throws.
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
                if (viewModel != null) {
                    viewModel.sendEvent(SendComment.INSTANCE);
                }
                return Unit.INSTANCE;
            case 5:
                if (viewModel != null) {
                    viewModel.sendEvent(Back.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ViolationActionLambda kind " + kind + " waits: the card's dialog stands in no state");
        }
    }
}
