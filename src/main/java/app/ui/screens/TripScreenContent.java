/*
 * Stores the arguments of one of two composable calls so that the call can be replayed later as a
 * Function2 taking a Composer and an int. The constructor used fixes the branch. The first
 * constructor sets branch 0, which forwards to ScreenBuildersKt.showPagedItems, and the second
 * sets branch 1, which forwards to TripScreens.showRecipientGroup. Both branches share the generic
 * fields but store different types in them, so the casts in invoke must match the constructor that
 * filled them.
 */
package app.ui.screens;










import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.ui.PageSource;
import app.icons.TripScreens;

import androidx.compose.foundation.layout.PaddingValues;

import java.util.List;

public final class TripScreenContent implements Function2 {
    public final int branch;
    public final Object receiver;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final ro.Function fifthArg;
    public final ro.Function sixthArg;
    public final List items;
    /**
     * In branch 0 this holds the plain int argument i. In branch 1 it holds the changed flags.
     */
    public final int flags;
    /**
     * In branch 0 this holds the changed flags. In branch 1 it holds the second int, which is
     * passed through unchanged as the last argument.
     */
    public final int modifiers;
    public final app.locale2.TextTranslations callback;

    public TripScreenContent(ColumnScope layoutScope, CoroutineScope coroutineScope, PageSource pageSource, List list, int i, app.locale2.TextTranslations textTranslations, app.locale2.TextTranslations textTranslations2, Function0 noArgFunction, Function0 noArgFunction2, Function0 noArgFunction3, int changed) {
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

    public TripScreenContent(Modifier modifier2, app.locale2.TextTranslations textTranslations, String str, Function3 function3, String str2, List list, PaddingValues c2Chain, Function1 function1, Function3 function32, int changed, int i) {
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
        Composer composer = (Composer)p1;
        switch (branch) {
            case 0: {
                ((Integer)p2).intValue();
                // The incoming int is unboxed and discarded, and only the stored flags reach the
                // call. Their lowest bit is set before updateChangedFlags, so a stored 6 becomes
                // 7.
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(modifiers | 1);
                ScreenBuildersKt.showPagedItems(
                    (ColumnScope)receiver,
                    (CoroutineScope)firstArg,
                    (PageSource)secondArg,
                    items,
                    flags,
                    callback,
                    (app.locale2.TextTranslations)thirdArg,
                    (Function0)fourthArg,
                    (Function0)fifthArg,
                    (Function0)sixthArg,
                    composer,
                    i
                );
                break;
            }
            // Any branch other than 0 lands here, although the constructors only ever set 0 or 1.
            default: {
                ((Integer)p2).getClass();
                // Here flags supplies the changed value, the opposite of branch 0. The second int,
                // modifiers, is passed on without going through updateChangedFlags.
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                TripScreens.showRecipientGroup(
                    (Modifier)receiver,
                    callback,
                    (String)firstArg,
                    (Function3)secondArg,
                    (String)thirdArg,
                    items,
                    (PaddingValues)fourthArg,
                    (Function1)fifthArg,
                    (Function3)sixthArg,
                    composer,
                    i,
                    modifiers
                );
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
