/*
 * Builds part of a route-detail screen as a three-argument function that picks its body by a kind
 * code. Only kind 14 is handled: it reads the captured ReadyRouteDetailViewState and draws one
 * labeled chip on a card-background rectangle, reading typography and colors from the composer.
 */
package app.ui7;

import app.ui.button.ChipsKt;
import app.ui.modifier.BackgroundModifiers;
import androidx.compose.ui.graphics.RectangleShapeKt;
import layout.LayoutFacade;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

import app.label.ActionType2;
import app.ui.icons.AppIconsKt;
import theme.ThemeColors;
import app.cart.model.TaskType;
import app.routedetail.ReadyRouteDetailViewState;
import app.platform.Dimens;
import app.platform.ThemeSetup;
import app.typography.ThemeHolder;

public final class ScreenContentLambda6 implements Function3 {
    /**
     * Selects the body that invoke runs; any value other than 14 throws IllegalStateException.
     */
    public final int kind;
    /**
     * For kind 14 this must be a ReadyRouteDetailViewState, or the cast in renderLoadingState
     * fails.
     */
    public final Object captured;

    public ScreenContentLambda6(int i, Object obj) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 14:
                return renderLoadingState(p1, p2, p3);
            default:
                throw new IllegalStateException("ScreenContentLambda6 kind " + this.kind + " waits in ScreenContentLambda6.2.java");
        }
    }

    private final Object renderLoadingState(Object p1, Object p2, Object p3) {
        ReadyRouteDetailViewState state = (ReadyRouteDetailViewState) this.captured;
        Composer composer = (Composer) p2;
        int $changedPrimitive = (Integer) p3;
        // p3 is the change mask; when its 0x11 bits equal 16 the first argument is false and the
        // composer may skip this body.
        if (composer.shouldExecute(($changedPrimitive & 0x11) != 16, $changedPrimitive & 1)) {
            // TO_WAREHOUSE gives the Loading label; every other task type, null included, gives
            // Unloading.
            String labelL = AppIconsKt.resolveStringResource(state.getTaskType() == TaskType.TO_WAREHOUSE ? ActionType2.Loading : ActionType2.Unloading, composer, 0);
            TextStyle textStyle = ((ThemeHolder) composer.consume(ThemeSetup.localTypography)).bodyAccent;
            // Full-width modifier padded with Dimens.screenPadding and filled with the theme's
            // card background color.
            Modifier modifier2 = BackgroundModifiers.background(LayoutFacade.padding(LayoutFacade.fillMaxWidth(Modifier.Companion, 1.0f), Dimens.screenPadding, 0.0f, 2),
                    ((ThemeColors) composer.consume(ThemeSetup.localColors)).cardBackground(), RectangleShapeKt.getRectangleShape());
            float contentPadding = Dimens.contentPadding;
            float cardPadding = Dimens.cardPadding;
            // Uses cardPadding for three of the four padding values and contentPadding for the
            // second.
            ChipsKt.Labeled(labelL, textStyle, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L,
                    null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f,
                    LayoutFacade.padding(modifier2, cardPadding, contentPadding, cardPadding, cardPadding), null, null, false, composer, 0, 0, 0, 0, 0, 2147483644, 1919);
        } else {
            // The skip path still ends the group, so nothing is drawn or recomputed.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
