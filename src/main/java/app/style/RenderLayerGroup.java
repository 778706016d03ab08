/*
 * Combines child layers into one layer that is drawn, measured and walked as a unit. The
 * constructor drops empty nested groups, splits the rest into clipping and renderable role lists,
 * and lets linkable children link to the full list. Every traversal runs from the last child to
 * the first. The matrix, paint, path and buffer fields are scratch state overwritten on each call,
 * so overlapping calls on one instance share them.
 */
package app.style;

import geometry.ColorAccumulator;
import geometry.ColorTransforms;
import kotlin.jvm.functions.Function1;
import app.lottie.serializer.ExpressionEvaluator;
import app.lottie.serializer.FuelSyncManager;
import app.matrix.MatrixUtils;
import app.navigation3.IconLibrary;
import app.net.builder.FontWeightUtils;
import app.ui.CaptureLambda;
import app.ui.slot.SlotContext;
import drawing.CanvasType;
import graphics.ColorUtils;
import drawing.LayerPaint;
import drawing.MatrixFactory;
import drawing.PathFactory;
import drawing.RenderPath;
import drawscope.DrawContext;
import graphics.PathUtils;
import collections.ListUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RenderLayerGroup implements LayerGroup {
    /**
     * Children left after empty groups are removed, in input order; the role lists are filtered
     * from this copy.
     */
    public final ArrayList allLayers;
    /**
     * Reused result of computeBounds; each call resets it and returns this same object.
     */
    public final RenderPath bounds;
    /**
     * When present and true for a slot, the group draws nothing and reports empty bounds.
     */
    public final Function1 filter;
    public final float[] inverseMatrix;
    public final String name;
    public final LayerPaint opacityPaint;
    public final ArrayList renderableLayers;
    public final ArrayList boundedLayers;
    public final float[] colorMatrix;
    public final FuelSyncManager transform;
    /**
     * Zeroed box that renderLayer unions into the caller's destination after each child.
     */
    public final ColorAccumulator tmpLayerBuffer;
    public final ColorAccumulator tmpGroupBuffer;

    public RenderLayerGroup(List layers, String name, CaptureLambda filter, FuelSyncManager transform) {
        layers.getClass();
        this.name = name;
        this.filter = filter;
        this.transform = transform;
        this.tmpLayerBuffer = new ColorAccumulator();
        this.tmpGroupBuffer = new ColorAccumulator();
        this.opacityPaint = ColorUtils.createPaint();
        this.colorMatrix = MatrixFactory.create();
        this.inverseMatrix = MatrixFactory.create();
        this.bounds = PathFactory.create();
        // Empty nested groups are dropped
        ArrayList filtered = new ArrayList();
        Iterator it = ((Iterable) layers).iterator();
        while (it.hasNext()) {
            Object element = it.next();
            // Non-group elements are always kept; a group is kept only if it has a clipping or
            // renderable child. Example: [A, emptyGroup, B] becomes [A, B].
            if (!(element instanceof LayerGroup) || !((LayerGroup) element).isEmpty()) {
                filtered.add(element);
            }
        }
        ArrayList layersCopy = new ArrayList(filtered);
        this.allLayers = layersCopy;
        // A child implementing both ClippingLayer and RenderableLayer lands in both lists; one
        // implementing neither stays only in allLayers.
        ArrayList bounded = new ArrayList();
        for (Object obj : layersCopy) {
            if (obj instanceof ClippingLayer) {
                bounded.add(obj);
            }
        }
        this.boundedLayers = bounded;
        ArrayList renderable = new ArrayList();
        for (Object obj : layersCopy) {
            if (obj instanceof RenderableLayer) {
                renderable.add(obj);
            }
        }
        this.renderableLayers = renderable;
        ArrayList linkable = new ArrayList();
        for (Object obj : layersCopy) {
            if (obj instanceof ChainLinkable) {
                linkable.add(obj);
            }
        }
        List sorted = ListUtils.toList(linkable);
        // Linking runs from the last linkable child to the first, each seeing the whole filtered
        // list, itself included.
        for (int i = sorted.size() - 1; -1 < i; i--) {
            ((ChainLinkable) sorted.get(i)).linkLayers(layersCopy);
        }
    }

    @Override
    public final void collectLayers(List result, List parents) {
        parents.getClass();
        int inputSize = result.size();
        ArrayList list = this.allLayers;
        ArrayList result2 = new ArrayList(list.size() + inputSize);
        result2.addAll(result);
        // Each child first adds its own layers, given the children before it as parents, and is
        // then appended. Example: for [A, B, C], C sees [A, B], then B sees [A], then A sees [].
        for (int i = list.size() - 1; -1 < i; i--) {
            Layer2 layer = (Layer2) list.get(i);
            layer.collectLayers(result2, list.subList(0, i));
            result2.add(layer);
        }
    }

    @Override
    public final void renderLayer(DrawContext dc,
                                  float[] parentMatrix,
                                  boolean clip,
                                  SlotContext slot,
                                  ColorAccumulator destColorAccumulator) {
        dc.getClass();
        parentMatrix.getClass();
        slot.getClass();
        destColorAccumulator.getClass();
        // Starts from the parent matrix and then applies the slot transform, if any, so children
        // get the composed matrix.
        MatrixUtils.multiply(this.colorMatrix, parentMatrix);
        FuelSyncManager transform = this.transform;
        if (transform != null) {
            MatrixUtils.concat(this.colorMatrix, transform.matrixFor(slot));
        }
        ColorAccumulator tmp = this.tmpLayerBuffer;
        // Cleared once before the loop; after each child call it is unioned into
        // destColorAccumulator, so the destination grows to cover every renderable child.
        tmp.set(0.0f, 0.0f, 0.0f, 0.0f);
        ArrayList layers = this.renderableLayers;
        for (int i = layers.size() - 1; -1 < i; i--) {
            ((RenderableLayer) layers.get(i)).renderLayer(dc, this.colorMatrix, clip, slot, tmp);
            IconLibrary.unionRect(destColorAccumulator, tmp);
        }
    }

    @Override
    public final void renderWithOpacity(DrawContext dc,
                                        float[] parentMatrix,
                                        float opacity,
                                        SlotContext slot) {
        dc.getClass();
        parentMatrix.getClass();
        slot.getClass();
        Function1 filter = this.filter;
        if (filter != null && ((Boolean) filter.invoke(slot)).booleanValue()) {
            return;
        }
        float[] matrix = this.inverseMatrix;
        MatrixUtils.multiply(matrix, parentMatrix);
        FuelSyncManager transform = this.transform;
        float effectiveOpacity = opacity;
        if (transform != null) {
            MatrixUtils.concat(matrix, transform.matrixFor(slot));
            // Example: a transform opacity of 0.5 with an incoming 0.8 gives 0.4, and a product
            // above 1 clamps to 1. With no transform, the incoming opacity is used unchanged and
            // unclamped.
            effectiveOpacity = FontWeightUtils.clamp(
                    ExpressionEvaluator.evaluate(transform.getOpacity(), slot) * opacity,
                    0.0f, 1.0f);
        }
        boolean force = ((Boolean) slot.groupOpacityEnabled.getValue()).booleanValue();
        ArrayList layers = this.renderableLayers;
        // Used only when the slot enables group opacity, there are at least two renderable
        // children and opacity is below 0.99. Example: three children at 0.4 take it; a single
        // child at 0.4 just receives 0.4.
        boolean applyOpacity = force && layers.size() > 1 && effectiveOpacity < 0.99f;
        CanvasType canvas = dc.getContext().getCanvas();
        if (applyOpacity) {
            // Draw the children into one offscreen layer so the opacity applies to the group as a whole
            ColorAccumulator accumulator = this.tmpGroupBuffer;
            accumulator.set(0.0f, 0.0f, 0.0f, 0.0f);
            // Measures the children's combined extent with clipping on, so saveLayer covers only
            // that box.
            renderLayer(dc, parentMatrix, true, slot, accumulator);
            LayerPaint paint = this.opacityPaint;
            paint.setAlpha(effectiveOpacity);
            canvas.saveLayer(ColorTransforms.toBounds(accumulator), paint);
        }
        // With the layer saved, children get 1.0 so the alpha is not applied twice; otherwise each
        // child receives effectiveOpacity.
        float downstreamOpacity = applyOpacity ? 1.0f : effectiveOpacity;
        try {
            for (int i = layers.size() - 1; -1 < i; i--) {
                ((RenderableLayer) layers.get(i)).renderWithOpacity(dc, matrix, downstreamOpacity, slot);
            }
        } finally {
            // Sits in finally so the saved layer is popped even when a child throws, keeping
            // canvas saves and restores balanced.
            if (applyOpacity) {
                canvas.restore();
            }
        }
    }

    @Override
    public final RenderPath computeBounds(SlotContext slot) {
        slot.getClass();
        RenderPath accumulated = this.bounds;
        // Each call starts from an empty path, and a later call overwrites what an earlier caller
        // received.
        accumulated.reset();
        Function1 filter = this.filter;
        if (filter != null && ((Boolean) filter.invoke(slot)).booleanValue()) {
            return accumulated;
        }
        float[] matrix = this.inverseMatrix;
        FuelSyncManager transform = this.transform;
        if (transform != null) {
            // Only the slot transform is applied here; a group with no transform uses the identity
            // matrix.
            MatrixUtils.multiply(matrix, transform.matrixFor(slot));
        } else {
            matrix = MatrixFactory.create();
        }
        ArrayList layers = this.boundedLayers;
        for (int i = layers.size() - 1; -1 < i; i--) {
            // Each clipping child's path is added transformed by the group matrix, last child
            // first; nested groups fill their own bounds path, so recursion leaves this one
            // intact.
            PathUtils.addPathTransformed(accumulated, ((ClippingLayer) layers.get(i)).computeBounds(slot), matrix);
        }
        return accumulated;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean isEmpty() {
        // A group holding only other kinds of layer counts as empty and is dropped by a parent
        // group's constructor.
        return this.boundedLayers.isEmpty() && this.renderableLayers.isEmpty();
    }
}
