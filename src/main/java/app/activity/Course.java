/*
 * View model for the form-of-activity screen. It starts from an empty view state passed to
 * BaseViewModel under the key FormActivityScreenStateKey, and launches its start-up body when
 * onStart runs. On a ConnectLambda event it builds ChangeVatScreen from the current state's
 * company name and legal type plus the VAT list read from the navigator field, then opens that
 * screen through stateStore.
 */
package app.activity;

import app.veltavel.LocationRepository;
import app.context.CoroutineLauncher;
import app.core.coroutines.BaseViewModel;
import app.core.coroutines.UiAction;
import kotlin.Unit;
import app.coroutines.SuspendBodyLambda;
import app.label.ActionType2;
import app.launchmode.LaunchMode;
import app.launchmode.Navigator;
import app.navigation3.ChangeVatScreen;
import app.navigation3.FormOfActivityScreen;

import kotlin.coroutines.Continuation;

public final class Course extends BaseViewModel {

    public final FormOfActivityScreen navigator;
    public final Navigator stateStore;
    public final LocationRepository effectHandler;

    public Course(FormOfActivityScreen navigator, Navigator stateStore, LocationRepository effectHandler) {
        // The initial state is ActionType2.Empty, a null second value, false and an empty string.
        super(new FormOfActivityViewState(ActionType2.Empty, null,  false,  ""), "FormActivityScreenStateKey");
        this.navigator = navigator;
        this.stateStore = stateStore;
        this.effectHandler = effectHandler;
    }

    @Override
    public Object onStart(Continuation $completion) {
        // The mask 3 marks the two null arguments as defaulted. onStart returns Unit at once; the
        // start runs in its continuation's context.
        CoroutineLauncher.launch(
                CoroutineLauncher.scopeOf($completion.getContext()),
                null,
                null,
                new SuspendBodyLambda(this, null, 26),
                3);
        return Unit.INSTANCE;
    }

    @Override
    public Object handleEvent(final UiAction uiEvent, Continuation $completion) {
        // Any other event is ignored, and both paths return Unit without suspending.
        if (uiEvent instanceof ConnectLambda) {

            ChangeVatScreen changeVatScreen = new ChangeVatScreen(((FormOfActivityViewState) getState().getValue()).getCompanyNameAndLegalType(), navigator.getVatList());
            // LaunchMode.NEW and no tab are navigate's defaults (the mask 6).
            stateStore.navigate(changeVatScreen, LaunchMode.NEW, null);

        }

        return Unit.INSTANCE;
    }
}
