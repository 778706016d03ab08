/*
 * Runs one of three sequences on invoke: each clears focus through the stored FocusManager and
 * then sends a completion object to the view model. classId only chooses which object is sent:
 * TitleDone for 0, SelectionDone for 1, CoroutineDone for anything else.
 */
package app.lambda;

import app.arrival.selection.SelectionDone;
import app.tasks.CoroutineDone;
import kotlin.jvm.functions.Function0;
import app.core.coroutines.BaseViewModel;

import androidx.compose.ui.focus.FocusManager;

import title.TitleDone;

import runtime.UnitValue;

public final class ResourceCloser implements Function0 {

    /**
     * Any value other than 0 or 1 takes the default branch.
     */
    public final int classId;
    public final FocusManager resource;
    public final BaseViewModel callback;

    public ResourceCloser(FocusManager resourceHandle, BaseViewModel baseViewModel, int i) {
        this.classId = i;
        this.resource = resourceHandle;
        this.callback = baseViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Focus is cleared before the event is sent, and even when the view model is null.
                // Passing false does not force focus away from a component that has captured it.
                this.resource.clearFocus(false);
                BaseViewModel baseViewModel = this.callback;
                // A null view model only skips the event; the method still returns normally.
                if (baseViewModel != null) {
                    baseViewModel.sendEvent(TitleDone.INSTANCE);
                }
                return UnitValue.INSTANCE;
            case 1:
                this.resource.clearFocus(false);
                BaseViewModel baseViewModel2 = this.callback;
                if (baseViewModel2 != null) {
                    baseViewModel2.sendEvent(SelectionDone.INSTANCE);
                }
                return UnitValue.INSTANCE;
            // Covers 2 and every other unmatched id.
            default:
                this.resource.clearFocus(false);
                BaseViewModel baseViewModel3 = this.callback;
                if (baseViewModel3 != null) {
                    baseViewModel3.sendEvent(CoroutineDone.INSTANCE);
                }
                return UnitValue.INSTANCE;
        }
    }
}
