package app.ui.screens;

import app.ui.PageSource;
import app.icons.TripScreens;

import c2.z1_2;

import java.util.List;

/**
 * Holds the arguments of one of two composable calls and replays that call when invoked with a
 * composer; the field set is shared, so what each field holds depends on the constructor that
 * filled it.
 */
public final class TripScreenContent implements app.core.api.Function2 {
    public final int branch;
    public final Object receiver;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final ro.Function fifthArg;
    public final ro.Function sixthArg;
    public final List items;
    public final int flags;
    public final int modifiers;
    public final app.locale2.TextTranslations callback;

    /**
     * Sets branch 0, which forwards to showPagedItems; here flags holds the int argument and
     * modifiers holds the changed mask.
     */
    public TripScreenContent(c2.b0_2 layoutScope, app.context.CoroutineScope coroutineScope, PageSource pageSource, List list, int i, app.locale2.TextTranslations textTranslations, app.locale2.TextTranslations textTranslations2, app.core.api.Function0 noArgFunction, app.core.api.Function0 noArgFunction2, app.core.api.Function0 noArgFunction3, int changed) {
        this.branch = 0;
        this.receiver = layoutScope;
        this.firstArg = coroutineScope;
        this.secondArg = pageSource;
        this.items = list;
        this.flags = i;
        this.callback = textTranslations;
        this.thirdArg = textTranslations2;
        this.fourthArg = noArgFunction;
        this.fifthArg = noArgFunction2;
        this.sixthArg = noArgFunction3;
        this.modifiers = changed;
    }

    /**
     * Sets branch 1, which forwards to showRecipientGroup; here flags holds the changed mask and
     * modifiers holds the trailing int, the opposite of the other constructor.
     */
    public TripScreenContent(u3.o_2 modifier2, app.locale2.TextTranslations textTranslations, String str, app.core.api.Function3 function3, String str2, List list, z1_2 c2Chain, app.core.api.Function1 function1, app.core.api.Function3 function32, int changed, int i) {
        this.branch = 1;
        this.receiver = modifier2;
        this.callback = textTranslations;
        this.firstArg = str;
        this.secondArg = function3;
        this.thirdArg = str2;
        this.items = list;
        this.fourthArg = c2Chain;
        this.fifthArg = function1;
        this.sixthArg = function32;
        this.flags = changed;
        this.modifiers = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        e3.i0 composer = (e3.i0)p1;
        switch (branch) {
            case 0: {
                ((Integer)p2).intValue();
                // Sets the lowest bit of the stored mask before passing it on, so the callee gets
                // the mask with that bit set.
                int i = e3.h_2.F(modifiers | 1);
                ScreenBuildersKt.showPagedItems(
                    (c2.b0_2)receiver,
                    (app.context.CoroutineScope)firstArg,
                    (PageSource)secondArg,
                    items,
                    flags,
                    callback,
                    (app.locale2.TextTranslations)thirdArg,
                    (app.core.api.Function0)fourthArg,
                    (app.core.api.Function0)fifthArg,
                    (app.core.api.Function0)sixthArg,
                    composer,
                    i
                );
                break;
            }
            // Any branch other than 0 takes this path, so only the two constructors decide which
            // call is made.
            default: {
                ((Integer)p2).getClass();
                // Uses flags, not modifiers, because this constructor stored the changed mask in
                // flags; modifiers is passed as the extra trailing argument.
                int i = e3.h_2.F(flags | 1);
                TripScreens.showRecipientGroup(
                    (u3.o_2)receiver,
                    callback,
                    (String)firstArg,
                    (app.core.api.Function3)secondArg,
                    (String)thirdArg,
                    items,
                    (z1_2)fourthArg,
                    (app.core.api.Function1)fifthArg,
                    (app.core.api.Function3)sixthArg,
                    composer,
                    i,
                    modifiers
                );
                break;
            }
        }
        return ro.Unit.INSTANCE;
    }
}
