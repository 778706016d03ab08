/*
 * Graphics-layer callback that shifts content vertically by the PullToRefreshState distance
 * fraction, scaled by the layer density and factor. Kind 0 subtracts one from the fraction first;
 * any other kind uses the fraction as it is.
 */
package app.ui7;


import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ScaleUpdater implements Function1 {

     public final PullToRefreshState scale;
     public final float factor;

    public ScaleUpdater(PullToRefreshState scale, float factor, int kind) {
        this.kind = kind;
        this.scale = scale;
        this.factor = factor;
    }

    @Override
    public final Object invoke(final Object _layer) {
        switch (this.kind) {
            case 0: {
                GraphicsLayerScope scope = (GraphicsLayerScope) _layer;

                // For example, fraction 0.25, factor 40 and density 2 give 2 × 40 × (0.25 − 1) =
                // −60, and a fraction of 1 gives 0.
                float base = this.scale.getDistanceFraction() - 1.0F;
                float density = scope.getDensity();

                scope.setTranslationY(density * this.factor * base);
                break;
            }
            default: {
                GraphicsLayerScope scope = (GraphicsLayerScope) _layer;

                // The same inputs give 2 × 40 × 0.25 = 20, and a fraction of 0 leaves the
                // translation at 0.
                float value = this.scale.getDistanceFraction();

                scope.setTranslationY(scope.getDensity() * this.factor * value);
                break;
            }
        }

        return Unit.INSTANCE;
    }

    private final int kind;
}
