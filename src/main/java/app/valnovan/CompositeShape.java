/*
 * Wraps a ShapeDrawer and forwards drawing to it. Each variant builds a ShapeDrawer of variant 3,
 * which takes that class's default branch and adds a centred square. apply returns the same
 * DrawScope it was given, so calls can be chained.
 */
package app.valnovan;

import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class CompositeShape implements ShapeProvider, ShapeOp, CircleProvider, SquareProvider {

    public final int variant;
    public final ShapeDrawer delegate;

    public CompositeShape(int variant) {
        this.variant = variant;
        // The delegate is final and set only here, so a shape cannot change what it draws after
        // construction.
        switch (variant) {
            case 1:
                this.delegate = new ShapeDrawer(3);
                break;
            case 2:
                this.delegate = new ShapeDrawer(3);
                break;
            default:
                this.delegate = new ShapeDrawer(3);
                break;
        }
    }

    @Override // app.valnovan.ShapeOp
    public final DrawScope apply(DrawScope drawScope, float width, PaintFlags paintFlags) {
        // The width and the paint flags are passed to the delegate unchanged.
        switch (this.variant) {
            case 0:
                this.delegate.apply(drawScope, width, paintFlags);
                break;
            case 1:
                this.delegate.apply(drawScope, width, paintFlags);
                break;
            default:
                this.delegate.apply(drawScope, width, paintFlags);
                break;
        }
        return drawScope;
    }
}
