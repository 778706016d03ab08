/*
 * Drives an onboarding screen. It starts from a state holding an empty list and launches
 * EmitPendingContinuation as soon as it is built. Of all incoming actions it reacts only to the
 * start event, which navigates to the selection task screen.
 */
package app.rentcar.onboarding;

import androidx.lifecycle.ViewModelKt;
import app.coroutines3.EmitPendingContinuation;
import app.launchmode.LaunchMode;
import app.launchmode.Navigator;
import app.navigation3.SelectionTaskScToSc;
import support.TicketRepository;
import app.context.CoroutineLauncher;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import app.core.coroutines.BaseViewModel;
import app.core.coroutines.UiAction;

public final class ScToScRentCarOnboardingViewModel extends BaseViewModel {
   public static final int $stable;
   public final Navigator navigator;
   public final TicketRepository stateHolder;

   static {
      $stable = 0;
   }

   public ScToScRentCarOnboardingViewModel(Navigator navigator, TicketRepository stateHolder) {
      // The initial state and a fixed string key are both passed to BaseViewModel.
      super(new ScToScRentCarOnboardingViewState(EmptyList.INSTANCE), "ScToScRentCarOnboardingScreenStateKey");
      this.navigator = navigator;
      this.stateHolder = stateHolder;
      // The coroutine runs in the view-model scope with the default context and start, so it is
      // cancelled together with the view model.
      CoroutineLauncher.launch$default(ViewModelKt.getViewModelScope(this), null, null, new EmitPendingContinuation(this, null, 9), 3, null);
   }

   @Override
   public final Object handleEvent(UiAction action, Continuation completion) {
      // The action is compared by identity, so only the START instance matches and any other
      // action is ignored.
      if (action == OnboardingEvents.START) {
         // Navigates with LaunchMode.REPLACE and no extra argument.
         this.navigator.navigate(SelectionTaskScToSc.INSTANCE, LaunchMode.REPLACE, null);
      }

      // Unit is returned directly, so handling an event never suspends.
      return Unit.INSTANCE;
   }
}
