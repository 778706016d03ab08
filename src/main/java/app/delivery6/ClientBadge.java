/*
 * Immutable pairing of a marker color and a CargoPlanIcons text value, with value equality over
 * both fields.
 */
package app.delivery6;

import app.cargo2.CargoPlanIcons;
import app.map.model.MarkerColor;

public final class ClientBadge {

    public final MarkerColor color;
    public final CargoPlanIcons text;

    public ClientBadge(MarkerColor color, CargoPlanIcons text) {
        this.color = color;
        this.text = text;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ClientBadge) {
                ClientBadge that = (ClientBadge) other;
                // Color is compared with == and text with equals, so a null text in this badge
                // throws here.
                if (this.color == that.color && this.text.equals(that.text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is the text hash plus the color hash times 31, so equal badges hash alike.
        return this.text.hashCode() + (this.color.hashCode() * 31);
    }

    public String toString() {
        return "ClientBadge(color=" + this.color + ", text=" + this.text + ")";
    }
}
