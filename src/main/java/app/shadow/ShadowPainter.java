/*
 * Paints a shape's shadow by finding or creating a ShadowCacheEntry in a map shared through a
 * MeasuredValue. It then draws that entry with the canvas moved by the shadow offset. Alpha and
 * color filter given through applyAlpha and applyColorFilter are stored and applied at the next
 * onDraw.
 */
package app.shadow;

import app.net.builder.FontWeightUtils;
import app.ui.DispatchHolder;
import collections.map.SlotTable;
import draw.DrawScope;
import graphics.ButtonSize;
import graphics.ColorUtils;
import graphics.Slot;
import painting.TextItem;
import shapes.BasicShape;
import units.LayoutDirection;
import values.MeasuredValue;

public final class ShadowPainter extends TextItem {

    public final ButtonSize shape;
    public final Shadow shadow;
    public final MeasuredValue cache;
    public Slot colorFilter2;
    public float alpha2;

    public ShadowPainter(BasicShape buttonSize, Shadow shadow, MeasuredValue measuredValue) {
        this.shape = buttonSize;
        this.shadow = shadow;
        this.cache = measuredValue;
        this.alpha2 = 1.0f;
    }

    @Override
    public final boolean applyAlpha(float f) {
        this.alpha2 = f;
        return true;
    }

    @Override
    public final boolean applyColorFilter(Slot slot) {
        this.colorFilter2 = slot;
        return true;
    }

    @Override
    public final long getIntrinsicSize() {
        // Returns the same constant ShadowCacheEntry starts its size with, not a measured size.
        return 9205357640488583168L;
    }

    @Override
    public final void onDraw(DrawScope drawScope) {
        ShadowCacheKey key;
        ShadowCacheEntry entry;
        MeasuredValue mv = this.cache;
        ButtonSize shape = this.shape;

        long size = drawScope.getSize();
        LayoutDirection dir = drawScope.getLayoutDirection();
        Shadow shadow = this.shadow;

        // Entries are cached per shape, size, direction, density and shadow; the key object is reused for lookups
        synchronized (mv) {
            // A single key object kept in the second slot is reused for every lookup. The lock
            // stops painters sharing this MeasuredValue from mutating it, or the map, at the same
            // time.
            key = (ShadowCacheKey) mv.second;
            if (key == null) {
                key = new ShadowCacheKey(ColorUtils.DEFAULT_SHAPE, 0, LayoutDirection.Ltr, 1.0f, null);
                mv.second = key;
            }
            key.shape = shape;
            key.size = size;
            key.layoutDirection = dir;
            key.density = drawScope.getDensity();
            // The offset is zeroed in the key, so shadows that differ only in offset share one
            // entry; the offset is applied afterwards as a translation.
            key.shadow = new Shadow(shadow.radius, shadow.spread, 0L, shadow.color, shadow.alpha);

            SlotTable cache = (SlotTable) mv.first;
            if (cache == null) {
                cache = new SlotTable();
                mv.first = cache;
            }

            ShadowCacheEntry cached = (ShadowCacheEntry) cache.get(key);
            if (cached != null) {
                entry = cached;
            } else {
                ColorUtils outline = shape.createOutline(size, dir, drawScope);
                entry = new ShadowCacheEntry(shadow, outline);

                SlotTable cache2 = (SlotTable) mv.first;
                if (cache2 == null) {
                    cache2 = new SlotTable();
                    mv.first = cache2;
                }
                // A copy is stored because the reusable key is mutated on the next draw and would
                // otherwise alter a key already in the map.
                cache2.set(new ShadowCacheKey(key.shape, key.size, key.layoutDirection, key.density, key.shadow), entry);
            }
        }

        // Move by the shadow offset while drawing
        float padX = drawScope.toPx(Float.intBitsToFloat((int) (shadow.offset >> 32)));
        float padY = drawScope.toPx(Float.intBitsToFloat((int) (shadow.offset & 0xFFFFFFFFL)));
        ((DispatchHolder) drawScope.getDrawContext().target).moveTo(padX, padY);
        // The translation is undone in finally, so an exception while drawing never leaves the
        // canvas shifted.
        try {
            Slot ct = this.colorFilter2;
            long size2 = drawScope.getSize();
            Shadow s2 = entry.shadow;
            long color = s2.color;
            // The two alphas multiply and are clamped; for example, 0.5 from applyAlpha with
            // shadow alpha 0.8 gives 0.4.
            float alpha = FontWeightUtils.coerceIn(this.alpha2 * s2.alpha, 0.0f, 1.0f);
            s2.getClass();
            entry.draw(drawScope, ct, size2, color, alpha);
        } finally {
            ((DispatchHolder) drawScope.getDrawContext().target).moveTo(-padX, -padY);
        }
    }
}
