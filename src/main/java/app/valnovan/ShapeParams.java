/*
 * An immutable value holding the bounds, paint, style and mode of a shape, with value-based
 * equality and hashing.
 */
package app.valnovan;

import geometry.Bounds;
import styling.PaintSpec;

public final class ShapeParams {
    public final Bounds bounds;
    public final PaintSpec paint;
    public final ValnoVan style;
    public final ShapeMode mode;

    public ShapeParams(Bounds bounds, PaintSpec paintSpec, ValnoVan valnoVan, ShapeMode shapeMode) {
        // Only the mode is checked for null up front, so a null mode throws NullPointerException
        // at construction. A null bounds, paint or style would fail later, in equals or hashCode.
        shapeMode.getClass();
        this.bounds = bounds;
        this.paint = paintSpec;
        this.style = valnoVan;
        this.mode = shapeMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ShapeParams) {
            ShapeParams shapeParams = (ShapeParams) obj;
            // The mode is compared by identity and the other three fields with equals.
            return this.bounds.equals(shapeParams.bounds) && this.paint.equals(shapeParams.paint) && this.style.equals(shapeParams.style) && this.mode == shapeParams.mode;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with factor 31, bounds first, and a constant false term is added
        // last.
        return Boolean.hashCode(false) + ((this.mode.hashCode() + ((this.style.hashCode() + ((this.paint.hashCode() + (this.bounds.hashCode() * 31)) * 31)) * 31)) * 31);
    }
}
