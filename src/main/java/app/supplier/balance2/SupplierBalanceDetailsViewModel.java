/*
 * Starts from a state with no value and an empty list, and launches EmitPendingContinuation as
 * soon as it is built. It turns click actions into navigation and, when cleared, evicts a separate
 * list state from StateCache.
 */
package app.supplier.balance2;

import androidx.lifecycle.ViewModelKt;
import app.veltavel.LocationRepository;
import app.coroutines3.EmitPendingContinuation;
import app.launchmode.LaunchMode;
import app.launchmode.Navigator;
import app.navigation3.BalanceDetailScreen;
import cache.StateCache;
import clock.ClockProvider;
import app.context.CoroutineLauncher;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import app.core.coroutines.BaseViewModel;
import app.core.coroutines.UiAction;
import settings.SettingsStore;

/**
 * Shows supplier balance details and opens a prileria detail screen when one is clicked.
 */
public final class SupplierBalanceDetailsViewModel extends BaseViewModel {
   public static final int $stable;
   public final LocationRepository balanceFlow;
   public final Navigator navigator;
   public final SettingsStore detailsSource;
   public final ClockProvider formatter;

   static {
      $stable = 0;
   }

   public SupplierBalanceDetailsViewModel(SettingsStore detailsSource, ClockProvider formatter, LocationRepository balanceFlow, Navigator navigator) {
      // The screen state key given to the base class differs from the list key removed in
      // onCleared.
      super(new SupplierBalanceDetailsViewState(null, EmptyList.INSTANCE), "SupplierBalanceDetailsScreenStateKey");

      this.navigator = navigator;
      this.balanceFlow = balanceFlow;
      this.detailsSource = detailsSource;
      this.formatter = formatter;
      // Started in the view-model scope with the default context and start, so the job ends
      // together with the view model.
      CoroutineLauncher.launch$default(ViewModelKt.getViewModelScope(this), null, null, new EmitPendingContinuation(this, null, 10), 3, null);
   }

   @Override
   public final Object handleEvent(UiAction action, Continuation completion) {
      // Only OnClickPrileRia is handled; other actions fall through, and Unit is returned without
      // suspending.
      if (action instanceof OnClickPrileRia) {
         OnClickPrileRia click = (OnClickPrileRia) action;
         BalanceDetailScreen screen = new BalanceDetailScreen(click.getPrileRiaId(), click.getType());
         // The detail screen gets the clicked id and type unchanged and opens with LaunchMode.NEW.
         this.navigator.navigate(screen, LaunchMode.NEW, null);
      }

      return Unit.INSTANCE;
   }

   @Override
   public final void onCleared() {
      // Removes the list entry stored under this key in the shared StateCache.states, so it does
      // not outlive this view model.
      StateCache.states.remove("SupplierBalanceDetailsListStateKey");
   }
}
