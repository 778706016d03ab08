/*
 * A layer that both draws and clips, and reports emptiness so a parent group can drop it.
 */
package app.style;

public interface LayerGroup extends RenderableLayer, ClippingLayer {
    boolean isEmpty();
}
