/*
 * Layer that reports a bounds path per slot; groups combine these paths.
 */
package app.style;

import app.ui.slot.SlotContext;
import drawing.RenderPath;

public interface ClippingLayer extends Layer2 {
    RenderPath computeBounds(SlotContext slot);
}
