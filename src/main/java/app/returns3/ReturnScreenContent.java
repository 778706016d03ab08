/*
 * Restart lambda that calls TaxCalculator.render again with the arguments captured at construction
 * and a fresh Composer. Both variants do the same thing: the composer comes from the first
 * argument, the second argument is only checked for null, and the stored changed flags are passed
 * through updateChangedFlags after bit 0 is set. flags is passed through unchanged. Every call
 * returns Unit.
 */
package app.returns3;

import kotlin.jvm.functions.Function2;
import app.core.coroutines.BaseViewModel;
import app.photo3.PackageItemViewState;
import app.tax.util.TaxCalculator;
import filters.Modifier2;
import kotlin.Unit;
import layout.ModifierChain;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ReturnScreenContent implements Function2 {
   public final int variant;
   public final Modifier2 modifier;
   public final ModifierChain uiState;
   public final BaseViewModel onAction;
   public final PackageItemViewState navigator;
   public final boolean isSelected;
   public final boolean isEnabled;
   public final boolean isLoading;
   public final boolean isVisible;
   /**
    * changed holds the change flags of the earlier call, and flags is handed to render as its last
    * argument without change.
    */
   public final int changed, flags;

   public ReturnScreenContent(Modifier2 modifier, ModifierChain uiState, BaseViewModel onAction, PackageItemViewState navigator, boolean isSelected, boolean isEnabled, boolean isLoading, boolean isVisible, int changed, int flags, int variant) {
      this.variant = variant;
      this.modifier = modifier;
      this.uiState = uiState;
      this.onAction = onAction;
      this.navigator = navigator;
      this.isSelected = isSelected;
      this.isEnabled = isEnabled;
      this.isLoading = isLoading;
      this.isVisible = isVisible;
      this.changed = changed;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object viewModel, Object snackbar) {
      switch (variant) {
         case 0:
            Composer composer = (Composer)viewModel;
            ((Integer)snackbar).getClass();
            // Setting bit 0 marks the re-run as forced, so render does not skip its body because
            // its inputs look unchanged.
            int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            TaxCalculator.render(this.modifier, this.uiState, this.onAction, this.navigator, this.isSelected, this.isEnabled, this.isLoading, this.isVisible, composer, updatedChanged, this.flags);
            break;
         // This branch has the same behavior as variant 0, so the variant value makes no
         // difference to the outcome.
         default:
            Composer otherComposer = (Composer)viewModel;
            ((Integer)snackbar).getClass();
            int otherChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            TaxCalculator.render(this.modifier, this.uiState, this.onAction, this.navigator, this.isSelected, this.isEnabled, this.isLoading, this.isVisible, otherComposer, otherChanged, this.flags);
            break;
      }
      return Unit.INSTANCE;
   }
}
