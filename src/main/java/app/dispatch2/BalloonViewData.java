/*
 * Groups a Balloon with a ContentState position and a BalloonAnchor as an immutable value that is
 * compared and hashed field by field.
 */
package app.dispatch2;

import app.balloon.Balloon;
import app.balloon.BalloonAnchor;
import app.map.options.ContentState;

public final class BalloonViewData {
    public final Balloon balloon;
    public final ContentState latLng;
    public final BalloonAnchor anchor;

    public BalloonViewData(Balloon balloon, ContentState latLng, BalloonAnchor anchor) {
        this.balloon = balloon;
        this.latLng = latLng;
        this.anchor = anchor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if ((other instanceof BalloonViewData)) {
                BalloonViewData otherData = (BalloonViewData) other;
                // balloon and latLng are compared with equals, while anchor is compared by
                // reference, which for an enum means the same constant; all three fields must be
                // non-null.
                if (!(this.balloon.equals(otherData.balloon))
                        || !(this.latLng.equals(otherData.latLng))
                        || this.anchor != otherData.anchor) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the hashes as (balloon*31 + latLng)*31 + anchor, so the order of the fields
        // affects the result.
        return (this.anchor.hashCode() + (this.latLng.hashCode() + this.balloon.hashCode() * 31) * 31);
    }

    @Override
    public final String toString() {
        return "BalloonView(balloon=" + this.balloon + ", latLng=" + this.latLng + ", anchor=" + this.anchor + ")";
    }
}
