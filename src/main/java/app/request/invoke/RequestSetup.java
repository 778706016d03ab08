/*
 * Function2 that, given a Composer and an Integer, forwards the stored delegate, its four boolean
 * settings and transformer to ActionList.execute together with the Composer and
 * ComposerHelper.resolvePx(1); both branches of the mode switch make this same call.
 */
package app.request.invoke;

import androidx.compose.runtime.Composer;
import app.runtime.ComposerHelper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import app.delivery.util.ActionList;

import kotlin.Unit;

import filters.Modifier2;

public final class RequestSetup implements Function2 {
    public final int mode;
    public final Modifier2 delegate;
    public final boolean allowConversion;
    public final boolean allowRecycle;
    public final boolean allowDownscale;
    public final boolean throwOnFailure;
    public final Function0 transformer;

    public RequestSetup(Modifier2 delegate, boolean allowConversion, boolean allowRecycle, boolean allowDownscale, boolean throwOnFailure, Function0 transformer, int flags, int mode) {
        this.mode = mode;
        this.delegate = delegate;
        this.allowConversion = allowConversion;
        this.allowRecycle = allowRecycle;
        this.allowDownscale = allowDownscale;
        this.throwOnFailure = throwOnFailure;
        this.transformer = transformer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The last argument to execute is resolvePx(1), not the incoming number.
                int resolved = ComposerHelper.resolvePx(1);
                ActionList.execute(this.delegate, this.allowConversion, this.allowRecycle, this.allowDownscale, this.throwOnFailure, this.transformer, composer, resolved);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int resolved2 = ComposerHelper.resolvePx(1);
                ActionList.execute(this.delegate, this.allowConversion, this.allowRecycle, this.allowDownscale, this.throwOnFailure, this.transformer, composer2, resolved2);
                break;
        }
        // invoke yields Unit whatever execute does.
        return Unit.INSTANCE;
    }
}
