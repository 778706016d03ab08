/*
 * Holds an anchor and an image ColorExpression as an immutable pair with value equality, so two
 * instances built from equal expressions count as the same.
 */
package app.dispatch2;

public final class AnchorImageStops {
    public final map.style.expr.ColorExpression anchor;
    public final map.style.expr.ColorExpression image;

    public AnchorImageStops(map.style.expr.ColorExpression anchor, map.style.expr.ColorExpression image) {
        this.anchor = anchor;
        this.image = image;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if ((other instanceof AnchorImageStops)) {
                AnchorImageStops otherStops = (AnchorImageStops) other;
                // Both fields are compared with equals called on this instance's values, so
                // neither anchor nor image may be null.
                if ((this.anchor.equals(otherStops.anchor)) && (this.image.equals(otherStops.image))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as anchor*31 + image, so swapping the two expressions generally
        // changes the hash.
        return (this.image.hashCode() + this.anchor.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BalloonPropertiesStops(anchor=" + this.anchor + ", image=" + this.image + ")";
    }
}
