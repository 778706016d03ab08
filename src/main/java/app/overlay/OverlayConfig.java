/*
 * Pairs an OverlayView choice with an OperationContext as an immutable value whose equals and
 * hashCode both cover the two fields.
 */
package app.overlay;

import app.media.session.OperationContext;

import java.util.Objects;

public final class OverlayConfig {

    public final OperationContext settings;
    public final OverlayView view;

    /**
     * Parameters come view first, then extension, which is stored as settings. Neither is checked,
     * so both may be null.
     */
    public OverlayConfig(OverlayView view, OperationContext extension) {
        this.view = view;
        this.settings = extension;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OverlayConfig)) return false;
        OverlayConfig that = (OverlayConfig) o;
        // view is compared with == because enum constants are singletons. settings goes through
        // Objects.equals, so two null contexts count as equal.
        return view == that.view &&
                Objects.equals(settings, that.settings);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(view, settings);
    }

}
