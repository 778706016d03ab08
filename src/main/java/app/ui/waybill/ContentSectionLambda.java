package app.ui.waybill;

import app.core.api.Function1;
import app.core.api.Function2;
import filters.Modifier2;
import runtime.Composer;
import runtime.ComposerHelper;

import java.util.List;

import lang.Unit;

public final class ContentSectionLambda implements Function2 {
    public final int kind;
    public final Modifier2 modifier;
    public final List items;
    public final boolean enabled;
    public final Function1 onSelect;

    /**
     * The flags argument is not stored.
     */
    public ContentSectionLambda(int flags, int kind, Function1 onSelect, List items, Modifier2 modifier, boolean enabled) {
        this.kind = kind;
        this.modifier = modifier;
        this.items = items;
        this.enabled = enabled;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Kind 0 shows the selection list, 1 missing documents, any other value vehicle
        // malfunctions; all force changed flags 7.
        switch (kind) {
            case 1:
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int bits = ComposerHelper.updateChangedFlags(7);
                WaybillSections.showMissingDocuments(modifier, items, enabled, onSelect, composer, bits);
                break;
            default:
                composer = (Composer) p1;
                ((Number) p2).intValue();
                bits = ComposerHelper.updateChangedFlags(7);
                WaybillSections.showVehicleMalfunction(modifier, items, enabled, onSelect, composer, bits);
                break;
            case 0:
                composer = (Composer) p1;
                ((Number) p2).intValue();
                bits = ComposerHelper.updateChangedFlags(7);
                WaybillSections.showSelectionList(modifier, items, enabled, onSelect, composer, bits);
        }

        return Unit.INSTANCE;
    }
}
