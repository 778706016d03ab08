/*
 * Row-scope content lambda that draws ButtonKt.Surface with a color and size fixed at
 * construction.
 */
package app.ui.button;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TrailingIconLambda implements Function3 {
    public final long iconColor;
    public final float iconSize;

    public TrailingIconLambda(long iconColor, float iconSize) {
        this.iconColor = iconColor;
        this.iconSize = iconSize;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope columnScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        columnScope.getClass();

        // Runs Surface with a changed mask of 0 unless the caller's mask reports nothing changed
        // ((changed & 17) == 16) and the force bit is clear. In that case it skips to the group's
        // end and keeps the previous output.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            long iconColor = this.iconColor;
            float iconSize = this.iconSize;
            ButtonKt.Surface(iconColor, iconSize, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
