/*
 * One-argument suspend lambda that captures the view model, a timestamp and a Link. When run, it
 * calls connectQLock on the view model with those two values and finishes with Unit without
 * suspending.
 */
package app.pup.unload2;

import app.evvelin.Link;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class PersistStateAction extends SuspendLambda implements Function1<Object, Object> {
    public final PupUnloadScanViewModel owner;
    public final long timestamp;
    public final Link settings;

    public PersistStateAction(PupUnloadScanViewModel pupUnloadScanViewModel, long j, Link link, Continuation continuation) {
        super(1, continuation);
        this.owner = pupUnloadScanViewModel;
        this.timestamp = j;
        this.settings = link;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        long j = this.timestamp;
        // Each run gets a fresh copy bound to the given continuation, so the captured values are
        // reused unchanged.
        return new PersistStateAction(this.owner, j, this.settings, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        PersistStateAction action = (PersistStateAction) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped, so invoke answers Unit in every case.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before connectQLock is reached.
        ResultKt.throwOnFailure(obj);
        int screenId = PupUnloadScanViewModel.SCREEN_ID;
        this.owner.connectQLock(this.timestamp, this.settings);
        return Unit.INSTANCE;
    }
}
