/*
 * AppIconsKt subclass carrying one float scale that is fixed at construction.
 */
package ui.gesture;

import app.ui.icons.AppIconsKt;

public final class ZoomScale extends AppIconsKt {
    public final float scale;

    public ZoomScale(float f) {
        this.scale = f;
    }
}
