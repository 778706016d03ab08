package app.ui;

import app.core.api.Function2;
import common.Unit;
import filters.Modifier2;
import runtime.Composer;
import runtime.ComposerHelper;

/**
 * Captured call to StatefulRenderer.render, run again with the same arguments when the composer
 * recomposes.
 */
public final class ModifierWrapper implements Function2 {
    public final long backgroundColor;
    public final long borderColor;
    public final int changedFlags;
    public final float cornerRadius;
    public final int defaultFlags;
    public final float elevation;
    public final Modifier2 modifier;
    public final int shapeId;

    public ModifierWrapper(Modifier2 modifier, long backgroundColor, float cornerRadius, long borderColor, int shapeId, float elevation, int changedFlags, int defaultFlags) {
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
        // Bit 1 is set on the stored flags before updateChangedFlags; defaultFlags is passed
        // through unchanged.
        StatefulRenderer.render(this.modifier, this.backgroundColor, this.cornerRadius, this.borderColor, this.shapeId, this.elevation, composer, ComposerHelper.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
