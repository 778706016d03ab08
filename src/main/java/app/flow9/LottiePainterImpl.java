/*
 * Draws a ProductListState composition. The constructor packs its size, builds derived progress
 * and scale values, indexes assets by id and wires a SlotRenderer into the ModelSerializerD
 * drawer; each draw scales a reused matrix from that size to the target size and hands off to the
 * drawer with the current alpha and scale.
 */
package app.flow9;

import androidx.room.i0;

import asset.Asset;

import codec.ComponentOptionsConfig;

import app.dispatch7.ProviderFactory;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.matrix.MatrixUtils;

import shape.ModelSerializerD;

import slot.SlotRenderer;

public final class LottiePainterImpl extends g4.b_2 {
    public final e3.k1_2 alpha$delegate;
    public final SlotRenderer renderer;
    public final ModelSerializerD drawer;
    public final float[] matrix;
    /**
     * Holds the config height in the high 32 bits and padding in the low 32 bits as raw float
     * bits; h returns it as the intrinsic size.
     */
    public final long duration;
    public final e3.y_2 progressState;
    public final e3.y_2 scaleState;
    public final ProductListState composition;

    public LottiePainterImpl(ProductListState productListState, gp.a_2 noArgFunction, List list, Map map, ComponentOptionsConfig componentOptionsConfig, vo.g_2 coroutineContext, gp.p_2 function2) {
        super();
        this.composition = productListState;
        // packs the two float dimensions into one long, high bits first
        long floatToRawIntBits = Float.floatToRawIntBits(productListState.config.height);
        long floatToRawIntBits2 = Float.floatToRawIntBits(productListState.config.padding);
        this.duration = (floatToRawIntBits << 32) | (floatToRawIntBits2 & 4294967295L);
        this.progressState = e3.h_2.s(new i0(0, noArgFunction, gp.a_2.class, "invoke", "invoke()Ljava/lang/Object;", 0, 9));
        this.matrix = b4.m0_2.a();
        this.alpha$delegate = e3.h_2.y(1.0f);
        this.drawer = new ModelSerializerD(productListState);
        this.scaleState = e3.h_2.s(new ProviderFactory(21, this));

        Iterable iterable = (Iterable) list;
        int iU = so.z_2.U(so.p_2.v0(iterable, 10));
        // The map's initial capacity is never below 16.
        if (iU < 16) {
            iU = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(iU);
        for (Object item : iterable) {
            // Assets sharing an id keep only the last one put, in the first one's position.
            linkedHashMap.put(((Asset) item).getId(), item);
        }
        float floatValue = ((Number) this.scaleState.getValue()).floatValue();
        // The renderer starts with the scale read here; each draw swaps in the current value.
        this.renderer = new SlotRenderer(productListState, linkedHashMap, map, floatValue, componentOptionsConfig, this.drawer, coroutineContext, function2);
        this.drawer.attach(this.renderer);
    }

    @Override
    public final boolean a(float f) {
        // Only 0 to 1 inclusive is accepted; anything else, NaN included, returns false and leaves
        // alpha unchanged.
        if (0.0f <= f && f <= 1.0f) {
            this.alpha$delegate.setValue(Float.valueOf(f));
            return true;
        }
        return false;
    }

    @Override
    public final long h() {
        return this.duration;
    }

    @Override
    public final void i(d4.d_2 drawScope) {
        try {
            MatrixUtils.reset(this.matrix);
            // Factors are target over intrinsic size per axis, high halves then low halves: a 200
            // by 100 target over 100 by 50 gives 2 and 2.
            MatrixUtils.scale(this.matrix, Float.intBitsToFloat((int) (drawScope.e() >> 32)) / Float.intBitsToFloat((int) (this.duration >> 32)), Float.intBitsToFloat((int) (drawScope.e() & 4294967295L)) / Float.intBitsToFloat((int) (this.duration & 4294967295L)));
            SlotRenderer slotRenderer = this.renderer;
            Object value = this.scaleState.getValue();
            Number number = (Number) value;
            float f = slotRenderer.scale;
            try {
                slotRenderer.scale = number.floatValue();
                this.drawer.draw(drawScope, this.matrix, ((Number) this.alpha$delegate.getValue()).floatValue(), this.renderer);
            } finally {
                // Restores the renderer's previous scale even when drawing throws.
                slotRenderer.scale = f;
            }
        } catch (Throwable th) {
            // Any failure while drawing is printed and swallowed, so the frame is skipped rather
            // than crashing the caller.
            String str = "\u26d4 [Compottie] ".concat("Lottie crashed in draw :C");
            System.out.println((Object) str);
            th.printStackTrace();
        }
    }
}
