/*
 * Restarts one of three WaybillSections composables with the modifier, item list, enabled flag and
 * select callback captured at construction. Compose calls it with a Composer and a changed-flags
 * number. Kind 0 shows the selection list, kind 1 the missing documents, and any other kind the
 * vehicle malfunction section. The incoming number is read but never passed on.
 */
package app.ui.waybill;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;

public final class ContentSectionLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final List items;
    public final boolean enabled;
    public final Function1 onSelect;

    public ContentSectionLambda(int flags, int kind, Function1 onSelect, List items, Modifier modifier, boolean enabled) {
        this.kind = kind;
        this.modifier = modifier;
        this.items = items;
        this.enabled = enabled;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 1:
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // The changed flags come from the constant 7 on each call, not from the caller's
                // value in p2.
                int bits = RecomposeScopeImplKt.updateChangedFlags(7);
                WaybillSections.showMissingDocuments(modifier, items, enabled, onSelect, composer, bits);
                break;
            // The default label sits before case 0, but the switch still sends kind 0 to case 0;
            // only values other than 0 and 1, such as 2 or -1, land here.
            default:
                composer = (Composer) p1;
                ((Number) p2).intValue();
                bits = RecomposeScopeImplKt.updateChangedFlags(7);
                WaybillSections.showVehicleMalfunction(modifier, items, enabled, onSelect, composer, bits);
                break;
            case 0:
                composer = (Composer) p1;
                ((Number) p2).intValue();
                bits = RecomposeScopeImplKt.updateChangedFlags(7);
                WaybillSections.showSelectionList(modifier, items, enabled, onSelect, composer, bits);
        }

        return Unit.INSTANCE;
    }
}
