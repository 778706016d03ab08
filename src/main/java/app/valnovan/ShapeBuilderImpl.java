/*
 * Builds shapes for one color by forwarding each createShape call to a ServiceHolder made from
 * that color. The join type is always Join.
 */
package app.valnovan;

import app.tasks2.ServiceHolder;

import graphics.DrawScopeType;

public final class ShapeBuilderImpl implements ShapeBuilder {

    public final long color;
    public final ServiceHolder shape;

    public ShapeBuilderImpl(long color) {
        this.color = color;
        // The holder is built once per instance from the color, so every createShape call uses the
        // same color.
        this.shape = new ServiceHolder(11, new LongValueFunction(color));
    }

    @Override // app.valnovan.ShapeBuilder
    public final DrawScopeType createShape(float width, PaintFlags paintFlags) {
        return this.shape.createShape(width, paintFlags);
    }

    @Override // app.valnovan.ShapeBuilder
    public final JoinType getJoinType() {
        // Throws NullPointerException if shape is null; otherwise the result is fixed.
        this.shape.getClass();
        return JoinType.Join;
    }
}
