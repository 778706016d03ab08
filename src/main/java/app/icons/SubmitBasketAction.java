/*
 * Click action that launches a SessionTask for the sheet state in the navigator scope. When that
 * job completes, a CompletionCallback receives onSuccess, the item index and onDone.
 * CountyListItems remembers one of these per list item as the row click handler.
 */
package app.icons;

import app.compose.CompletionCallback;
import app.context.CoroutineLauncher;
import app.context.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.runtime.Unit;
import androidx.compose.material3.SheetState;
import app.ui7.SessionTask;

public final class SubmitBasketAction implements Function0 {
   public final CoroutineScope navigator;
   public final SheetState session;
   public final Function1 onSuccess;
   public final int index;
   public final Function0 onDone;

   public SubmitBasketAction(CoroutineScope navigator, SheetState session, Function1 onSuccess, int index, Function0 onDone) {
      this.navigator = navigator;
      this.session = session;
      this.onSuccess = onSuccess;
      this.index = index;
      this.onDone = onDone;
   }

   @Override
   public final Object invoke() {
      CoroutineScope scope = this.navigator;
      SessionTask task = new SessionTask(this.session, null, 8);
      // onSuccess and onDone are not called here directly; they reach only the CompletionCallback
      // registered on the launched job.
      CoroutineLauncher.launch(
              scope,
              null,
              null,
              task,
              3
      ).onCompletion(new CompletionCallback(this.onSuccess, this.index, this.onDone, 2));
      return Unit.INSTANCE;
   }
}
