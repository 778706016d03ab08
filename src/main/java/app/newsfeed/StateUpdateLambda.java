package app.newsfeed;

import kotlin.jvm.functions.Function2;

import app.coroutine8.ScToPupUnloadingViewState;

import app.unloading.UnloadingMode;

import app.items.DisplayMode;

import app.items.NewsItemViewState;

import app.pin.OfflineInfoBSState;

import kotlin.text.StringsKt;

import app.newsapi.NewsItemResponse;

import office.PickupScreens;

import office.ReturnScreens;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * One class stands for thirty different two-argument suspend blocks, chosen by classId. Every
 * instance therefore has to keep its id, because create, invoke and invokeSuspend all branch on
 * it.
 */
public final class StateUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  public Object input;
  /**
   * Selects the block body. Values 0 through 28 each have their own branch, and every other value
   * runs the default branch, which is block 29.
   */
  public final int classId;

  /**
   * Builds the unbound template. It has arity 2 and no completion, and create later copies it for
   * each call.
   */
  public StateUpdateLambda(int classId) {
    super(2, null);
    this.classId = classId;
  }

  /**
   * Used by create to make a copy with the given arity, completion and block id.
   */
  public StateUpdateLambda(int arity, Continuation completion, int i) {
    super(arity, completion);
    this.classId = i;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    switch (this.classId) {
      case 0:
        StateUpdateLambda StateUpdateLambda = new StateUpdateLambda(2, continuation, 0);
        StateUpdateLambda.input = obj;
        return StateUpdateLambda;
      case 1:
        StateUpdateLambda StateUpdateLambda2 = new StateUpdateLambda(2, continuation, 1);
        StateUpdateLambda2.input = obj;
        return StateUpdateLambda2;
      case 2:
        StateUpdateLambda StateUpdateLambda3 = new StateUpdateLambda(2, continuation, 2);
        StateUpdateLambda3.input = obj;
        return StateUpdateLambda3;
      case 3:
        StateUpdateLambda StateUpdateLambda4 = new StateUpdateLambda(2, continuation, 3);
        StateUpdateLambda4.input = obj;
        return StateUpdateLambda4;
      case 4:
        StateUpdateLambda StateUpdateLambda5 = new StateUpdateLambda(2, continuation, 4);
        StateUpdateLambda5.input = obj;
        return StateUpdateLambda5;
      case 5:
        StateUpdateLambda StateUpdateLambda6 = new StateUpdateLambda(2, continuation, 5);
        StateUpdateLambda6.input = obj;
        return StateUpdateLambda6;
      case 6:
        StateUpdateLambda StateUpdateLambda7 = new StateUpdateLambda(2, continuation, 6);
        StateUpdateLambda7.input = obj;
        return StateUpdateLambda7;
      case 7:
        StateUpdateLambda StateUpdateLambda8 = new StateUpdateLambda(2, continuation, 7);
        StateUpdateLambda8.input = obj;
        return StateUpdateLambda8;
      case 8:
        StateUpdateLambda StateUpdateLambda9 = new StateUpdateLambda(2, continuation, 8);
        StateUpdateLambda9.input = obj;
        return StateUpdateLambda9;
      case 9:
        StateUpdateLambda StateUpdateLambda10 = new StateUpdateLambda(2, continuation, 9);
        StateUpdateLambda10.input = obj;
        return StateUpdateLambda10;
      case 10:
        StateUpdateLambda StateUpdateLambda11 = new StateUpdateLambda(2, continuation, 10);
        StateUpdateLambda11.input = obj;
        return StateUpdateLambda11;
      case 11:
        StateUpdateLambda StateUpdateLambda12 = new StateUpdateLambda(2, continuation, 11);
        StateUpdateLambda12.input = obj;
        return StateUpdateLambda12;
      case 12:
        StateUpdateLambda StateUpdateLambda13 = new StateUpdateLambda(2, continuation, 12);
        StateUpdateLambda13.input = obj;
        return StateUpdateLambda13;
      case 13:
        StateUpdateLambda StateUpdateLambda14 = new StateUpdateLambda(2, continuation, 13);
        StateUpdateLambda14.input = obj;
        return StateUpdateLambda14;
      case 14:
        StateUpdateLambda StateUpdateLambda15 = new StateUpdateLambda(2, continuation, 14);
        StateUpdateLambda15.input = obj;
        return StateUpdateLambda15;
      case 15:
        StateUpdateLambda StateUpdateLambda16 = new StateUpdateLambda(2, continuation, 15);
        StateUpdateLambda16.input = obj;
        return StateUpdateLambda16;
      case 16:
        StateUpdateLambda StateUpdateLambda17 = new StateUpdateLambda(2, continuation, 16);
        StateUpdateLambda17.input = obj;
        return StateUpdateLambda17;
      case 17:
        StateUpdateLambda StateUpdateLambda18 = new StateUpdateLambda(2, continuation, 17);
        StateUpdateLambda18.input = obj;
        return StateUpdateLambda18;
      case 18:
        StateUpdateLambda StateUpdateLambda19 = new StateUpdateLambda(2, continuation, 18);
        StateUpdateLambda19.input = obj;
        return StateUpdateLambda19;
      case 19:
        StateUpdateLambda StateUpdateLambda20 = new StateUpdateLambda(2, continuation, 19);
        StateUpdateLambda20.input = obj;
        return StateUpdateLambda20;
      case 20:
        StateUpdateLambda StateUpdateLambda21 = new StateUpdateLambda(2, continuation, 20);
        StateUpdateLambda21.input = obj;
        return StateUpdateLambda21;
      case 21:
        StateUpdateLambda StateUpdateLambda22 = new StateUpdateLambda(2, continuation, 21);
        StateUpdateLambda22.input = obj;
        return StateUpdateLambda22;
      case 22:
        StateUpdateLambda StateUpdateLambda23 = new StateUpdateLambda(2, continuation, 22);
        StateUpdateLambda23.input = obj;
        return StateUpdateLambda23;
      case 23:
        StateUpdateLambda StateUpdateLambda24 = new StateUpdateLambda(2, continuation, 23);
        StateUpdateLambda24.input = obj;
        return StateUpdateLambda24;
      case 24:
        StateUpdateLambda StateUpdateLambda25 = new StateUpdateLambda(2, continuation, 24);
        StateUpdateLambda25.input = obj;
        return StateUpdateLambda25;
      case 25:
        StateUpdateLambda StateUpdateLambda26 = new StateUpdateLambda(2, continuation, 25);
        StateUpdateLambda26.input = obj;
        return StateUpdateLambda26;
      case 26:
        StateUpdateLambda StateUpdateLambda27 = new StateUpdateLambda(2, continuation, 26);
        StateUpdateLambda27.input = obj;
        return StateUpdateLambda27;
      case 27:
        StateUpdateLambda StateUpdateLambda28 = new StateUpdateLambda(2, continuation, 27);
        StateUpdateLambda28.input = obj;
        return StateUpdateLambda28;
      case 28:
        StateUpdateLambda StateUpdateLambda29 = new StateUpdateLambda(2, continuation, 28);
        StateUpdateLambda29.input = obj;
        return StateUpdateLambda29;
      // A classId outside 0..28 lands here and is normalised to 29.
      default:
        StateUpdateLambda StateUpdateLambda30 = new StateUpdateLambda(2, continuation, 29);
        StateUpdateLambda30.input = obj;
        return StateUpdateLambda30;
    }
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.classId) {
      case 0:
        // Block 0 is the only one that takes a NewsItemResponse.
        return ((StateUpdateLambda) create((NewsItemResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      case 1:
        // Blocks 1 to 3 take a NotificationSectionViewState.
        return ((StateUpdateLambda) create((NotificationSectionViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      case 2:
        return ((StateUpdateLambda) create((NotificationSectionViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      case 3:
        return ((StateUpdateLambda) create((NotificationSectionViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      // Block 4 (a PupToScLoadingScanViewState) waits in StateUpdateLambda.2.java.
      case 5:
        return ((StateUpdateLambda) create((ScToPupUnloadingViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      case 6:
        return ((StateUpdateLambda) create((ScToPupUnloadingViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      case 7:
        return ((StateUpdateLambda) create((ScToPupUnloadingViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      case 8:
        return ((StateUpdateLambda) create((ScToPupUnloadingViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      case 9:
        return ((StateUpdateLambda) create((ScToPupUnloadingViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      case 10:
        return ((StateUpdateLambda) create((ScToPupUnloadingViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      case 11:
        return ((StateUpdateLambda) create((ScToPupUnloadingViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      case 12:
        return ((StateUpdateLambda) create((ScToPupUnloadingViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      case 13:
        return ((StateUpdateLambda) create((ScToPupUnloadingViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      case 14:
        return ((StateUpdateLambda) create((ScToPupUnloadingViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      case 15:
        return ((StateUpdateLambda) create((ScToPupUnloadingViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      case 16:
        return ((StateUpdateLambda) create((ScToPupUnloadingViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      case 17:
        return ((StateUpdateLambda) create((ScToPupUnloadingViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      case 18:
        return ((StateUpdateLambda) create((ScToPupUnloadingViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      case 19:
        return ((StateUpdateLambda) create((ScToPupUnloadingViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      case 20:
        return ((StateUpdateLambda) create((ScToPupUnloadingViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      case 21:
        return ((StateUpdateLambda) create((ScToPupUnloadingViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      case 22:
        return ((StateUpdateLambda) create((ScToPupUnloadingViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      case 23:
        return ((StateUpdateLambda) create((ScToPupUnloadingViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      case 24:
        return ((StateUpdateLambda) create((ScToPupUnloadingViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      case 25:
        return ((StateUpdateLambda) create((ScToPupUnloadingViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      case 26:
        return ((StateUpdateLambda) create((ScToPupUnloadingViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      case 27:
        return ((StateUpdateLambda) create((ScToPupUnloadingViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      case 28:
        return ((StateUpdateLambda) create((ScToPupUnloadingViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      default:
        return ((StateUpdateLambda) create((ScToPupUnloadingViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Shared by branches 2 and 3, which are identical.
    NotificationSectionViewState notificationSectionViewState;
    switch (this.classId) {
      case 0:
        NewsItemResponse newsItemResponse = (NewsItemResponse) this.input;
        // Rethrows a failed result before any mapping, so a failure never yields a view state.
        ResultKt.throwOnFailure(obj);
        // The numeric id becomes a string, so 42 becomes "42". The body is trimmed. A blank link,
        // meaning empty or whitespace only, gives no BasketRefresher, so the item carries no
        // action.
        return new NewsItemViewState(String.valueOf(newsItemResponse.id), newsItemResponse.title, StringsKt.trim(newsItemResponse.body).toString(), newsItemResponse.createdAt, StringsKt.isBlank(newsItemResponse.link) ? null : new BasketRefresher(newsItemResponse.link));
      case 1:
        NotificationSectionViewState notificationSectionViewState2 = (NotificationSectionViewState) this.input;
        ResultKt.throwOnFailure(obj);
        // Returns a copy with the flag argument set to true. The trailing 1 decides which
        // arguments are taken and which keep the current value.
        return StateCopies.copyMasked(notificationSectionViewState2, null, true, 1);
      case 2:
        notificationSectionViewState = (NotificationSectionViewState) this.input;
        ResultKt.throwOnFailure(obj);
        // Same as branch 1 but with the flag set to false. Branch 3 repeats this exactly.
        return StateCopies.copyMasked(notificationSectionViewState, null, false, 1);
      case 3:
        notificationSectionViewState = (NotificationSectionViewState) this.input;
        ResultKt.throwOnFailure(obj);
        return StateCopies.copyMasked(notificationSectionViewState, null, false, 1);
      // Block 4 waits in StateUpdateLambda.2.java.
      case 5:
        ScToPupUnloadingViewState scToPupUnloadingViewState = (ScToPupUnloadingViewState) this.input;
        ResultKt.throwOnFailure(obj);
        // The first mask -134217729 is ~(1 << 27), with every bit set except bit 27. The second
        // mask 15 is 0b1111, with all of its bits set. So the single true is the only value taken
        // and everything else is copied from the input.
        return StateCopies.copyMasked(scToPupUnloadingViewState, 0L, null, null, null, null, null, 0, 0, 0, 0, false, null, null, null, 0, null, false, null, null, null, null, null, false, null, null, null, true, false, null, false, false, null, false, false, false, -134217729, 15);
      case 6:
        ScToPupUnloadingViewState scToPupUnloadingViewState2 = (ScToPupUnloadingViewState) this.input;
        ResultKt.throwOnFailure(obj);
        // -2049 is ~(1 << 11), so exactly one position is taken from the arguments. The other
        // positions keep their current values, and the placeholder nulls, zeros and falses are
        // ignored.
        return StateCopies.copyMasked(scToPupUnloadingViewState2, 0L, null, null, null, null, null, 0, 0, 0, 0, false, null, null, null, 0, null, false, null, null, null, null, null, false, null, null, null, false, false, null, false, false, null, false, false, false, -2049, 15);
      case 7:
        ScToPupUnloadingViewState scToPupUnloadingViewState3 = (ScToPupUnloadingViewState) this.input;
        ResultKt.throwOnFailure(obj);
        // -10241 is ~((1 << 11) | (1 << 13)), which clears two bits. The empty string passed here
        // is one of the two values applied, and the other is the false placeholder at the position
        // selected by bit 11.
        return StateCopies.copyMasked(scToPupUnloadingViewState3, 0L, null, null, null, null, null, 0, 0, 0, 0, false, null, null, "", 0, null, false, null, null, null, null, null, false, null, null, null, false, false, null, false, false, null, false, false, false, -10241, 15);
      case 8:
        ScToPupUnloadingViewState scToPupUnloadingViewState4 = (ScToPupUnloadingViewState) this.input;
        ResultKt.throwOnFailure(obj);
        // Uses the same mask as branch 5 but passes false, so it clears the flag that branch 5
        // sets.
        return StateCopies.copyMasked(scToPupUnloadingViewState4, 0L, null, null, null, null, null, 0, 0, 0, 0, false, null, null, null, 0, null, false, null, null, null, null, null, false, null, null, null, false, false, null, false, false, null, false, false, false, -134217729, 15);
      case 9:
        ScToPupUnloadingViewState scToPupUnloadingViewState5 = (ScToPupUnloadingViewState) this.input;
        ResultKt.throwOnFailure(obj);
        // -17 is ~(1 << 4), so only the screen argument is replaced, here by ReturnScreens. Branch
        // 17 is the same apart from using PickupScreens.
        return StateCopies.copyMasked(scToPupUnloadingViewState5, 0L, null, null, null, ReturnScreens.INSTANCE, null, 0, 0, 0, 0, false, null, null, null, 0, null, false, null, null, null, null, null, false, null, null, null, false, false, null, false, false, null, false, false, false, -17, 15);
      case 10:
        ScToPupUnloadingViewState scToPupUnloadingViewState6 = (ScToPupUnloadingViewState) this.input;
        ResultKt.throwOnFailure(obj);
        return StateCopies.copyMasked(scToPupUnloadingViewState6, 0L, null, null, null, null, null, 0, 0, 0, 0, false, null, null, null, 0, null, false, null, null, null, null, null, false, null, null, null, false, false, null, false, false, null, false, false, false, -2049, 15);
      case 11:
        ScToPupUnloadingViewState scToPupUnloadingViewState7 = (ScToPupUnloadingViewState) this.input;
        ResultKt.throwOnFailure(obj);
        return StateCopies.copyMasked(scToPupUnloadingViewState7, 0L, null, null, null, null, null, 0, 0, 0, 0, false, null, null, null, 0, null, false, null, null, null, null, null, false, null, null, null, false, false, null, false, false, null, false, false, false, -2049, 15);
      case 12:
        ScToPupUnloadingViewState scToPupUnloadingViewState8 = (ScToPupUnloadingViewState) this.input;
        ResultKt.throwOnFailure(obj);
        return StateCopies.copyMasked(scToPupUnloadingViewState8, 0L, null, null, null, null, null, 0, 0, 0, 0, false, null, null, null, 0, null, false, null, null, null, null, null, false, null, null, null, false, false, null, false, false, null, false, false, false, -2049, 15);
      case 13:
        ScToPupUnloadingViewState scToPupUnloadingViewState9 = (ScToPupUnloadingViewState) this.input;
        ResultKt.throwOnFailure(obj);
        return StateCopies.copyMasked(scToPupUnloadingViewState9, 0L, null, null, null, null, null, 0, 0, 0, 0, false, null, null, null, 0, null, false, null, null, null, null, null, false, null, null, null, false, false, null, false, false, null, false, false, false, -2049, 15);
      case 14:
        ScToPupUnloadingViewState scToPupUnloadingViewState10 = (ScToPupUnloadingViewState) this.input;
        ResultKt.throwOnFailure(obj);
        // -65537 is ~(1 << 16), which clears one bit. Branches 18 and 19 use the same mask, and
        // branch 18 passes true where this one and 19 pass false.
        return StateCopies.copyMasked(scToPupUnloadingViewState10, 0L, null, null, null, null, null, 0, 0, 0, 0, false, null, null, null, 0, null, false, null, null, null, null, null, false, null, null, null, false, false, null, false, false, null, false, false, false, -65537, 15);
      case 15:
        ScToPupUnloadingViewState scToPupUnloadingViewState11 = (ScToPupUnloadingViewState) this.input;
        ResultKt.throwOnFailure(obj);
        // -16777233 is ~((1 << 4) | (1 << 24)), which clears two bits. The screen and the display
        // mode change together in one copy, so no intermediate state is ever emitted.
        return StateCopies.copyMasked(scToPupUnloadingViewState11, 0L, null, null, null, PickupScreens.INSTANCE, null, 0, 0, 0, 0, false, null, null, null, 0, null, false, null, null, null, null, null, false, DisplayMode.LOADING, null, null, false, false, null, false, false, null, false, false, false, -16777233, 15);
      case 16:
        ScToPupUnloadingViewState scToPupUnloadingViewState12 = (ScToPupUnloadingViewState) this.input;
        ResultKt.throwOnFailure(obj);
        // The first mask is -1, which keeps everything it covers. The change comes from the second
        // mask 14 (0b1110), whose lowest bit is clear, so only the unloading mode is taken.
        return StateCopies.copyMasked(scToPupUnloadingViewState12, 0L, null, null, null, null, null, 0, 0, 0, 0, false, null, null, null, 0, null, false, null, null, null, null, null, false, null, null, null, false, false, null, false, false, UnloadingMode.Delivery, false, false, false, -1, 14);
      case 17:
        ScToPupUnloadingViewState scToPupUnloadingViewState13 = (ScToPupUnloadingViewState) this.input;
        ResultKt.throwOnFailure(obj);
        return StateCopies.copyMasked(scToPupUnloadingViewState13, 0L, null, null, null, PickupScreens.INSTANCE, null, 0, 0, 0, 0, false, null, null, null, 0, null, false, null, null, null, null, null, false, null, null, null, false, false, null, false, false, null, false, false, false, -17, 15);
      case 18:
        ScToPupUnloadingViewState scToPupUnloadingViewState14 = (ScToPupUnloadingViewState) this.input;
        ResultKt.throwOnFailure(obj);
        return StateCopies.copyMasked(scToPupUnloadingViewState14, 0L, null, null, null, null, null, 0, 0, 0, 0, false, null, null, null, 0, null, true, null, null, null, null, null, false, null, null, null, false, false, null, false, false, null, false, false, false, -65537, 15);
      case 19:
        ScToPupUnloadingViewState scToPupUnloadingViewState15 = (ScToPupUnloadingViewState) this.input;
        ResultKt.throwOnFailure(obj);
        return StateCopies.copyMasked(scToPupUnloadingViewState15, 0L, null, null, null, null, null, 0, 0, 0, 0, false, null, null, null, 0, null, false, null, null, null, null, null, false, null, null, null, false, false, null, false, false, null, false, false, false, -65537, 15);
      case 20:
        ScToPupUnloadingViewState scToPupUnloadingViewState16 = (ScToPupUnloadingViewState) this.input;
        ResultKt.throwOnFailure(obj);
        // This is a toggle. It reads isPupsListExpanded from the same input it copies, so each
        // call flips it relative to the state passed in. -8388609 is ~(1 << 23).
        return StateCopies.copyMasked(scToPupUnloadingViewState16, 0L, null, null, null, null, null, 0, 0, 0, 0, false, null, null, null, 0, null, false, null, null, null, null, null, !scToPupUnloadingViewState16.isPupsListExpanded(), null, null, null, false, false, null, false, false, null, false, false, false, -8388609, 15);
      case 21:
        ScToPupUnloadingViewState scToPupUnloadingViewState17 = (ScToPupUnloadingViewState) this.input;
        ResultKt.throwOnFailure(obj);
        // -6145 is ~((1 << 11) | (1 << 12)), so two positions are reset to the placeholders given
        // here.
        return StateCopies.copyMasked(scToPupUnloadingViewState17, 0L, null, null, null, null, null, 0, 0, 0, 0, false, null, null, null, 0, null, false, null, null, null, null, null, false, null, null, null, false, false, null, false, false, null, false, false, false, -6145, 15);
      case 22:
        ScToPupUnloadingViewState scToPupUnloadingViewState18 = (ScToPupUnloadingViewState) this.input;
        ResultKt.throwOnFailure(obj);
        // -67108865 is ~(1 << 26). The pin argument at that position is null here, while branches
        // 23 to 25 and the default pass a PinFlag.
        return StateCopies.copyMasked(scToPupUnloadingViewState18, 0L, null, null, null, null, null, 0, 0, 0, 0, false, null, null, null, 0, null, false, null, null, null, null, null, false, null, null, null, false, false, null, false, false, null, false, false, false, -67108865, 15);
      case 23:
        ScToPupUnloadingViewState scToPupUnloadingViewState19 = (ScToPupUnloadingViewState) this.input;
        ResultKt.throwOnFailure(obj);
        // Sets a new OfflineInfoBSState(true). Branches 24, 25 and the default use the same mask with
        // PinFlag(false).
        return StateCopies.copyMasked(scToPupUnloadingViewState19, 0L, null, null, null, null, null, 0, 0, 0, 0, false, null, null, null, 0, null, false, null, null, null, null, null, false, null, null, new OfflineInfoBSState(true), false, false, null, false, false, null, false, false, false, -67108865, 15);
      case 24:
        ScToPupUnloadingViewState scToPupUnloadingViewState20 = (ScToPupUnloadingViewState) this.input;
        ResultKt.throwOnFailure(obj);
        return StateCopies.copyMasked(scToPupUnloadingViewState20, 0L, null, null, null, null, null, 0, 0, 0, 0, false, null, null, null, 0, null, false, null, null, null, null, null, false, null, null, new OfflineInfoBSState(false), false, false, null, false, false, null, false, false, false, -67108865, 15);
      case 25:
        ScToPupUnloadingViewState scToPupUnloadingViewState21 = (ScToPupUnloadingViewState) this.input;
        ResultKt.throwOnFailure(obj);
        return StateCopies.copyMasked(scToPupUnloadingViewState21, 0L, null, null, null, null, null, 0, 0, 0, 0, false, null, null, null, 0, null, false, null, null, null, null, null, false, null, null, new OfflineInfoBSState(false), false, false, null, false, false, null, false, false, false, -67108865, 15);
      case 26:
        ScToPupUnloadingViewState scToPupUnloadingViewState22 = (ScToPupUnloadingViewState) this.input;
        ResultKt.throwOnFailure(obj);
        // Combines two changes in one copy. The unloading mode is selected through the second mask
        // 14, and the two positions cleared by -6145 are selected through the first mask.
        return StateCopies.copyMasked(scToPupUnloadingViewState22, 0L, null, null, null, null, null, 0, 0, 0, 0, false, null, null, null, 0, null, false, null, null, null, null, null, false, null, null, null, false, false, null, false, false, UnloadingMode.Instruction, false, false, false, -6145, 14);
      case 27:
        ScToPupUnloadingViewState scToPupUnloadingViewState23 = (ScToPupUnloadingViewState) this.input;
        ResultKt.throwOnFailure(obj);
        return StateCopies.copyMasked(scToPupUnloadingViewState23, 0L, null, null, null, null, null, 0, 0, 0, 0, false, null, null, null, 0, null, false, null, null, null, null, null, false, null, null, null, false, false, null, false, false, null, false, false, false, -1, 14);
      case 28:
        ScToPupUnloadingViewState scToPupUnloadingViewState24 = (ScToPupUnloadingViewState) this.input;
        ResultKt.throwOnFailure(obj);
        // A toggle of isOpenCheckGeoByEvveLinBS, read from the input itself. It uses the mask ~(1 <<
        // 27), the same mask as branches 5 and 8.
        return StateCopies.copyMasked(scToPupUnloadingViewState24, 0L, null, null, null, null, null, 0, 0, 0, 0, false, null, null, null, 0, null, false, null, null, null, null, null, false, null, null, null, !scToPupUnloadingViewState24.isOpenCheckGeoByEvveLinBS(), false, null, false, false, null, false, false, false, -134217729, 15);
      default:
        ScToPupUnloadingViewState scToPupUnloadingViewState25 = (ScToPupUnloadingViewState) this.input;
        ResultKt.throwOnFailure(obj);
        return StateCopies.copyMasked(scToPupUnloadingViewState25, 0L, null, null, null, null, null, 0, 0, 0, 0, false, null, null, null, 0, null, false, null, null, null, null, null, false, null, null, new OfflineInfoBSState(false), false, false, null, false, false, null, false, false, false, -67108865, 15);
    }
  }
}
