/*
 * Renders one task count card per list index. The invoke method receives the item scope, the
 * index, the composer and the change flags, then looks up the CourierTaskPill at that index. It
 * draws the pill's start time and route point count. Card width depends on how many items the list
 * holds, and the click handler is remembered per callback and pill.
 */
package app.ui7;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.delivery7.CourierTaskPill;
import app.ui3.ListItemScope;
import androidx.compose.runtime.Composer;
import app.ui.runtime.ComposerEmpty2;
import androidx.compose.ui.Modifier;
import layout.SizeModifiers;
import java.util.List;

public final class ItemCardContent implements Function4 {
    public final List items;
    public final Function1 onItemClick;
    public final float wideWidth;
    public final float narrowWidth;

    public ItemCardContent(List list, float f, float f2, Function1 function1) {
        this.items = list;
        this.wideWidth = f;
        this.narrowWidth = f2;
        this.onItemClick = function1;
    }

    @Override // Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Function0 noArgFunction;
        ListItemScope listItemScope = (ListItemScope) obj;
        int intValue = ((Integer) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Integer) obj4).intValue();
        listItemScope.getClass();
        // When the caller's flags do not say whether the index changed, the composer is asked and
        // the answer is recorded as 32 (changed) or 16 (same).
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // shouldExecute decides from the flags whether the body must run. Otherwise
        // skipToGroupEnding keeps what was composed before.
        if (composer.shouldExecute((intValue2 & 145) != 144, intValue2 & 1)) {
            CourierTaskPill courierTaskPill = (CourierTaskPill) this.items.get(intValue);
            List list = this.items;
            float f = this.wideWidth;
            float f2 = this.narrowWidth;
            Function1 function1 = this.onItemClick;
            Long l = courierTaskPill.startedAt;
            int i = courierTaskPill.routePointsLen;
            // A null onItemClick leaves the card without a click handler. The branch still opens
            // and closes its own group, so both paths keep a group in this position.
            if (function1 == null) {
                composer.startReplaceableGroup(1236872270);
                noArgFunction = null;
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(1236872271);
                // The non-short-circuit | evaluates both changed() calls, so the composer records
                // both values every time.
                boolean changed = composer.changed(function1) | composer.changed(courierTaskPill);
                Object rememberedValue = composer.rememberedValue();
                // The lambda is rebuilt only when the callback or the pill changed, or when
                // nothing is stored yet. Otherwise the stored one is reused.
                if (changed || rememberedValue == ComposerEmpty2.INSTANCE) {
                    rememberedValue = new DispatchLambda(21, function1, courierTaskPill);
                    composer.updateRememberedValue(rememberedValue);
                }
                noArgFunction = (Function0) rememberedValue;
                composer.endReplaceableGroup(false);
            }
            // With exactly two items, each card gets wideWidth; any other count, such as one or
            // three, uses narrowWidth.
            ScreenHelpers.TaskCountCard(l, i, true, noArgFunction, SizeModifiers.width(Modifier.Companion, list.size() == 2 ? f : f2), composer, 384);
        } else {
            composer.skipToGroupEnding();
        }
        return Unit.INSTANCE;
    }
}
