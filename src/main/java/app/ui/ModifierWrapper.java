/*
 * Restart lambda that holds the arguments of one StatefulRenderer.render call and replays them
 * with the Composer given at recomposition. Modifier, colors, corner radius, shape id, elevation
 * and the default flags pass through as captured; only the changed flags are adjusted.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ModifierWrapper implements Function2 {
    public final long backgroundColor;
    public final long borderColor;
    public final int changedFlags;
    public final float cornerRadius;
    public final int defaultFlags;
    public final float elevation;
    public final Modifier modifier;
    public final int shapeId;

    public ModifierWrapper(Modifier modifier, long backgroundColor, float cornerRadius, long borderColor, int shapeId, float elevation, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.cornerRadius = cornerRadius;
        this.borderColor = borderColor;
        this.shapeId = shapeId;
        this.elevation = elevation;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Sets the lowest bit of the captured flags before updateChangedFlags adjusts them.
        StatefulRenderer.render(this.modifier, this.backgroundColor, this.cornerRadius, this.borderColor, this.shapeId, this.elevation, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
