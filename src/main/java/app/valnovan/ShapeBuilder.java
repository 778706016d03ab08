/*
 * The contract for objects that create a shape from a width and paint flags and report their
 * JoinType; the constant exposes ShapeDefaults.instance.
 */
package app.valnovan;

import graphics.DrawScopeType;

public interface ShapeBuilder {

    public static final ShapeDefaults companion = ShapeDefaults.instance;

    DrawScopeType createShape(float width, PaintFlags paintFlags);

    JoinType getJoinType();
}
