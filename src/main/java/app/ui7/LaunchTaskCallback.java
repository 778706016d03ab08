/*
 * Click handlers that launch a coroutine in the captured scope to run a CloseSessionSuspendLambda
 * with the keyboard controller. Once that job completes, they update the captured MutableState.
 * classId picks the variant, passing 0, 1 or 2 to the lambda and 18, 19 or 20 to the
 * StateUpdateLambda; any id above 1 takes the last pair.
 */
package app.ui7;

import app.context.CoroutineLauncher;
import app.ui.StateUpdateLambda;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.platform.SoftwareKeyboardController;

public final class LaunchTaskCallback implements Function0 {
   public final int classId;
   public final MutableState handler;
   public final SoftwareKeyboardController navigator;
   public final CoroutineScope scope;

   public LaunchTaskCallback(CoroutineScope scope, SoftwareKeyboardController navigator, MutableState handler, int classId) {
      this.classId = classId;
      this.scope = scope;
      this.navigator = navigator;
      this.handler = handler;
   }

   @Override
   public final Object invoke() {
      Object result;
      CoroutineScope launchScope;
      CloseSessionSuspendLambda block;
      StateUpdateLambda completion;
      switch(this.classId) {
      case 0:
         launchScope = this.scope;
         block = new CloseSessionSuspendLambda(this.navigator, null, 0);
         completion = new StateUpdateLambda(this.handler, 18);
         // The completion handler is attached to the job returned by launch. The state change
         // therefore waits for the block to end, instead of running as soon as the click returns.
         CoroutineLauncher.launch(launchScope, null, null, block, 3).invokeOnCompletion(completion);
         result = Unit.INSTANCE;
         break;
      case 1:
         launchScope = this.scope;
         block = new CloseSessionSuspendLambda(this.navigator, null, 1);
         completion = new StateUpdateLambda(this.handler, 19);
         CoroutineLauncher.launch(launchScope, null, null, block, 3).invokeOnCompletion(completion);
         result = Unit.INSTANCE;
         break;
      default:
         launchScope = this.scope;
         block = new CloseSessionSuspendLambda(this.navigator, null, 2);
         completion = new StateUpdateLambda(this.handler, 20);
         CoroutineLauncher.launch(launchScope, null, null, block, 3).invokeOnCompletion(completion);
         result = Unit.INSTANCE;
      }

      return result;
   }
}
