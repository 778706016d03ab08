/*
 * Lists the two overlay views an OverlayConfig can name.
 */
package app.overlay;

public enum OverlayView {
    PREVIEW_VIEW, SCREEN_FLASH_VIEW
}
