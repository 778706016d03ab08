/*
 * A one-argument callback that takes a UiAction and starts a coroutine in the view model's
 * viewModelScope. The coroutine runs a DialogSuspendLambda built from the stored action and the
 * given one. The callback returns Unit at once, without waiting for the coroutine. lambdaId, fixed
 * at construction, picks which dialog lambda id is used.
 */
package app.profile2;

import androidx.lifecycle.ViewModelKt;

import app.context.CoroutineLauncher;
import kotlin.jvm.functions.Function1;
import app.core.coroutines.UiAction;
import kotlin.Unit;

public final class ProfileLauncher implements Function1 {
    public final int lambdaId;
    public final AppMessageViewModel viewModel;
    public final UiAction action;

    public ProfileLauncher(AppMessageViewModel appMessageViewModel, UiAction uiAction, int i) {
        this.lambdaId = i;
        this.viewModel = appMessageViewModel;
        this.action = uiAction;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        UiAction uiAction = (UiAction) obj;
        // lambdaId selects the merged lambda body; each one launches the dialog lambda with its own id
        switch (this.lambdaId) {
            // The mapping is not one to one by number: 0 launches dialog id 2 and 1 launches id 0.
            // Every other value, negatives included, launches id 1.
            case 0:
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this.viewModel), null, null, new DialogSuspendLambda(2, this.action, uiAction), 3);
                break;
            case 1:
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this.viewModel), null, null, new DialogSuspendLambda(0, this.action, uiAction), 3);
                break;
            default:
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this.viewModel), null, null, new DialogSuspendLambda(1, this.action, uiAction), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
