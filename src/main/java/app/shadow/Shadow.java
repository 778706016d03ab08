/*
 * Holds the values of one drop shadow: blur radius and spread in dp, a packed x/y offset, a color,
 * and an alpha kept within 0..1. equals and hashCode cover all five fields, so two shadows built
 * from the same inputs compare and hash alike and can sit inside cache keys. toString also prints
 * a fixed blend mode and a null brush.
 */
package app.shadow;

import app.coroutine5.LayoutUtils;
import app.net.builder.FontWeightUtils;
import graphics.ColorUtils;
import graphics.ColorValue;
import hashing.HashUtils;
import services.ServiceLocator;
import units.Dp;
import units.OffsetFormatter;

public final class Shadow {

    public final float radius;
    public final float spread;
    /**
     * Two 32-bit float bit patterns, x in the high half and y in the low half, as ShadowPainter
     * unpacks them.
     */
    public final long offset;
    public final long color;
    public final float alpha;

    public Shadow(float radius, float spread, long offset, long color, float alpha) {
        this.radius = radius;
        this.spread = spread;
        this.offset = offset;
        this.color = color;
        // Clamped on entry, so 1.5 becomes 1 and -0.2 becomes 0; equals and hashCode then see only
        // the clamped value.
        this.alpha = FontWeightUtils.coerceIn(alpha, 0f, 1f);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Shadow)) return false;
        Shadow that = (Shadow) other;
        return Dp.areEqual(this.radius, that.radius) &&
                Dp.areEqual(this.spread, that.spread) &&
                this.offset == that.offset &&
                this.alpha == that.alpha &&
                ColorValue.areEqual(this.color, that.color);
    }

    public int hashCode() {
        // Fields are folded in with multiplier 31 in the order equals checks them, with the
        // blend-mode constant added between alpha and color.
        int result = Float.hashCode(radius) * 31;
        result = ServiceLocator.hashLong(LayoutUtils.hashFloat(spread, result, 31), 31, offset);
        // 3 is the blend mode, as printed by toString
        result = LayoutUtils.hashInt(3, LayoutUtils.hashFloat(alpha, result, 31), 31);
        return ServiceLocator.hashLong(result, 31, color);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Shadow(radius=");
        HashUtils.appendFloat(radius, sb, ", spread=");
        HashUtils.appendFloat(spread, sb, ", offset=");
        sb.append(OffsetFormatter.format(offset));
        sb.append(", alpha=");
        sb.append(alpha);
        sb.append(", blendMode=");
        sb.append(ColorUtils.blendModeToString(3));
        sb.append(", color=");
        sb.append(ColorValue.toStringImpl(color));
        sb.append(", brush=null)");
        return sb.toString();
    }
}
