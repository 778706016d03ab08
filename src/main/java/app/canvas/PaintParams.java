/*
 * Immutable value holder for a shader of type k, a ShapeOp matrix and a float scale, each set once
 * by the constructor.
 */
package app.canvas;

import app.valnovan.ShapeOp;

import b4.k;

public final class PaintParams {
    public final k shader;
    public final ShapeOp matrix;
    public final float scale;

    public PaintParams(k shader, ShapeOp matrix, float scale) {
        this.shader = shader;
        this.matrix = matrix;
        this.scale = scale;
    }
}
