/*
 * Immutable set of four color values stored as longs, covering the container and content colors
 * for the enabled and disabled states, with a partial-update copy and value equality.
 */
package app.ui;

import app.graphics.ColorValue;
import app.util.HashCodes;

public final class IconParams {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;
    public IconParams(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor; this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor; this.disabledContentColor = disabledContentColor;
    }
    /**
     * A parameter equal to 16 keeps this instance's value for that slot, and any other value
     * replaces it. For example, copy(16, 5, 16, 16) returns a new object that differs only in
     * contentColor, which becomes 5.
     */
    public final IconParams copy(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        long cc = containerColor == 16 ? this.containerColor : containerColor,
             co = contentColor == 16 ? this.contentColor : contentColor,
             cdc = disabledContainerColor == 16 ? this.disabledContainerColor : disabledContainerColor,
             cdco = disabledContentColor == 16 ? this.disabledContentColor : disabledContentColor;
        return new IconParams(cc, co, cdc, cdco);
    }
    /**
     * Colors are compared pair by pair with ColorValue.sameColor rather than ==, and only another
     * IconParams can be equal.
     */
    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || !(other instanceof IconParams)) return false;
        IconParams o = (IconParams) other;
        return ColorValue.sameColor(this.containerColor, o.containerColor) && ColorValue.sameColor(this.contentColor, o.contentColor)
                && ColorValue.sameColor(this.disabledContainerColor, o.disabledContainerColor) && ColorValue.sameColor(this.disabledContentColor, o.disabledContentColor);
    }
    /**
     * All four colors feed the hash: the first three go through nested HashCodes.mix calls with
     * 31, and the last is added at the end.
     */
    @Override public final int hashCode() {
        int seed = ColorValue.DEFAULT_SEED;
        int x = HashCodes.mix(HashCodes.mix(Long.hashCode(containerColor) * 31, 31, contentColor), 31, disabledContainerColor);
        return Long.hashCode(disabledContentColor) + x;
    }
}
