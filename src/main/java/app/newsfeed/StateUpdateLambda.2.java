package app.newsfeed;

import app.notifications.sections.PupToScLoadingScanViewState;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

/*
 * Block 4 of the R8-merged StateUpdateLambda (StateUpdateLambda.java builds blocks 0-3 and 5-29):
 * the loading scan state copy of the PUP-to-SC loading screen, out of the build until
 * app/notifications/sections/PupToScLoadingScanViewState.kt [P08] is in. Its lines go back into
 * StateUpdateLambda's invoke and invokeSuspend switches (case 4) then, and this file is deleted.
 */
final class StateUpdateLambdaBlock4 {
  Object invoke(StateUpdateLambda self, Object obj, Object obj2) {
    switch (self.classId) {
      case 4:
        // Block 4 takes a PupToScLoadingScanViewState, and every later block takes a
        // ScToPupUnloadingViewState.
        return ((StateUpdateLambda) self.create((PupToScLoadingScanViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      default:
        return null;
    }
  }

  Object invokeSuspend(StateUpdateLambda self, Object obj) {
    switch (self.classId) {
      case 4:
        PupToScLoadingScanViewState pupToScLoadingScanViewState = (PupToScLoadingScanViewState) self.input;
        ResultKt.throwOnFailure(obj);
        // The final mask 1015 is 0b1111110111, so only bit 3 is clear among the low ten bits.
        // Every position whose bit is set keeps the input's value instead of the placeholder
        // passed here.
        return PupToScLoadingScanViewState.copy$default(pupToScLoadingScanViewState, null, null, null, 0L, null, null, 0L, false, null, 1015);
      default:
        return null;
    }
  }
}
