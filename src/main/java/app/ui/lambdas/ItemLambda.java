package app.ui.lambdas;

import app.comments.DisputableDetailSituationSpeedingViewModel;
import kotlin.jvm.functions.Function2;

/**
 * Composable sheet bodies over a view model, chosen by kind. Kind 24 is the body of the speeding
 * violation card's attachment picker (ReportSections.ViolationCard, shown while the state's
 * isDialogVisible): the ways to pick a file for the comment. It waits with the comment's files: the
 * view model's attachFile, the file picker and the upload request stand in no built file. Nothing
 * opens the sheet until then (the attach button is off), so the body throws.
 */
public final class ItemLambda implements Function2 {
    public final int kind;
    public final DisputableDetailSituationSpeedingViewModel viewModel;

    public ItemLambda(int kind, DisputableDetailSituationSpeedingViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new IllegalStateException("ItemLambda kind " + kind + " waits: the comment's files stand in no built file");
    }
}
