package app.ui7;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import app.items.STRouteItem;
import app.selectiontask.route.SelectionTaskRouteSearchViewModel;
import app.ui.screens.CallbackThunk;
import app.ui3.ListItemScope;
import kotlin.Unit;
import java.util.List;

/**
 * Row-content lambda for a lazy list; kind selects the row shape: 0 renders a long item as text,
 * any other value renders a STRouteItem by its title.
 */
public final /* synthetic */ class ListItemContent3 implements Function4 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ List items;
    public final /* synthetic */ SelectionTaskRouteSearchViewModel callback;

    public /* synthetic */ ListItemContent3(List list, SelectionTaskRouteSearchViewModel selectionTaskRouteSearchViewModel, int i) {
        this.kind = i;
        this.items = list;
        this.callback = selectionTaskRouteSearchViewModel;
    }

    @Override
    public final Object invoke(Object a, Object a2, Object a3, Object a4) {
        final String str;
        Function0 signal;
        switch (this.kind) {
            case 0:
                ListItemScope listItemScope = (ListItemScope) a;
                int intValue = ((Number) a2).intValue();
                Composer composer = (Composer) a3;
                int intValue2 = ((Number) a4).intValue();
                // Bits 1-2 of the change mask describe the scope argument; when the caller left
                // them unset, the composer is asked and 4 (changed) or 2 (same) is recorded.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer.changed(listItemScope) ? 4 : 2;
                }
                // Bits 4-5 describe the index the same way: 32 if it changed, 16 if not.
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.changed(intValue) ? 32 : 16;
                }
                // Masking with 147 and comparing to 146 means the row is skipped only when both
                // arguments are known unchanged and bit 1 allows skipping.
                if (composer.shouldRun(intValue2 & 1, (intValue2 & 147) != 146)) {
                    // The list element must be a Number; a non-numeric element throws
                    // ClassCastException, and an index outside the list throws from get.
                    final long longValue = ((Number) this.items.get(intValue)).longValue();
                    composer.startReplaceGroup(-695410648);
                    str = String.valueOf(longValue);
                    SelectionTaskRouteSearchViewModel selectionTaskRouteSearchViewModel = this.callback;
                    // The non-short-circuit | makes sure both changed() calls always run, so the
                    // composer's slot reads stay in step between recompositions.
                    boolean y = composer.changed(selectionTaskRouteSearchViewModel) | composer.changed(longValue);
                    Object k = composer.rememberedValue();
                    // The callback is rebuilt only when the view model or the value changed, or on
                    // first composition when the slot still holds EMPTY.
                    if (y || k == Composer.Companion.getEmpty()) {
                        k = new TimestampCallback(selectionTaskRouteSearchViewModel, longValue);
                        composer.updateRememberedValue(k);
                    }
                    signal = (Function0) k;
                    DialogUtils.LabelWithAction(str, signal, composer, 0);
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ListItemScope listItemScope2 = (ListItemScope) a;
                int intValue3 = ((Number) a2).intValue();
                Composer composer2 = (Composer) a3;
                int intValue4 = ((Number) a4).intValue();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer2.changed(listItemScope2) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer2.changed(intValue3) ? 32 : 16;
                }
                if (!composer2.shouldRun(intValue4 & 1, (intValue4 & 147) != 146)) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Any kind other than 0 expects STRouteItem elements; a list of other types fails
                // here with ClassCastException.
                final STRouteItem sTRouteItem = (STRouteItem) this.items.get(intValue3);
                composer2.startReplaceGroup(363062667);
                str = sTRouteItem.title;
                SelectionTaskRouteSearchViewModel selectionTaskRouteSearchViewModel2 = this.callback;
                // The index is treated as changed when its mask bits are 32, or when the bits are
                // unknown and the composer reports a change, because CallbackThunk captures it.
                boolean y2 = composer2.changed(selectionTaskRouteSearchViewModel2) | composer2.changed(sTRouteItem)
                        | ((((intValue4 & 112) ^ 48) > 32 && composer2.changed(intValue3)) || (intValue4 & 48) == 32);
                Object k2 = composer2.rememberedValue();
                if ((y2 || k2 == Composer.Companion.getEmpty()) == true) {
                    k2 = new CallbackThunk(selectionTaskRouteSearchViewModel2, sTRouteItem, intValue3, 2);
                    composer2.updateRememberedValue(k2);
                }
                signal = (Function0) k2;
                DialogUtils.LabelWithAction(str, signal, composer2, 0);
                composer2.end(false);
                return Unit.INSTANCE;
        }
    }
}
