/*
 * Column content block that draws a horizontally centred progress indicator from two captured
 * flags, unless the composer decides the work can be skipped.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import app.ui.button.VehicleProgressIndicator;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ConditionalContentLambda implements Function3 {
    public final boolean hasTitle;
    public final boolean hasIcon;

    public ConditionalContentLambda(boolean hasTitle, boolean hasIcon) {
        this.hasTitle = hasTitle;
        this.hasIcon = hasIcon;
    }

    @Override
    public final Object invoke(Object v0, Object p1, Object p2) {
        ColumnScope columnScope = (ColumnScope) v0;
        Composer composer = (Composer) p1;
        int p2int = ((Integer) p2).intValue();

        // A null scope throws NullPointerException here, before any composition work.
        columnScope.getClass();

        // When bits 1 and 2 are both clear, the scope's change state is unknown, so the composer
        // is asked: 4 if the scope changed, 2 if not.
        if ((p2int & 6) == 0) {
            p2int |= composer.changed(columnScope) ? 4 : 2;
        }

        // Skipping is allowed only when the masked flags equal 18. For example, 16 with an
        // unchanged scope gives 18 and may skip, while 0 becomes 2 and forces drawing.
        boolean shouldExecute = (p2int & 19) != 18;

        if (composer.shouldExecute(shouldExecute, p2int & 1)) {
            Modifier modifier = columnScope.align(Modifier.Companion, Alignment.Companion.getCenterHorizontally());
            boolean hasTitle = this.hasTitle;
            boolean hasIcon = this.hasIcon;

            VehicleProgressIndicator.progressIndicator(
                    hasTitle,
                    null,
                    modifier,
                    hasIcon,
                    false,
                    0L,
                    0L,
                    composer,
                    0,
                    114
            );
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
