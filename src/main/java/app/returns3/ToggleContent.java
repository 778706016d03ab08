/*
 * Compose column content that draws a progress indicator after a 12-unit spacer modifier. Variant
 * 0 passes the source item's isRejected value, and every other variant passes its negation. The
 * inverted flag is passed on unchanged in both. When shouldExecute returns false, the body is
 * skipped with skipToGroupEnd.
 */
package app.returns3;

import kotlin.jvm.functions.Function3;
import app.issuance.item.GalriVioItemViewState;
import app.ui.button.VehicleProgressIndicator;
import filters.Modifier2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import layout.LayoutFacade;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

public final class ToggleContent implements Function3 {
    public final int variant;
    public final GalriVioItemViewState source;
    public final boolean inverted;

    public ToggleContent(GalriVioItemViewState source, boolean inverted, int variant) {
        this.variant = variant;
        this.source = source;
        this.inverted = inverted;
    }

    @Override
    public final Object invoke(Object column, Object composer, Object flags) {
        switch (variant) {
            case 0:
                ColumnScope columnScope = (ColumnScope) column;
                Composer composable = (Composer) composer;
                int i = ((Integer) flags).intValue();
                columnScope.getClass();
                // The second argument is false only when bits 0 and 4 together equal 16. For
                // example, flags=16 gives (16 & 17)=16, so the test is false, and flags=17 gives
                // true.
                if (composable.shouldExecute(i & 1, (i & 17) != 16)) {
                    Modifier2 spacer = LayoutFacade.spacer(Modifier.Companion, 12);
                    VehicleProgressIndicator.progressIndicator(this.source.isRejected, null, spacer, false, inverted, 0L, 0L, composable, 432, 104);
                    break;
                } else {
                    composable.skipToGroupEnd();
                    break;
                }
            default:
                ColumnScope column2 = (ColumnScope) column;
                Composer composer2 = (Composer) composer;
                int arg = ((Integer) flags).intValue();
                column2.getClass();
                if (composer2.shouldExecute(arg & 1, (arg & 17) != 16)) {
                    Modifier2 spacerModifier = LayoutFacade.spacer(Modifier.Companion, 12);
                    // This is the negation of the variant 0 value, so a rejected item gives false
                    // here and true there.
                    VehicleProgressIndicator.progressIndicator(!this.source.isRejected, null, spacerModifier, false, this.inverted, 0L, 0L, composer2, 432, 104);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
