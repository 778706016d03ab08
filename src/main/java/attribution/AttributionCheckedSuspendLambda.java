package attribution;

import android.content.SharedPreferences;

import continuation.SuspendLambda;

import coroutines.Continuation;

import app.core.api.Function1;

import kotlin.Unit;

import sync.SyncSettings;

import app.support.AppUtils;

/**
 * Variant 0 reads the isAttributionChecked flag. Any other variant sets it to true.
 */
public final class AttributionCheckedSuspendLambda extends SuspendLambda implements Function1 {
    public final int variant;
    public final SyncSettings owner;

    public AttributionCheckedSuspendLambda(SyncSettings attributionManagerImpl, Continuation continuation, int i) {
        super(1, continuation);
        this.variant = i;
        this.owner = attributionManagerImpl;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new AttributionCheckedSuspendLambda(this.owner, continuation, 0);
            default:
                return new AttributionCheckedSuspendLambda(this.owner, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Continuation p2 = (Continuation) obj;
        switch (i) {
            case 0:
                // Variant 0 returns the flag read; the other variant returns Unit.
                return ((AttributionCheckedSuspendLambda) create(p2)).invokeSuspend(Unit.INSTANCE);
            default:
                AttributionCheckedSuspendLambda attributionCheckedSuspendLambda = (AttributionCheckedSuspendLambda) create(p2);
                Unit unit = Unit.INSTANCE;
                attributionCheckedSuspendLambda.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                // Rethrows if the resumed value holds a failure before the preferences are
                // touched.
                AppUtils.throwIfFailed(obj);
                // Defaults to false when the flag was never stored.
                return Boolean.valueOf(((SharedPreferences) this.owner.preferences).getBoolean("isAttributionChecked", false));
            default:
                AppUtils.throwIfFailed(obj);
                SharedPreferences.Editor editor = ((SharedPreferences) this.owner.preferences).edit();
                editor.putBoolean("isAttributionChecked", true);
                // apply writes to disk in the background; the new value is visible to later reads
                // right away.
                editor.apply();
                return Unit.INSTANCE;
        }
    }
}
