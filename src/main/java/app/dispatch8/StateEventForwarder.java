/*
 * Turns a CreateEvreTroViewModel into a Kotlin no-argument callback with nine outcomes chosen by
 * the kind code. Code 0 and the default both send DocumentsRequestedAction, with true and false
 * respectively. Codes 1, 2, 4, 5, 6 and 7 send the damage photos, close, reload, report document,
 * report issue and submit actions, and code 3 calls refresh directly. With a null target each
 * branch does nothing and returns Unit.
 */
package app.dispatch8;

import kotlin.jvm.functions.Function0;
import app.core.coroutines.BaseViewModel;
import app.evretro.CloseAction;
import app.evretro.CreateEvreTroViewModel;
import app.evretro.DamagePhotosAction;
import app.evretro.DocumentsRequestedAction;
import app.evretro.ReloadAction;
import app.evretro.ReportDocumentAction;
import app.evretro.ReportIssueAction;
import app.evretro.SubmitAction;
import kotlin.Unit;

/** Forwards a no-argument UI callback to the view model; {@code kind} selects the event. */
public final class StateEventForwarder implements Function0 {
   /**
    * Example: kind 3 calls refresh(), while kind 4 sends ReloadAction as an event. Codes from 8
    * up, and negatives, reach the default branch and send DocumentsRequestedAction(false).
    */
   public final int kind;
   public final CreateEvreTroViewModel target;

   public StateEventForwarder(final CreateEvreTroViewModel target, final int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            BaseViewModel viewModel = this.target;
            if (viewModel != null) {
               // A new action object is built on each call here, while most other branches send an
               // INSTANCE action.
               viewModel.sendEvent(new DocumentsRequestedAction(true));
            }

            return Unit.INSTANCE;
         case 1:
            viewModel = this.target;
            if (viewModel != null) {
               viewModel.sendEvent(DamagePhotosAction.INSTANCE);
            }

            return Unit.INSTANCE;
         case 2:
            viewModel = this.target;
            if (viewModel != null) {
               viewModel.sendEvent(CloseAction.INSTANCE);
            }

            return Unit.INSTANCE;
         case 3:
            viewModel = this.target;
            if (viewModel != null) {
               viewModel.refresh();
            }

            return Unit.INSTANCE;
         case 4:
            viewModel = this.target;
            if (viewModel != null) {
               viewModel.sendEvent(ReloadAction.INSTANCE);
            }

            return Unit.INSTANCE;
         case 5:
            viewModel = this.target;
            if (viewModel != null) {
               viewModel.sendEvent(ReportDocumentAction.INSTANCE);
            }

            return Unit.INSTANCE;
         case 6:
            viewModel = this.target;
            if (viewModel != null) {
               viewModel.sendEvent(ReportIssueAction.INSTANCE);
            }

            return Unit.INSTANCE;
         case 7:
            viewModel = this.target;
            if (viewModel != null) {
               viewModel.sendEvent(SubmitAction.INSTANCE);
            }

            return Unit.INSTANCE;
         default:
            viewModel = this.target;
            if (viewModel != null) {
               viewModel.sendEvent(new DocumentsRequestedAction(false));
            }

            return Unit.INSTANCE;
      }
   }
}
