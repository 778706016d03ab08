/*
 * Draws one defect type's checkbox inside a column scope. The change handler links the shared
 * selection state to this item and is remembered per item, so it is rebuilt only when the item
 * changes.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import app.driver.model.DefectType;
import app.render.LambdaDispatcher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.ui.button.ChipsKt;
import androidx.compose.foundation.layout.ColumnScope;

public final class SelectionLambda implements Function3 {
    public final boolean enabled;
    public final DefectType item;
    public final boolean selected;
    public final MutableState selection;

    public SelectionLambda(boolean enabled, DefectType item, boolean selected, MutableState selection) {
        this.enabled = enabled;
        this.item = item;
        this.selected = selected;
        this.selection = selection;
    }

    @Override // Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        columnScope.getClass();
        // shouldExecute takes the skip test first and bit 0 second, the reverse of the
        // shouldRender calls elsewhere.
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            DefectType defectType = this.item;
            // Only the item's ordinal is compared. A different item builds a new LambdaDispatcher,
            // while a different selection state object alone reuses the cached one.
            boolean changed = composer.changed(defectType.ordinal());
            Object onChange = composer.rememberedValue();
            if (changed || onChange == Composer.Companion.getEmpty()) {
                onChange = new LambdaDispatcher(this.selection, defectType);
                composer.updateRememberedValue(onChange);
            }
            // enabled and selected come straight from the constructor; the remembered handler is
            // passed as a Function1.
            ChipsKt.Checkbox(null, this.enabled, (Function1) onChange, this.selected, false, composer, 0, 89);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
