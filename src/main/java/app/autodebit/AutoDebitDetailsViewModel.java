/*
 * Holds the state for an auto-debit details screen. The view state starts from the screen's
 * lost-and-fine item with an empty timer text and both flags off, and the screen's timer status
 * goes into a separate state flow. When the screen starts, two coroutine jobs are launched in the
 * view model's scope. Reload and dismiss actions are turned into state updates through
 * updateState, and a suspension from that call is passed back to the caller.
 */
package app.autodebit;

import app.veltavel.LocationRepository;

import clock.ClockProvider;

import app.core.coroutines.BaseViewModel;
import app.core.coroutines.UiAction;

import app.faq2.DispatchLambda;

import app.launchmode.Navigator;

import app.navigation3.AutoDebitDetailsScreen;

import app.context.CoroutineLauncher;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AutoDebitDetailsViewModel extends BaseViewModel {
	public static final int VERSION = 0;
	public final ClockProvider clockProvider;
	public final LocationRepository dataSource;
	public final MutableStateFlow stateFlow3;

	public AutoDebitDetailsViewModel(AutoDebitDetailsScreen screen, Navigator navigator, ClockProvider clockProvider, LocationRepository dataSource) {
		// The initial view state has a null country of work, no full-screen progress, the screen's
		// item, an empty timer text and a closed bottom sheet. The string is the state key handed
		// to the base class.
		super(new AutoDebitDetailsViewState(null, false, screen.getLostAndFineItem(), "", false), "AutoDebitDetailsScreenStateKey");
		this.clockProvider = clockProvider;
		this.dataSource = dataSource;
		// This flow is kept apart from the view state and starts from the timer status carried by
		// the screen.
		this.stateFlow3 = StateFlowKt.MutableStateFlow(screen.getTimerStatus());
	}

	@Override
	public final Object onStart(Continuation continuation) {
		// Both jobs run in the view model's scope, so they are cancelled when the view model is
		// cleared. They differ only in the last constructor argument, 0 or 1.
		CoroutineLauncher.launch$default(ViewModelKt.getViewModelScope(this), null, null, new CollectorStarterContinuation(this, null, 0), 3, null);
		CoroutineLauncher.launch$default(ViewModelKt.getViewModelScope(this), null, null, new CollectorStarterContinuation(this, null, 1), 3, null);
		return Unit.INSTANCE;
	}

	@Override
	public final Object handleEvent(UiAction action, Continuation continuation) {
		// Only these two action types change the state; any other action falls through and returns
		// Unit.
		if (action instanceof ReloadEvent) {
			Object result = this.updateState(new DispatchLambda(2, null, 2), continuation);
			// The COROUTINE_SUSPENDED marker must be passed up so the caller resumes later.
			// Returning Unit here instead would end handling before the update finished.
			if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
				return result;
			}
		} else if (action instanceof DismissEvent) {
			Object result = this.updateState(new DispatchLambda(2, null, 3), continuation);
			if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
				return result;
			}
		}

		return Unit.INSTANCE;
	}
}
