/*
 * Immutable value holding five corner sizes, from extraSmall to extraLarge, that is compared and
 * hashed field by field.
 */
package app.platform;

import androidx.compose.foundation.shape.CornerSize;

public final class ShapeScale {
    public final CornerSize extraLarge;
    public final CornerSize extraSmall;
    public final CornerSize large;
    public final CornerSize medium;
    public final CornerSize small;

    public ShapeScale(CornerSize extraSmall, CornerSize small, CornerSize medium, CornerSize large, CornerSize extraLarge) {
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
    }

    /**
     * Identity returns true at once; anything that is not a ShapeScale, including null, gives
     * false, and otherwise all five sizes must match.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShapeScale) {
                ShapeScale shapeScale = (ShapeScale) obj;
                return this.extraSmall.equals(shapeScale.extraSmall) && this.small.equals(shapeScale.small) && this.medium.equals(shapeScale.medium) && this.large.equals(shapeScale.large) && this.extraLarge.equals(shapeScale.extraLarge);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the five hashes with a multiplier of 31, from extraSmall to extraLarge, and wraps
        // on int overflow. If every hash were 1, the steps would give 32, 993, 30784 and 954305.
        return this.extraLarge.hashCode() + ((this.large.hashCode() + ((this.medium.hashCode() + ((this.small.hashCode() + (this.extraSmall.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "WbShape(extraSmall=" + this.extraSmall + ", small=" + this.small + ", medium=" + this.medium + ", large=" + this.large + ", extraLarge=" + this.extraLarge + ")";
    }
}
