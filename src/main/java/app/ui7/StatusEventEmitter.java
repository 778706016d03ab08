/*
 * Maps a fixed case index to one event sent to a FeedViewModel, acting as a zero-argument UI
 * callback. Indices 0 to 10 have their own branch, and any other index sends FeedEventD. Several
 * indices share an event: FeedEventE for 0, 2 and 5, FeedEventN for 1 and 3, and FeedEventT for 7
 * and 10. Every branch null-checks the view model, sends nothing when it is missing, and returns
 * Unit.INSTANCE.
 */
package app.ui7;

import app.coroutine8.FeedEventD;
import app.coroutine8.FeedEventE;
import app.coroutine8.FeedEventG;
import app.coroutine8.FeedEventH;
import app.coroutine8.FeedEventM;
import app.coroutine8.FeedEventN;
import app.coroutine8.FeedEventT;
import app.coroutine8.FeedViewModel;
import feedevents.PeEventC;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StatusEventEmitter implements Function0 {
    /**
     * Read on each invoke; values above 10 or below 0 take the default branch.
     */
    public final int caseIndex;

    /**
     * May be null, in which case every branch becomes a no-op that only returns Unit.
     */
    public final FeedViewModel callback;

    public StatusEventEmitter(final FeedViewModel callback, final int n) {
        this.caseIndex = n;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Each branch copies the field into a local and null-checks that local before sending, so
        // the field is read once per call.
        switch (this.caseIndex) {
            default: {
                final FeedViewModel callback = this.callback;
                if (callback != null) {
                    callback.sendEvent(FeedEventD.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                final FeedViewModel callback2 = this.callback;
                if (callback2 != null) {
                    callback2.sendEvent(FeedEventT.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                final FeedViewModel callback3 = this.callback;
                if (callback3 != null) {
                    callback3.sendEvent(FeedEventH.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                final FeedViewModel callback4 = this.callback;
                if (callback4 != null) {
                    callback4.sendEvent(FeedEventG.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                final FeedViewModel callback5 = this.callback;
                if (callback5 != null) {
                    callback5.sendEvent(FeedEventT.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                final FeedViewModel callback6 = this.callback;
                if (callback6 != null) {
                    callback6.sendEvent(FeedEventM.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                final FeedViewModel callback7 = this.callback;
                if (callback7 != null) {
                    callback7.sendEvent(FeedEventE.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final FeedViewModel callback8 = this.callback;
                if (callback8 != null) {
                    // Case 4 is the only branch that allocates: it builds a new PeEventC carrying
                    // 0L on each call, while every other branch sends a shared singleton instance.
                    callback8.sendEvent(new PeEventC(0L));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final FeedViewModel callback9 = this.callback;
                if (callback9 != null) {
                    callback9.sendEvent(FeedEventN.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final FeedViewModel callback10 = this.callback;
                if (callback10 != null) {
                    callback10.sendEvent(FeedEventE.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final FeedViewModel callback11 = this.callback;
                if (callback11 != null) {
                    callback11.sendEvent(FeedEventN.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final FeedViewModel callback12 = this.callback;
                if (callback12 != null) {
                    callback12.sendEvent(FeedEventE.INSTANCE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
