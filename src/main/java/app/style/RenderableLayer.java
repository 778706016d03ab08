package app.style;

import geometry.ColorAccumulator;
import drawscope.DrawContext;
import app.ui.slot.SlotContext;

/**
 * RenderLayerGroup calls renderLayer to gather children's extents into a buffer and
 * renderWithOpacity to draw them.
 */
public interface RenderableLayer extends Layer2 {
    void renderLayer(DrawContext dc, float[] parentMatrix, boolean clip, SlotContext slot, ColorAccumulator buf);
    void renderWithOpacity(DrawContext dc, float[] parentMatrix, float opacity, SlotContext slot);
}
