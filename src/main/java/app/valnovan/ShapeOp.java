/*
 * One drawing step that adds geometry of the given width to a DrawScope and returns that scope, so
 * steps can be chained.
 */
package app.valnovan;

import androidx.compose.ui.graphics.drawscope.DrawScope;

public interface ShapeOp {
    DrawScope apply(DrawScope drawScope, float width, PaintFlags paintFlags);
}
