/*
 * Immutable triple of ColorExpression values for image, anchor and offset, with value equality and
 * hashing over all three fields.
 */
package app.dispatch2;

public final class ImagePropertiesStops {
    public final map.style.expr.ColorExpression image;
    public final map.style.expr.ColorExpression anchor;
    public final map.style.expr.ColorExpression offset;

    public ImagePropertiesStops(map.style.expr.ColorExpression image, map.style.expr.ColorExpression anchor, map.style.expr.ColorExpression offset) {
        this.image = image;
        this.anchor = anchor;
        this.offset = offset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if ((other instanceof ImagePropertiesStops)) {
                ImagePropertiesStops otherStops = (ImagePropertiesStops) other;
                // All three expressions must match by equals; since equals is called on this
                // instance's fields, none of them may be null.
                if ((this.image.equals(otherStops.image)) && (this.anchor.equals(otherStops.anchor)) && (this.offset.equals(otherStops.offset))
                        ) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as (image*31 + anchor)*31 + offset; component hashes 1, 2 and 3 give (31 +
        // 2)*31 + 3 = 1026.
        return (this.offset.hashCode() + (this.anchor.hashCode() + this.image.hashCode() * 31) * 31);
    }

    @Override
    public final String toString() {
        return "ImagePropertiesStops(image=" + this.image + ", anchor=" + this.anchor + ", offset="
                + this.offset + ")";
    }
}
