/*
 * Restart callback for a header composable: each call redraws either the app top bar, when which
 * is 0, or the trip header, for any other value, with the title, subtitle and callback captured at
 * construction.
 */
package app.checkins;

import app.icons.TripScreens;
import app.tax.util.AppUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RunCallbackWithTag implements Function2 {

    public final String title;
    public final int which;
    public final String subtitle;
    public final Function0 callback;

    public RunCallbackWithTag(String title, String subtitle, Function0 fn, int flags, int which) {
        this.which = which;
        this.title = title;
        this.subtitle = subtitle;
        this.callback = fn;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int which = this.which;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (which) {
            case 0:
                AppUtils.topBar(this.title, this.subtitle, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                TripScreens.header(this.title, this.subtitle, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
